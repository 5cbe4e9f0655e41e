/*
 * Binds a refresh callback and a refreshing flag to a SmartRefreshLayout from layout attributes.
 */
package app.binding.adapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Data binding adapters for [SmartRefreshLayout].
 */
@Suppress("MemberVisibilityCanBePrivate")
class SmartRefreshBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("rlOnRefreshListener")
        fun bindOnRefreshListener(v: SmartRefreshLayout, listener: OnRefreshListener) {
            v.setOnRefreshListener(listener)
        }

        @JvmStatic
        @BindingAdapter("rlIsRefreshing")
        fun bindIsRefreshing(v: SmartRefreshLayout, isRefreshing: Boolean) {
            // Only false acts, ending the refresh; true does nothing, so this attribute can stop a
            // refresh but never start one.
            if (!isRefreshing) {
                v.finishRefresh()
            }
        }
    }
}
