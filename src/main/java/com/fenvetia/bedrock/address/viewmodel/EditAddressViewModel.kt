/*
 * Loads region data through AddressRepository on the IO dispatcher and publishes the outcome
 * through three LiveData fields: a loading flag, an error message and the region model.
 */
package com.fenvetia.bedrock.address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.address.repository.AddressRepository
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.model.AddressModel
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditAddressViewModel: BaseViewModel() {

    val mLoadStatus: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val errorPageData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val regionData: MutableLiveData<AddressModel> by lazy { MutableLiveData<AddressModel>() }


    /**
     * Sets the loading flag before the IO call and clears it after, so observers see true then
     * false even when the repository returns an Error result.
     */
    fun fetchRegions(code: Int, level: Int) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                setLoadStatus(true)
            }
            val result = withContext(Dispatchers.IO) {
                AddressRepository.getRegions(code, level)
            }
            withContext(Dispatchers.Main) {
                setLoadStatus(false)
                // A Success whose data is null posts nothing, and an Error posts its errorMsg to
                // errorPageData.
                when (result) {
                    is YQResult.Success -> result.data?.let { regionData.postValue(it.data!!) }
                    is YQResult.Error -> errorPageData.postValue(result.errorMsg)
                }
            }
        })
    }

    fun setLoadStatus(status: Boolean) {
        mLoadStatus.postValue(status)
    }
}
