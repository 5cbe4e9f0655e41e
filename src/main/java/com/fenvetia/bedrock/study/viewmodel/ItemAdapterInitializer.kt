/*
 * Zero-argument function object that returns a new, separate MultiTypeRvAdapter on every
 * invocation.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter

object ItemAdapterInitializer : (() -> MultiTypeRvAdapter) {
    override fun invoke(): MultiTypeRvAdapter {
        return MultiTypeRvAdapter()
    }
}
