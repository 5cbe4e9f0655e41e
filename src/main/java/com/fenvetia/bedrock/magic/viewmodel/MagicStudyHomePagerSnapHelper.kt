/*
 * Reuses ScrollPagerSnapHelper unchanged under a name specific to this study home screen.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter

class MagicStudyHomePagerSnapHelper : RecyclerviewBindingAdapter.ScrollPagerSnapHelper()
