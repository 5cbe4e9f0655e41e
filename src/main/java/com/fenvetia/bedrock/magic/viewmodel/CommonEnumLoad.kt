/*
 * Fills commonEnumData from the login provider's cache, with no network request.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.utils.core.LoginProvider

internal fun MagicStudyHomeFragmentViewModel.loadCachedCommonEnum() {
    commonEnumData.value = LoginProvider.getCachedEnumData()
}
