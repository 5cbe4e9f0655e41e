/*
 * After a delay, stops the model's record engine and clears its recording flag on the main thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Stops the running recording once three minutes have passed.
class StartRecordTimeout(private val model:MagicStudyReadFragmentViewModel) {
    suspend operator fun invoke(){
        withContext(Dispatchers.IO){
            // 3*60*1000L is 180000 ms.
            delay(3*60*1000L)
        }
        withContext(Dispatchers.Main){
            model.recordEngine?.onClickRecordStop()
            model.curReadData.apply {
                value?._isRecording = false
                // Reassigns the mutated object so the setter runs again after the in-place change.
                value = value
            }
        }
    }
}
