package com.fenvetia.bedrock.signin.viewmodel

import kotlinx.coroutines.delay

/** 暂停1秒钟（1000毫秒） */
internal suspend fun waitOneSecond() = delay(1000L)
