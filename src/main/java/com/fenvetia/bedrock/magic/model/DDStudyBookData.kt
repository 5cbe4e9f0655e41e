/*
 * Holds one study book's details as nullable and boolean fields: which sections it has, which are
 * finished, its reward lists and its prompt references. DDStudyBookItem holds a title,
 * description, finish flag, two Int fields and a type string, with READ, FOLLOW and TALK kept as
 * constants. PromptId can be written to and rebuilt from an Android Parcel.
 */
package com.fenvetia.bedrock.magic.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

data class DDStudyBookData(
    var allFinished: Boolean,
    var categoryName: String?,
    var cover: String?, var desc: String?,
    var difficulty: String?,
    var grades: List<String>?,
    var hasBookPage: Boolean,
    var hasDialogue: Boolean,
    var hasFollowRead: Boolean,
    var hasFollowDialogue: Boolean,
    var finishBookPage: Boolean,
    var finishFollowRead: Boolean,
    var finishDialogue: Boolean,
    var id: Int,
    var name: String?,
    var obtainCredits: List<DDStudyRewardData.ObtainCredit>?,
    var obtainMedals: List<DDStudyRewardData.ObtainMedal>?,
    var promptIds: ArrayList<PromptId>?,
    var remark: String?,
    var status: String?,
    var testFlag: Boolean,
    var trial: Boolean,
    var version: String?
) : BaseData() {

    class DDStudyBookItem : BaseData() {
        var title: String? = null
        var desc: String? = null
        var finish: Boolean = false
        var cover: Int = 0
        var titleBg: Int = 0
        var type: String? = null

        companion object {
            const val TYPE_READ: String = "READ"
            const val TYPE_FOLLOW: String = "FOLLOW"
            const val TYPE_TALK: String = "TALK"
        }
    }

    data class PromptId(var dialogueId: String?, var promptId: String?, var type: String?) :
        BaseData(), Parcelable {

        /**
         * Reads the three strings in the same order that writeToParcel writes them, so changing
         * either order would swap fields when the object is restored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dialogueId)
            parcel.writeString(promptId)
            parcel.writeString(type)
        }

        /**
         * Returns 0 because none of the three String fields is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR because Android looks up this static field to rebuild PromptId instances
         * from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PromptId> {
            override fun createFromParcel(parcel: Parcel): PromptId {
                return PromptId(parcel)
            }

            override fun newArray(size: Int): Array<PromptId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
