/*
 * Applies a network result holding read items to the view model. On success it indexes and
 * publishes the list, refreshes the adapters, sizes the indicator, picks a page status and selects
 * the current item. A response flagged unsuccessful shows its info as a toast, and other results
 * are ignored.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicReadData
import com.sybelio.library.network.YQResult

internal fun applyReadData(
    result: YQResult<HttpResult<ArrayList<MagicReadData>>>,
    model: MagicStudyReadFragmentViewModel
) {
    when (result) {
        is YQResult.Success -> {
            if (result.data?.success == true) {
                val list = result.data?.data
                // Each item keeps its position so the indicator and count label can read it back.
                list?.forEachIndexed { index, item -> item?._index = index }
                model.readsData.value = list
                model.pageAdapter.notifyDataSetChanged()
                model.originListAdapter.notifyDataSetChanged()
                model.readsData.value?.let {
                    // Width grows by 0.07 per item, so 5 items give 0.35, and anything above nine
                    // items is capped at 0.7.
                    model.indicatorWidthPercent.value = when {
                        it.size > 9 -> 0.7f
                        it.isNotEmpty() -> it.size * 0.07f
                        else -> 0f
                    }
                }
                model.indicatorAdapter.notifyDataSetChanged()
                // An empty list also counts as all empty, because all() is true on an empty list.
                model.allPicUrlEmptyOrNull.value =
                    model.readsData.value?.all { item -> item?.picUrl.isNullOrEmpty() }
                model.changePageStatus(
                    if (model.allPicUrlEmptyOrNull.value == true)
                        model.defaultStatus
                    else
                        model.pageIndex
                )
                // Keep the already selected item, otherwise select the first one
                (model.readsData.value?.firstOrNull { item -> item?._selected == true }
                    ?: model.readsData.value?.firstOrNull()?.apply { _selected = true })?.apply {
                    model.picChanged = false
                    model.curReadData.value = this
                    // The label is one-based, so index 2 of 5 items reads 3/5.
                    model.indicatorCountStr.value =
                        ((model.curReadData.value?._index ?: 0) + 1).toString() + "/" + model.readsData.value?.size
                }
            } else {
                ToastHelper.showToast(result.data?.info)
            }
        }
        else -> {}
    }

}
