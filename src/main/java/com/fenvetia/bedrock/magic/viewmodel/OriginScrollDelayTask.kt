/*
 * run suspends the caller's coroutine 3000 ms; cancellation aborts the wait.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

/*
 挂起等待3秒，不阻塞线程
 */
class OriginScrollDelayTask  {
      suspend fun run(){
        delay(3000L)
    }
}
