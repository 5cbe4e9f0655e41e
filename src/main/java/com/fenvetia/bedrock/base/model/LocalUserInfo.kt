/*
 * Holds a user profile with identity, contact, grade and avatar fields, plus a nested location of
 * province, city and county codes and names. Only Location implements Parcelable. Its
 * writeToParcel and LocationCreator must keep the same field order, because a parcel is read back
 * by position.
 */
package com.fenvetia.bedrock.base.model

import android.os.Parcel
import android.os.Parcelable

class LocalUserInfo : BaseData() {

    var profile: Profile? = null

    class Profile : BaseData() {
        var studentId = 0L
        var schoolNoEdit = false
        var name: String? = null
        var shortName: String? = null
        var mobile: String? = null
        var grade: String? = null
        var location: Location? = null
        var avatar: String? = null
        var avatarPendant: String? = null
        var gender: String? = null
        var birthday: String? = null
        var seaStarCount: Long = 0

        /**
         * Builds a debug string from selected fields and leaves out shortName, schoolNoEdit and
         * location. Null strings print as null.
         */
        override fun toString(): String {
            return "Profile{" +
                    "studentId=" + studentId +
                    ", name='" + name + '\''.toString() +
                    ", mobile='" + mobile + '\''.toString() +
                    ", grade=" + grade +
                    ", avatar='" + avatar + '\''.toString() +
                    ", avatarPendant='" + avatarPendant + '\''.toString() +
                    ", gender='" + gender + '\''.toString() +
                    ", birthday='" + birthday + '\''.toString() +
                    ", seaStarCount=" + seaStarCount +
                    '}'.toString()
        }
    }

    class Location : BaseData(), Parcelable {
        /**
         * The codes default to 0 but are nullable, so they are written with writeValue, which
         * records the type and allows null, instead of writeInt.
         */
        var provinceCode: Int? = 0
        var cityCode: Int? = 0
        var countyCode: Int? = 0
        var provinceName: String? = null
        var cityName: String? = null
        var countyName: String? = null

        override fun describeContents(): Int {
            return 0
        }

        // A marker value is written first, followed by the fields.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
            parcel.writeValue(provinceCode)
            parcel.writeValue(cityCode)
            parcel.writeValue(countyCode)
            parcel.writeString(provinceName)
            parcel.writeString(cityName)
            parcel.writeString(countyName)
        }

        class LocationCreator : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // Reads back the marker so the parcel position stays aligned with writeToParcel,
                // then the fields in the order they were written.
                parcel.readInt()
                return Location().apply {
                    // readValue returns the boxed integer, or null, exactly as writeValue stored
                    // it, and the cast to Int? keeps null codes null.
                    provinceCode = parcel.readValue(Int::class.java.classLoader) as Int?
                    cityCode = parcel.readValue(Int::class.java.classLoader) as Int?
                    countyCode = parcel.readValue(Int::class.java.classLoader) as Int?
                    provinceName = parcel.readString()
                    cityName = parcel.readString()
                    countyName = parcel.readString()
                }
            }

            /**
             * Android calls this when unparcelling arrays, and every slot starts as null.
             */
            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * CREATOR must be a static field with this exact name so Android can find it, and
             * JvmField makes it one.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = LocationCreator()
        }
    }

}
