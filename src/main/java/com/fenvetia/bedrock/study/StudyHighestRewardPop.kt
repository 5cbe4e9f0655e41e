package com.fenvetia.bedrock.study

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util2.ScreenUtils

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.study.model.StudyTaskData

/**
 * Drop-down with a task's highest rewards: the rewards for finishing it, and, when rewardFlag is
 * set, the rewards of each score level. A section with nothing to list is hidden.
 */
class StudyHighestRewardPop(
    context: Context,
    list: List<StudyTaskData.Reward>?,
    map: Map<String, List<StudyTaskData.Reward>>? = null,
    rewardFlag: Boolean
) : PopupWindow(context) {

    init {
        setOutsideTouchable(true)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_study_highest_reward, null)
        val levelRewards = if (rewardFlag) map?.values?.flatten() else null
        bindSection(context, R.id.layout1, R.id.popup_commit_list, list)
        bindSection(context, R.id.popup_level_layout, R.id.popup_level_list, levelRewards)
    }

    private fun bindSection(context: Context, layoutId: Int, listId: Int, rewards: List<StudyTaskData.Reward>?) {
        if (rewards.isNullOrEmpty()) {
            contentView.findViewById<View>(layoutId).visibility = View.GONE
            contentView.findViewById<View>(listId).visibility = View.GONE
            return
        }
        val recycler: RecyclerView = contentView.findViewById(listId)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = StudyVideoRewardPop.CommitAdapter(rewards)
    }

    /**
     * Opens below the anchor, 32dp to its left.
     */
    fun show(view: View) {
        showAsDropDown(view, -ScreenUtils.dp2pxFromInt(32), 0)
    }
}
