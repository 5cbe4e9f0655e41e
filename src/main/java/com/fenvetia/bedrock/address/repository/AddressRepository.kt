/*
 * Exposes the address and region endpoints of AddressApi as suspend functions, each wrapping one
 * service call in RetrofitClientImpl.safeApiCall and returning its YQResult around the server's
 * HttpResult. All methods share a single lazily created service, so the first call of any of them
 * builds it. They need no particular order among themselves.
 */
package com.fenvetia.bedrock.address.repository

import app.config.ServerConfig
import app.model.address.AddressHolder
import app.user.api.AddressApi
import com.fenvetia.bedrock.address.model.AddressListResponse
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.model.AddressModel
import com.sybelio.library.network.YQResult

object AddressRepository {
    /**
     * Built on first access from ServerConfig.getAppHost(), so the host is read only once, at that
     * moment.
     */
    val addressService: AddressApi by lazy {
        RetrofitClientImpl.createBaseService(AddressApi::class.java, ServerConfig.getAppHost())
    }

    suspend fun getAddressList(): YQResult<HttpResult<AddressListResponse>> {
        return RetrofitClientImpl.safeApiCall { addressService.getAddresses() }
    }

    suspend fun getAddressDetail(id: Long): YQResult<HttpResult<AddressHolder>> {
        return RetrofitClientImpl.safeApiCall { addressService.getAddress(id) }
    }

    suspend fun updateAddress(address: String): YQResult<HttpResult<Any?>> {
        return RetrofitClientImpl.safeApiCall { addressService.saveAddresses(address) }
    }

    suspend fun removeAddress(id: Long): YQResult<HttpResult<Any>> {
        return RetrofitClientImpl.safeApiCall { addressService.deleteAddresses(id) }
    }

    suspend fun getRegionProvince(): YQResult<HttpResult<AddressModel>> {
        // Passes a null code with level 1, the same request getRegions(null, 1) sends.
        return RetrofitClientImpl.safeApiCall { addressService.getRegion(null, 1) }
    }

    suspend fun getRegions(code: Int?, level: Int): YQResult<HttpResult<AddressModel>> {
        return RetrofitClientImpl.safeApiCall { addressService.getRegion(code, level) }
    }

    suspend fun saveUserLocation(
        provinceCode: Long,
        cityCode: Long,
        countryCode: Long
    ): YQResult<HttpResult<Any>> {
        return RetrofitClientImpl.safeApiCall {
            // The countryCode argument is sent as the API's countyCode parameter.
            addressService.updateUserLocation(
                provinceCode = provinceCode,
                cityCode = cityCode,
                countyCode = countryCode
            )
        }
    }

    /**
     * Returns a star-projected YQResult, so callers cannot read a typed payload from it.
     */
    suspend fun saveLocation(userRefLocation: String, locationIncrSeaStar: Int): YQResult<*> {
        return RetrofitClientImpl.safeApiCall {
            addressService.saveUserRefLocation(userRefLocation, locationIncrSeaStar)
        }
    }
}
