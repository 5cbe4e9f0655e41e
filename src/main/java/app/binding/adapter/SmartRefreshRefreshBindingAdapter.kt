/*
 * Binds a refresh callback to a SmartRefreshLayout by passing it straight to setOnRefreshListener;
 * the parameter is non-null, so the attribute must resolve to a listener.
 */
package app.binding.adapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Data binding adapter for the refresh listener of [SmartRefreshLayout].
 */
@Suppress("MemberVisibilityCanBePrivate")
class SmartRefreshRefreshBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("rlOnRefreshListener")
        fun bindOnRefreshListener(v: SmartRefreshLayout, listener: OnRefreshListener) {
            v.setOnRefreshListener(listener)
        }
    }
}
