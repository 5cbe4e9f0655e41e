/*
 * Carries a list of named, numerically coded regions between Android components through Parcel:
 * the outer model writes its list as a typed list, and each Region writes its name and then its
 * code. Both classes name their companion object CREATOR, and that name gives the static CREATOR
 * field the Parcelable mechanism looks up.
 */
package com.fenvetia.bedrock.model

import android.os.Parcel
import android.os.Parcelable

class AddressModel() : Parcelable {
    var regions: ArrayList<Region>? = null

    constructor(parcel: Parcel) : this() {
        // A list written as null comes back as null, not empty, because writeTypedList and
        // createTypedArrayList carry the null through.
        regions = parcel.createTypedArrayList(Region.CREATOR)
    }

    class Region() : Parcelable {
        var name: String? = null
        var code: Int = 0

        /**
         * Reads in the order writeToParcel writes, name then code; changing one side alone would
         * misread the parcel.
         */
        constructor(parcel: Parcel) : this() {
            name = parcel.readString()
            code = parcel.readInt()
        }

        constructor(name: String?, code: Int) : this() {
            this.name = name
            this.code = code
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Region> {
            override fun createFromParcel(parcel: Parcel): Region {
                return Region(parcel)
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(regions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            return AddressModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
