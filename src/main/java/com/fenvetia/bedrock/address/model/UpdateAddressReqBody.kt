/*
 * Holds what is sent to update a saved address: the record id, receiver contact fields, the
 * default flag and a nested ReceiptAddress. Unlike AddressBody, region codes here are strings.
 */
package com.fenvetia.bedrock.address.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * http请求地址的刷新地址的body
 */

class UpdateAddressReqBody :  BaseData(){

    var id = 0L

    var receiptMobile: String? = null

    var backupPhone: String? = null

    var receiptName: String? = null

    var defaultAddress = false

    var receiptAddress: ReceiptAddress? = null

    class ReceiptAddress : BaseData(){
        var provinceCode: String? = null
        var provinceName: String? = null
        var cityCode: String? = null
        var cityName: String? = null
        var countryCode: String? = null
        var countryName: String? = null
        var detailAddress: String? = null

    }
}
