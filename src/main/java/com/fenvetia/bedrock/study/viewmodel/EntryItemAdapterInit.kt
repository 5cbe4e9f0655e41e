/*
 * Factory object that returns a new MultiTypeRvAdapter on every invocation.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter

internal object EntryItemAdapterInit : () -> MultiTypeRvAdapter {
    override fun invoke() = MultiTypeRvAdapter()
}
