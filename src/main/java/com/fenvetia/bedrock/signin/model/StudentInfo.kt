/*
 * Describes one student entry with an id, name, avatar, gender, platformSid and a current flag.
 */
package com.fenvetia.bedrock.signin.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

class StudentInfo: BaseData() {
    /**
     * Gson reads this field from the JSON key userId instead of id.
     */
    @SerializedName("userId")
    var id:Long = 0

    var name:String? = null

    var current = false

    var avatar:String? = null

    var gender:String? = null

    var platformSid:Long = 0
}
