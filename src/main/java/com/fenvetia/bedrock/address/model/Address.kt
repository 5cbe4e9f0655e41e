/*
 * Address record that Gson fills through its SerializedName keys and that components pass as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so adding, removing or reordering a field must change both in step. Non-null numeric and boolean
 * fields default to 0 or false when not set, and nullable ones stay null.
 */
package com.fenvetia.bedrock.address.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Address() : Parcelable {

    // 主键 id
    @SerializedName("id")
    var id: Long = 0
    // 用户 id
    @SerializedName("userId")
    var userId: Long = 0
    // 用户姓名
    @SerializedName("userName")
    var userName: String? = null
    // 手机号
    @SerializedName("mobile")
    var mobile: String? = null
    // 备用手机号
    @SerializedName("backupMobile")
    var backupMobile: String? = null
    // 邮政编码
    @SerializedName("postCode")
    var postCode: String? = null
    // 省份编号
    @SerializedName("provinceCode")
    var provinceCode = 0
    // 省份名称
    @SerializedName("provinceName")
    var provinceName: String? = null
    // 市编号
    @SerializedName("cityCode")
    var cityCode = 0
    // 市名称
    @SerializedName("cityName")
    var cityName: String? = null
    // 县（或乡）编号
    @SerializedName("countyCode")
    var countyCode = 0
    // 县（或乡）名称
    @SerializedName("countyName")
    var countyName: String? = null
    // 详细住址
    @SerializedName("detailAddress")
    var detailAddress: String? = null
    // 是否默认地址
    @SerializedName("defaultAddress")
    var defaultAddress = false
    // 是否禁用
    @SerializedName("disabled")
    var disabled: Boolean? = null
    // 创建时间
    @SerializedName("createDatetime")
    var createDatetime: Long? = null
    // 修改时间
    @SerializedName("updateDatetime")
    var updateDatetime: Long? = null
    // 收货地址
    @SerializedName("fullAddress")
    var fullAddress: String? = null

    /**
     * Calls the no-arg primary constructor first, so every initializer runs before the Parcel
     * values overwrite the fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        userId = parcel.readLong()
        userName = parcel.readString()
        mobile = parcel.readString()
        backupMobile = parcel.readString()
        postCode = parcel.readString()
        provinceCode = parcel.readInt()
        provinceName = parcel.readString()
        cityCode = parcel.readInt()
        cityName = parcel.readString()
        countyCode = parcel.readInt()
        countyName = parcel.readString()
        detailAddress = parcel.readString()
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        defaultAddress = parcel.readByte() != 0.toByte()
        // readValue pairs with writeValue, which stores a type tag, so a written null comes back
        // as null rather than false or 0.
        disabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        createDatetime = parcel.readValue(Long::class.java.classLoader) as? Long
        updateDatetime = parcel.readValue(Long::class.java.classLoader) as? Long
        fullAddress = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeString(mobile)
        parcel.writeString(backupMobile)
        parcel.writeString(postCode)
        parcel.writeInt(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeInt(cityCode)
        parcel.writeString(cityName)
        parcel.writeInt(countyCode)
        parcel.writeString(countyName)
        parcel.writeString(detailAddress)
        parcel.writeByte(if (defaultAddress) 1 else 0)
        parcel.writeValue(disabled)
        parcel.writeValue(createDatetime)
        parcel.writeValue(updateDatetime)
        parcel.writeString(fullAddress)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Address a static CREATOR field, which Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
