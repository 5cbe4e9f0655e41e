/*
 * Carries a user's address between Android components inside a Parcel. ResponseAddress holds an
 * optional AddressBody and hands its parcel form to it, so AddressBody's write order and its
 * Parcel constructor set the byte layout. Each class exposes a CREATOR that Android uses to
 * rebuild instances. AddressBody compares by value over its fields, but a null text field on
 * either side makes two distinct instances unequal.
 */
package com.fenvetia.bedrock.address.model

import android.os.Parcel
import android.os.Parcelable

class ResponseAddress : Parcelable {

    companion object {
        @JvmField
        val CREATOR: ResponseAddressCreator = ResponseAddressCreator()
    }

    var address: AddressBody? = null

    constructor(parcel: Parcel) {
        // Reads what writeParcelable stored in writeToParcel. AddressBody's class loader lets the
        // nested class be resolved, and an address written as null comes back as null.
        this.address = parcel.readParcelable(AddressBody::class.java.classLoader)
    }

    /**
     * Leaves address null until a caller sets it.
     */
    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(address, flags)
    }

    override fun describeContents() = 0

    class AddressBody : Parcelable {

        companion object {
            @JvmField
            val CREATOR: AddressBodyCreator = AddressBodyCreator()
        }

        /**
         * Codes start at 0 and names at empty strings, but reading from a Parcel can set a text
         * field to null if null was written.
         */
        var id = 0L
        var provinceCode = 0
        var provinceName: String? = ""
        var cityCode = 0
        var cityName: String? = ""
        var countyCode = 0
        var countyName: String? = ""
        var detailAddress: String? = ""
        var backupPhone: String? = ""
        var sensitivePhone: String? = ""
        var userName: String? = ""

        /**
         * 默认地址
         */
        var defaultAddress = false

        constructor()

        /**
         * 注意String需要做不为null的判断
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is AddressBody) return false

            // Two different instances are equal only when every text field is non-null on both
            // sides and every field matches. For example, two bodies that match in all fields but
            // both have userName null compare unequal, while one instance still equals itself
            // through the identity check above.
            return userName != null &&
                    other.userName != null &&
                    sensitivePhone != null &&
                    other.sensitivePhone != null &&
                    backupPhone != null &&
                    other.backupPhone != null &&
                    provinceName != null &&
                    other.provinceName != null &&
                    cityName != null &&
                    other.cityName != null &&
                    countyName != null &&
                    other.countyName != null &&
                    detailAddress != null &&
                    other.detailAddress != null &&
                    defaultAddress == other.defaultAddress &&
                    id == other.id &&
                    provinceCode == other.provinceCode &&
                    cityCode == other.cityCode &&
                    countyCode == other.countyCode &&
                    provinceName == other.provinceName &&
                    cityName == other.cityName &&
                    countyName == other.countyName &&
                    detailAddress == other.detailAddress &&
                    sensitivePhone == other.sensitivePhone &&
                    backupPhone == other.backupPhone &&
                    userName == other.userName
        }

        /**
         * Starts at 17 and folds in each field with multiplier 31, with null strings counting as
         * 0. id.toInt() keeps only the low 32 bits of the id. defaultAddress is left out, which
         * still agrees with equals, because equal objects share every hashed field.
         */
        override fun hashCode(): Int {
            var result = 17
            result = 31 * result + id.toInt()
            result = 31 * result + provinceCode
            result = 31 * result + cityCode
            result = 31 * result + countyCode
            result = 31 * result + (provinceName?.hashCode() ?: 0)
            result = 31 * result + (cityName?.hashCode() ?: 0)
            result = 31 * result + (countyName?.hashCode() ?: 0)
            result = 31 * result + (detailAddress?.hashCode() ?: 0)
            result = 31 * result + (sensitivePhone?.hashCode() ?: 0)
            result = 31 * result + (backupPhone?.hashCode() ?: 0)
            result = 31 * result + (userName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AddressBody{" +
                    "id=" + id +
                    ", provinceCode=" + provinceCode +
                    ", provinceName='" + provinceName + '\''.toString() +
                    ", cityCode=" + cityCode +
                    ", cityName='" + cityName + '\''.toString() +
                    ", countryCode=" + countyCode +
                    ", countyName='" + countyName + '\''.toString() +
                    ", detailAddress='" + detailAddress + '\''.toString() +
                    ", backupPhone='" + backupPhone + '\''.toString() +
                    ", sensitivePhone='" + sensitivePhone + '\''.toString() +
                    ", name='" + userName + '\''.toString() +
                    ", defaultAddress=" + defaultAddress +
                    '}'.toString()
        }

        /**
         * Parcel stores values by position, so this order must match the Parcel constructor
         * exactly. Swapping sensitivePhone and backupPhone on only one side would silently
         * exchange their values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeInt(provinceCode)
            dest.writeString(provinceName)
            dest.writeInt(cityCode)
            dest.writeString(cityName)
            dest.writeInt(countyCode)
            dest.writeString(countyName)
            dest.writeString(detailAddress)
            dest.writeString(sensitivePhone)
            dest.writeString(backupPhone)
            dest.writeString(userName)
            // The flag travels as an int, 1 for true and 0 for false, and is read back as true for
            // any non-zero value.
            dest.writeInt(if (defaultAddress) 1 else 0)
        }

        /**
         * Reads the fields back in the same sequence writeToParcel wrote them.
         */
        constructor(parcel: Parcel) {
            id = parcel.readLong()
            provinceCode = parcel.readInt()
            provinceName = parcel.readString()
            cityCode = parcel.readInt()
            cityName = parcel.readString()
            countyCode = parcel.readInt()
            countyName = parcel.readString()
            detailAddress = parcel.readString()
            sensitivePhone = parcel.readString()
            backupPhone = parcel.readString()
            userName = parcel.readString()
            defaultAddress = parcel.readInt() != 0
        }

        override fun describeContents() = 0

        class AddressBodyCreator : Parcelable.Creator<AddressBody> {
            override fun createFromParcel(source: Parcel): AddressBody {
                return AddressBody(source)
            }

            /**
             * Returns an array of the requested size with every slot null, for Android to fill
             * when it unparcels arrays.
             */
            override fun newArray(size: Int): Array<AddressBody?> {
                return arrayOfNulls(size)
            }

        }
    }

    class ResponseAddressCreator : Parcelable.Creator<ResponseAddress> {
        override fun createFromParcel(source: Parcel): ResponseAddress = ResponseAddress(source)
        override fun newArray(size: Int): Array<ResponseAddress?> = arrayOfNulls(size)
    }

}
