/*
 * Wraps one nullable Address in a BaseData subtype; it stays null until assigned.
 */
package app.model.address

import com.fenvetia.bedrock.address.model.Address
import com.fenvetia.bedrock.base.model.BaseData

/**
 * 地址详情接口（app/order/address.vpage）的 data：{"address": {...}}。
 */
class AddressHolder : BaseData() {
    var address: Address? = null
}
