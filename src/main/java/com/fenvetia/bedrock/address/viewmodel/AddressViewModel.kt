/*
 * Runs the address screens' network calls and publishes each result to LiveData. Each request
 * method launches a coroutine through launchInViewModel and calls AddressRepository on the IO
 * dispatcher. It then switches to Main to publish the outcome, wrapping success payloads in
 * OnceValue. Detail, removal, region and update requests switch mLoadStatus on before the call and
 * off afterwards; the list fetch does not. Failures go to errorPageData for the list,
 * addressDetailErrorLiveData for detail and removal, and editErrorPageData for regions and
 * updates.
 */
package com.fenvetia.bedrock.address.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.address.AddressHolder
import app.task.OnceValue
import com.fenvetia.bedrock.address.model.Address
import com.fenvetia.bedrock.address.model.AddressListResponse
import com.fenvetia.bedrock.address.repository.AddressRepository
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.model.AddressModel
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressViewModel : BaseViewModel() {

    /**
     * Holds the number of addresses in the last successful list load, e.g. a response with 3
     * addresses sets it to 3; a null address list keeps the previous value.
     */
    var pageIndex = 0

    val errorPageData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * True while a detail, removal, region or update request is running; written only through
     * setLoading.
     */
    val mLoadStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    val addressListResultLiveData by lazy {
        MutableLiveData<OnceValue<AddressListResponse>>()
    }

    val addressDetailLiveData by lazy {
        MutableLiveData<OnceValue<AddressHolder>>()
    }

    val addressDetailErrorLiveData by lazy {
        MutableLiveData<String>()
    }


    val reLoadAddressListLiveData by lazy {
        MutableLiveData<OnceValue<Int>>()
    }

    val editPageRemoveItemLiveData by lazy {
        MutableLiveData<OnceValue<Int>>()
    }

    val editErrorPageData by lazy {
        MutableLiveData<OnceValue<String>>()
    }


    val regionData by lazy {
        MutableLiveData<OnceValue<AddressModel>>()
    }

    val updateAddressResultData by lazy {
        MutableLiveData<OnceValue<Boolean>>()
    }
    fun fetchAddressList() {
        launchInViewModel({
            val data = withContext(Dispatchers.IO) {
                AddressRepository.getAddressList()
            }
            withContext(Dispatchers.Main) {
                // Any result that is not Success, not just Error, posts false here; a Success
                // whose holder or inner data is null posts nothing at all.
                if (data is YQResult.Success) {
                    val holder = data.data

                    holder?.data?.let {
                        addressListResultLiveData.postValue(OnceValue(it))
                        pageIndex = it.addresses?.size ?: pageIndex
                    }
                } else {
                    //error显示错误页面
                    errorPageData.postValue(false)
                }
            }
        })
    }

    //获取地址信息
    fun fetchAddressDetail(id:Long) {
        launchInViewModel({
            withContext(Dispatchers.Main){
                setLoading(true)
            }
            val data = withContext(Dispatchers.IO) {
                AddressRepository.getAddressDetail(id)
            }
            withContext(Dispatchers.Main) {
                setLoading(false)
                // Result types other than Success and Error only clear the loading flag and
                // publish nothing.
                if (data is YQResult.Success) {
                    val holder = data.data

                    holder?.data?.let {
                        // Assigned directly with value, since this block already runs on Main, so
                        // observers see it synchronously, unlike the postValue calls elsewhere.
                        addressDetailLiveData.value = OnceValue(it)
                    }
                } else if(data is YQResult.Error){
                    //error显示错误页面
                    addressDetailErrorLiveData.postValue(data.errorMsg)
                }

            }
        })
    }
    //删除地址
    fun fetchRemoveAddress(id:Long,position: Int) {
        launchInViewModel({
            withContext(Dispatchers.Main){
                setLoading(true)
            }
            val data = withContext(Dispatchers.IO) {
                AddressRepository.removeAddress(id)
            }
            withContext(Dispatchers.Main) {
                setLoading(false)
                if (data is YQResult.Success) {
                    // Success carries no payload; posting 1 only signals that the list should be
                    // reloaded.
                    reLoadAddressListLiveData.postValue(OnceValue(1))
                } else if(data is YQResult.Error){
                    //error显示错误页面
                    addressDetailErrorLiveData.postValue(data.errorMsg)
                }

            }
        })
    }
    //区域信息
    fun fetchRegions(code: Int, level: Int) {
        launchInViewModel({
            withContext(Dispatchers.Main){
                setLoading(true)
            }
            val data = withContext(Dispatchers.IO) {
                AddressRepository.getRegions(code, level)
            }
            withContext(Dispatchers.Main) {
                setLoading(false)
                if (data is YQResult.Success) {
                    data.data?.let {
                        // The double-bang throws a NullPointerException inside the coroutine if a
                        // successful response lacks its inner data, after loading has already been
                        // set to false.
                        regionData.postValue(OnceValue(it.data!!))
                    }
                } else if(data is YQResult.Error){
                    //error显示错误页面
                    editErrorPageData.postValue(OnceValue(data.errorMsg))
                }

            }
        })
    }

    /**
     * Uses postValue, so it can be called from any thread; a later post may overwrite one not yet
     * dispatched.
     */
    public fun setLoading(isLoading: Boolean) {
        mLoadStatus.postValue(isLoading)
    }
    //更新地址
    fun updateAddress(address:Address) {
        launchInViewModel({
            withContext(Dispatchers.Main){
                setLoading(true)
            }
            val data = withContext(Dispatchers.IO) {
                // The address is serialized to JSON with GsonUtils inside the IO block, so the
                // conversion also runs off the main thread.
                AddressRepository.updateAddress(GsonUtils.toJson2(address))
            }
            withContext(Dispatchers.Main) {
                setLoading(false)
                if (data is YQResult.Success) {
                    // Only true is ever posted here; failures surface through editErrorPageData
                    // instead.
                    updateAddressResultData.postValue(OnceValue(true))
                } else if(data is YQResult.Error){
                    //error显示错误页面
                    editErrorPageData.postValue(OnceValue(data.errorMsg))
                }

            }
        })
    }
}
