package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.CoroutineScope

class CheckOrShowGradeBlock {


    /**
     * Member extension, so callers need both this block and a CoroutineScope receiver.
     */
    suspend fun CoroutineScope.invoke(){
        // No work is done here.
    }
}
