/*
 * Grade entry that can be passed through a Parcel via CREATOR. Only desc, grade, gradeName and
 * gradeDesc are written and read back, so groupIndex, position, firstPosition and lastPosition
 * come back at their defaults after a round trip.
 */
package com.fenvetia.bedrock.gradearea.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetia.bedrock.base.model.BaseData

class GradeItem() : BaseData(), Parcelable {
    var groupIndex = 0
    var desc: String? = null
    var position = 0
    var firstPosition = false
    var lastPosition = false
    var grade = 0
    var gradeName: String? = null
    var gradeDesc: String? = null

    /**
     * Reads must follow the order used in writeToParcel exactly (string, int, string, string), or
     * the values land in the wrong fields.
     */
    private constructor(parcel: Parcel) : this() {
        desc = parcel.readString()
        grade = parcel.readInt()
        gradeName = parcel.readString()
        gradeDesc = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeInt(grade)
        dest.writeString(gradeName)
        dest.writeString(gradeDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GradeItem> = object : Parcelable.Creator<GradeItem> {
            override fun createFromParcel(parcel: Parcel): GradeItem {
                return GradeItem(parcel)
            }

            override fun newArray(size: Int): Array<GradeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
