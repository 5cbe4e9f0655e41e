/*
 * Each call returns a new MutableLiveData for the reading list, whose value starts as null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenvetia.bedrock.magic.model.MagicReadData

object ReadsDataFactory : () -> MutableLiveData<ArrayList<MagicReadData>> {

    override fun invoke() = MutableLiveData<ArrayList<MagicReadData>>()

}
