/*
 * Each invoke returns an unset MutableLiveData of ArrayList<Any>; its value starts null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 单词弹窗的数据
 */
object ShowWordPopwindowInitializer : Function0<MutableLiveData<ArrayList<Any>>> {
    override fun invoke()= MutableLiveData<ArrayList<Any>>()
}
