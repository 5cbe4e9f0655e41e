/*
 * Holds one option as a name, a description and an integer value, and can be passed through
 * Android parcels.
 */
package com.fenvetia.bedrock.base.model

import android.os.Parcel
import android.os.Parcelable

class EnumItem() : Parcelable {
    var name = ""
    var desc = ""
    var value = 0

    constructor(name: String, desc: String, value: Int) : this() {
        this.name = name
        this.desc = desc
        this.value = value
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, and turns a null string that
     * is read back into an empty one.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        desc = parcel.readString() ?: ""
        value = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeInt(value)
    }

    class ItemCreator : Parcelable.Creator<EnumItem> {
        override fun createFromParcel(parcel: Parcel): EnumItem {
            return EnumItem(parcel)
        }

        override fun newArray(size: Int): Array<EnumItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR to rebuild instances, and JvmField makes
         * this one static.
         */
        @JvmField
        val CREATOR = ItemCreator()
    }
}
