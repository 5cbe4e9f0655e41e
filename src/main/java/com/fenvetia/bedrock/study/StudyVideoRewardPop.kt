/*
 * Shows a popup of video-study rewards at two progress levels and decides at show time whether it
 * opens below or above the anchor. The constructor stores the level map and inflates the layout
 * through BindingPopupWindow. It then binds the rewards stored under the keys "50%" and "100%" to
 * two recycler lists via CommitAdapter. showPopup measures the content, compares its height with
 * the room under the anchor, and picks the background and position to match.
 */
package com.fenvetia.bedrock.study

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.crash.ResourceConfigCache
import app.dialog.BindingPopupWindow
import app.util2.ScreenUtils

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.databinding.PopupStudyVideoRewardBinding
import com.fenvetia.bedrock.study.model.StudyTaskData

class StudyVideoRewardPop : BindingPopupWindow<PopupStudyVideoRewardBinding> {

    @get:JvmName("getPopContext") @set:JvmName("setPopContext")
    var context: Context
    var levelRewards: Map<String, List<StudyTaskData.Reward>>? = null

    /**
     * The map is stored and the layout inflated before initViews runs, because initViews reads
     * both.
     */
    constructor(context: Context, levelReward:Map<String, List<StudyTaskData.Reward>>?= null) : super(context){
        this.context = context
        this.levelRewards = levelReward
        inflateContent(R.layout.popup_study_video_reward)
        assignWidthRatio(0.0)
        setHeightRatio(0.0)
        setOutsideTouchable2(true)
        setupWindow()
        initViews()
    }

    private var list1: RecyclerView? = null
    private var list2: RecyclerView? = null
    private var percent1: TextView? = null
    private var percent2: TextView? = null

    private fun initViews() {
        list1 = getContentView()?.findViewById<RecyclerView>(R.id.list1)
        list2 = getContentView()?.findViewById<RecyclerView>(R.id.list2)
        percent1 = getContentView()?.findViewById<TextView>(R.id.percent1)
        percent2 = getContentView()?.findViewById<TextView>(R.id.percent2)
        // A null or empty map, or a missing key, leaves the matching list without an adapter, so
        // that list shows nothing.
        levelRewards?.let {
            if (it.isEmpty()){
                return
            }
            it["50%"]?.let { rewards ->
                list1?.adapter = CommitAdapter(rewards)
            }
            it["100%"]?.let { rewards ->
                list2?.adapter = CommitAdapter(rewards)
            }
        }
    }

    class HighestHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.item_icon)
        val count: TextView = view.findViewById(R.id.item_count)
    }

    class CommitAdapter(dataList: List<StudyTaskData.Reward>?) :
        RecyclerView.Adapter<HighestHolder>() {
        var dataList: List<StudyTaskData.Reward>? = null

        init {
            this.dataList = dataList
        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }

        /**
         * Each reward's propertyId is resolved to an image URL through ResourceConfigCache. The
         * count is shown as x followed by propertyCount, for example x5.
         */
        override fun onBindViewHolder(holder: HighestHolder, position: Int) {
            if (dataList != null && position < dataList!!.size) {
                var item = dataList!!.get(position);
                item.propertyId?.let {
                    ImageHelper.loadImageWithOptions(holder.icon, ResourceConfigCache.getResourceUrl(it))
                }
                holder.count.setText("x${item.propertyCount}");
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighestHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.popup_study_video_reward_item, parent, false)
            return HighestHolder(view)
        }
    }

    fun showPopup(view: View) {
        try{
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // Measuring with UNSPECIFIED specs gives the content's natural size before the window
            // is shown, and the fit check below needs that size.
            getBinding()?.root?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val measuredWidth = getBinding().root.measuredWidth
            val measuredHeight = getBinding().root.measuredHeight
            // Space is counted from the anchor's bottom edge down to 60dp above the screen bottom.
            // Example: screen 2000px, anchor bottom 1500px, 60dp = 180px at 3x gives 320px; a 400px
            // popup then opens above.
            if (measuredHeight > (ScreenUtils.realScreenHeight - ScreenUtils.dp2pxFromInt(60) - (location[1] + view.height))){
                // 在按钮的左上角显示
                getBinding().popLayout.setBackgroundResource(R.drawable.ic_reward_score_top_bg)
                // Above the anchor, the popup's left edge sits 32dp left of the anchor's left
                // edge. Its top is the anchor's top minus the popup height, so the popup's bottom
                // meets the anchor's top.
                val xOffset = ScreenUtils.dp2pxFromInt(32)
                showAtLocation(view, Gravity.NO_GRAVITY, location[0] - xOffset, location[1] - measuredHeight)
            } else {
                // Below the anchor, the same 32dp left shift is applied relative to the anchor's
                // bottom-left corner.
                val xOffset = -ScreenUtils.dp2pxFromInt(32)
                // 在按钮下方显示
                getBinding().popLayout.setBackgroundResource(R.drawable.ic_reward_score_bg)
                showAsDropDown(view, xOffset, 0)
            }
        } catch (e:Throwable) {
            e.printStackTrace()
        }

    }
}
