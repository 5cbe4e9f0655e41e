package app.binding.adapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import e.p.a.a.a.d.g_2

/**
 * Data binding adapter for the refresh listener of [SmartRefreshLayout].
 */
@Suppress("MemberVisibilityCanBePrivate")
class SmartRefreshRefreshBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("rlOnRefreshListener")
        fun bindOnRefreshListener(v: SmartRefreshLayout, listener: g_2) {
            // Each rebind hands the new listener straight to the same call, unwrapped.
            v.y(listener)
        }
    }
}
