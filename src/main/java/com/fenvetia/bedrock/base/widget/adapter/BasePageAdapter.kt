/*
 * Adapter for paged lists whose footer is always a CommonFooterHolder; showLoading,
 * showEmptyFooter and showNoMoreData pass the state codes 0, 1 and 2 to updateFooterData.
 */
package com.fenvetia.bedrock.base.widget.adapter

import android.view.ViewGroup
import com.bumptech.glide.RequestManager

abstract class BasePageAdapter<T> : HeaderFooterRecyclerAdapter<T, Int> {

    constructor() : super()

    constructor(requestManager: RequestManager?) : super(requestManager)

    override fun createFooterHolder(parent: ViewGroup, viewType: Int): BaseFooterHolder {
        return CommonFooterHolder(parent)
    }

    /**显示loading */
    fun showLoading() {
        updateFooterData(0)
    }

    /**显示没有更多数据 */
    fun showNoMoreData() {
        updateFooterData(2)
    }

    /**显示空白footer*/
    fun showEmptyFooter() {
        updateFooterData(1)
    }

    fun hideFooter() {
        // Passes null instead of a state code, so hiding is left to updateFooterData.
        updateFooterData(null)
    }
}
