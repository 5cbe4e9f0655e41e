package com.fenvetia.bedrock.gradearea.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.address.repository.AddressRepository
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.UserInfo
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.model.AddressModel
import com.sybelio.library.network.YQResult
import app.util.SingleUseHolder
import common.support.app.helper.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectAreaViewModel : BaseViewModel() {
    val mLoadStatus by lazy { MutableLiveData<Boolean>() }
    val editErrorPageData by lazy { MutableLiveData<SingleUseHolder<String>>() }               //错误页面
    val regionData by lazy { MutableLiveData<SingleUseHolder<AddressModel>>() }
    val saveResultLiveData by lazy { MutableLiveData<SingleUseHolder<Boolean>>() }

    fun fetchRegions(code: Int?, level: Int) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                setLoading(true)
            }
            val result = withContext(Dispatchers.IO) {
                AddressRepository.getRegions(code, level)
            }
            withContext(Dispatchers.Main) {
                setLoading(false)
                when (result) {
                    is YQResult.Success -> {
                        // When the success body is null, no region event is posted. The loader is
                        // still cleared and the screen gets neither data nor an error.
                        result.data?.apply {
                            regionData.postValue(SingleUseHolder(this.data!!))
                        }
                    }
                    is YQResult.Error -> editErrorPageData.postValue(SingleUseHolder(result.errorMsg))
                }
            }
        })
    }

    fun setLoading(loading: Boolean) {
        // postValue lets this run from any thread, but values posted before the main thread runs
        // are merged so that observers see only the last one. A quick true-then-false may
        // therefore never show the loader.
        mLoadStatus.postValue(loading)
    }

    fun saveArea(province: AddressModel.Region?, city: AddressModel.Region?, country: AddressModel.Region?,level: Int) {
        val location = UserInfo.Location()
        launchInViewModel({
            withContext(Dispatchers.Main) {
                setLoading(true)
            }
            val result = withContext(Dispatchers.IO) {
                // A missing level is stored as code 0 with a null name. Only the three codes are
                // sent to the repository.
                location.provinceCode = province?.code ?: 0
                location.provinceName = province?.name
                location.cityCode = city?.code ?: 0
                location.cityName = city?.name
                location.countyCode = country?.code ?: 0
                location.countyName = country?.name
                AddressRepository.saveUserLocation(location.provinceCode.toLong(), location.cityCode.toLong(),
                        location.countyCode.toLong())
            }
            withContext(Dispatchers.Main) {
                setLoading(false)
                when (result) {
                    is YQResult.Success -> {
                        saveResultLiveData.postValue(SingleUseHolder(true))
                    }
                    is YQResult.Error -> {
                        // Posting false as well as showing the toast lets observers react to the
                        // failure.
                        ToastUtil.showToast(result.errorMsg)
                        saveResultLiveData.postValue(SingleUseHolder(false))
                    }
                }
            }
        })
    }
}
