/*
 * Applies a follow-read list response to the view model. On success it numbers the items,
 * publishes the list, refreshes both adapters, sets the indicator width and selects the first
 * item. On a failure flag it shows the server's info as a toast, and results that are not Success
 * do nothing.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicFollowReadData
import com.sybelio.library.network.YQResult

fun MagicStudyFollowReadFragmentViewModel.handleFollowResult(result: YQResult<HttpResult<ArrayList<MagicFollowReadData?>>>) {
    if (result is YQResult.Success<HttpResult<ArrayList<MagicFollowReadData?>>>) {
        val data = result.data
        if (data?.success == true) {
            val followReads = data.data
            // _index keeps each item's list position, which the indicator adapter later reads from
            // curFollowData; null entries are skipped but still use up a position.
            followReads?.forEachIndexed { index, magicFollowReadData ->
                magicFollowReadData?._index = index
            }
            followReadsData.value = followReads
            pageAdapter.notifyDataSetChanged()

            // 设置指示器宽度
            followReadsData.value?.let { items ->
                val size = items.size
                // Each item adds 0.07, so 5 items give 0.35; from 10 items on, the width stays at
                // 0.7.
                indicatorWidthPercent.value = if (size > 9) 0.7f else 0.07f * size
            }
            indicatorAdapter.notifyDataSetChanged()

            // An empty or null list leaves curFollowData null.
            curFollowData.value = followReadsData.value?.firstOrNull()
        } else {
            ToastHelper.showToast(result.data?.info)
        }
    }
}
