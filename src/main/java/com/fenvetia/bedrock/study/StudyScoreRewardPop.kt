/*
 * Shows a focusable popup below an anchor view that lists score levels side by side, each with up
 * to two prop rewards. Launcher builds the popup and drops it under the anchor. The constructor
 * inflates the layer, fills the recycler from the reward's score details through
 * ScoreRewardAdapter, and ties the optional callback to dismissal. Each holder binds one score
 * detail, and icon paths that do not start with http are resolved through ResourceConfigCache.
 */
package com.fenvetia.bedrock.study

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.crash.ResourceConfigCache
import app.util2.ScreenUtils

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.study.model.StudyDayTaskData

class StudyScoreRewardPop : PopupWindow {

    constructor(
        context: Context,
        reward: StudyDayTaskData.Template.RewordTemplate.Reword,
        block: (() -> Unit)? = null
    ) : super(context) {
        setOutsideTouchable(true)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明背景

        // The content view must be set before setupRewardList runs, because that method looks up
        // the recycler inside it.
        contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_study_reward_score_layer, null)
        setupRewardList(context, reward)
        // The callback runs whenever the popup is dismissed, including when an outside touch
        // closes it.
        setOnDismissListener {
            invokeBlock(block)
        }

    }

    private fun invokeBlock(block: (() -> Unit)?) {
        block?.invoke()
    }

    private fun setupRewardList(context: Context, reword: StudyDayTaskData.Template.RewordTemplate.Reword) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val list: RecyclerView = contentView.findViewById(R.id.recycler_reward_score_list)
        list.layoutManager = layoutManager

        // When scoreDetails is null, no adapter is attached, so the list stays empty while the
        // rest of the layer still shows.
        reword.scoreDetails?.let {
            val adapter = ScoreRewardAdapter()
            // The items are filled in before the adapter is attached, so the first layout pass
            // already sees them without a change notification.
            adapter.setItems(it)
            list.adapter = adapter
        }
    }

    class ScoreRewardAdapter : RecyclerView.Adapter<ScoreRewardAdapterHolder>() {
        private val items = mutableListOf<StudyDayTaskData.Template.RewordTemplate.Reword.ScoreDetail>()

        fun setItems(list: List<StudyDayTaskData.Template.RewordTemplate.Reword.ScoreDetail>) {
            items.clear()
            items.addAll(list)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreRewardAdapterHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.live_reward_score_item, parent, false)
            return ScoreRewardAdapterHolder(view)
        }

        override fun onBindViewHolder(holder: ScoreRewardAdapterHolder, position: Int) {
            // The bounds check skips binding for a position past the end of the current list
            // instead of throwing.
            if (position < items.size) {
                holder.bind(items[position])
            }
        }

        override fun getItemCount(): Int = items.size
    }

    class ScoreRewardAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val levelText: TextView = view.findViewById(R.id.tv_score_level)
        val reward1Layout: LinearLayout = view.findViewById(R.id.lay_reward_1)
        val icon1: ImageView = view.findViewById(R.id.img_reward1)
        val count1: TextView = view.findViewById(R.id.tv_reward_count1)
        val reward2Layout: LinearLayout = view.findViewById(R.id.lay_reward_2)
        val icon2: ImageView = view.findViewById(R.id.img_reward2)
        val count2: TextView = view.findViewById(R.id.tv_reward_count2)


        /**
         * Only the first two prop details are shown, and any further entries are ignored.
         * Visibility is set on every path because holders are recycled. For example, two props
         * show both slots, one prop shows slot one and hides slot two, and zero or null props hide
         * both.
         */
        fun bind(scoreDetail: StudyDayTaskData.Template.RewordTemplate.Reword.ScoreDetail?) {
            levelText.setText(scoreDetail?.scoreLevel)
            if ((scoreDetail?.propDetails?.size ?: 0) > 0) {
                reward1Layout.visibility = View.VISIBLE
                val propDetails = scoreDetail?.propDetails?.get(0)
                count1.setText("x${propDetails?.propSize}")
                // A URL starting with http is loaded as is. Any other non-empty value is treated
                // as a resource key and resolved through ResourceConfigCache first. An empty value
                // clears the icon, so a recycled image does not stay on screen.
                if (!propDetails?.propUrl.isNullOrEmpty()) {
                    if (propDetails?.propUrl?.startsWith("http") == true) {
                        ImageHelper.loadImageWithOptions(icon1, propDetails?.propUrl)
                    } else {
                        ImageHelper.loadImageWithOptions(
                            icon1,
                            ResourceConfigCache.getResourceUrl(propDetails?.propUrl!!)
                        )
                    }
                } else {
                    icon1.setImageDrawable(null)
                }

                if ((scoreDetail?.propDetails?.size ?: 0) > 1) {
                    val propDetails = scoreDetail?.propDetails?.get(1)
                    reward2Layout.visibility = View.VISIBLE
                    count2.setText("x${propDetails?.propSize}")
                    ImageHelper.loadImageWithOptions(icon2, propDetails?.propUrl)
                    if (!propDetails?.propUrl.isNullOrEmpty()) {
                        if (propDetails?.propUrl?.startsWith("http") == true) {
                            ImageHelper.loadImageWithOptions(icon2, propDetails?.propUrl)
                        } else {
                            ImageHelper.loadImageWithOptions(
                                icon2,
                                ResourceConfigCache.getResourceUrl(propDetails?.propUrl!!)
                            )
                        }
                    }
                } else {
                    reward2Layout.visibility = View.GONE
                }
            } else {
                reward1Layout.visibility = View.GONE
                reward2Layout.visibility = View.GONE
            }
        }
    }

    companion object Launcher {
        /**
         * An xOffset of minus 32dp shifts the popup left of the anchor's left edge, and
         * showAsDropDown places it just below the anchor.
         */
        fun show(context: Context, view: View, reward: StudyDayTaskData.Template.RewordTemplate.Reword, block: (() -> Unit)? = null) {
            val xOffset = -ScreenUtils.dp2pxFromInt(32)
            val popup = StudyScoreRewardPop(context, reward, block)
            popup.showAsDropDown(view, xOffset, 0)
        }
    }
}
