package app.binding.adapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import e.p.a.a.a.d.g_2

/**
 * Data binding adapters for [SmartRefreshLayout].
 */
@Suppress("MemberVisibilityCanBePrivate")
class SmartRefreshBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("rlOnRefreshListener")
        fun bindOnRefreshListener(v: SmartRefreshLayout, listener: g_2) {
            v.y(listener)
        }

        @JvmStatic
        @BindingAdapter("rlIsRefreshing")
        fun bindIsRefreshing(v: SmartRefreshLayout, isRefreshing: Boolean) {
            // Only a false value makes the call. Binding true leaves the layout as it is.
            if (!isRefreshing) {
                v.r()
            }
        }
    }
}
