/*
 * Fetches reward data on the IO dispatcher, then passes the result to showRewardResult on the main
 * dispatcher.
 */
package com.fenvetia.bedrock.study.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRewardData(isTest: Boolean) {
    val response = withContext(Dispatchers.IO) {
        fetchRewardResponse(isTest)
    }
    withContext(Dispatchers.Main) {
        showRewardResult(response)
    }
}
