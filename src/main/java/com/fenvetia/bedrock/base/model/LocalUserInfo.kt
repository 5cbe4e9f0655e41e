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
         * Leaves out schoolNoEdit, shortName and location.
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
         * The codes are nullable but start at 0, not null.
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

        // Only a marker value is written; the fields are not parcelled.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class LocationCreator : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // Reads back the marker so the parcel position stays aligned with writeToParcel.
                // The new Location keeps its defaults, so after a round trip the codes are 0 and
                // the names null.
                parcel.readInt()
                return Location()
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = LocationCreator()
        }
    }

}
