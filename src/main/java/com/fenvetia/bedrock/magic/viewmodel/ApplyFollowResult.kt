/*
 * Applies a loaded follow-answer result to the view model. On a successful, server-approved
 * response it stores the list with position indices, refreshes both adapters, sizes the indicator
 * and makes the first entry current. On a server-rejected response it shows the returned info as a
 * toast. A failed or null result changes nothing.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import com.sybelio.library.network.YQResult

fun MagicStudyFollowAnswerFragmentViewModel.applyFollowResult(result: YQResult<HttpResult<ArrayList<MagicFollowAnswerData?>?>>?) {
    if (result is YQResult.Success<HttpResult<ArrayList<MagicFollowAnswerData?>?>>) {
        if (result.data?.success == true) {
            // Number every item and each of its tips by position
            @Suppress("UNCHECKED_CAST")
            followReadsData.value = (result.data?.data as ArrayList<MagicFollowAnswerData>?)?.apply {
                forEachIndexed { index, followData ->
                    followData?.apply {
                        this._index = index
                    }
                    followData?.tips?.forEachIndexed { i, tip ->
                        tip?.apply {
                            this._index = i
                        }
                    }
                }
            }
            // Runs after the list and its indices are stored, so the rebound pages see numbered
            // entries.
            pageAdapter.notifyDataSetChanged()
            followReadsData.value?.let {
                when {
                    // Width grows by 0.07 per entry: 5 entries give 0.35 and 9 give 0.63. From 10
                    // entries it is fixed at 0.8, and an empty list gives 0.
                    it.size > 9 -> {
                        indicatorWidthPercent.value = 0.8f
                    }
                    it.isEmpty() -> {
                        indicatorWidthPercent.value = 0f
                    }
                    else -> {
                        indicatorWidthPercent.value = 0.07f * it.size
                    }
                }
            }
            indicatorAdapter.notifyDataSetChanged()
            // Becomes null on an empty list. IndicatorAdapter reads this entry's _index to mark
            // the current item and falls back to 0.
            curFollowData.value = followReadsData.value?.firstOrNull()
        } else {
            ToastHelper.showToast(result.data?.info)
        }
    }
}
