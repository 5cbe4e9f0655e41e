/*
 * Study item parsed with Gson, with nested LightInfo and HeadInfo lists and nullable Long prices.
 */
package com.fenvetia.bedrock.study.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData
import java.util.ArrayList

class StudyItemData: BaseData(){

    /**
     * SerializedName pins each JSON key, so renaming a Kotlin property leaves the wire format
     * unchanged.
     */
    @SerializedName("subject")
    var subject: String? = null

    @SerializedName("position")
    var position: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("stepName")
    var stepName: String? = null
    
    @SerializedName("subtitle")
    var subtitle: String? = null
    
    @SerializedName("hasBought")
    var hasBought: Boolean? = null
    
    @SerializedName("h5Url")
    var h5Url: String? = null

    @SerializedName("salePrice")
    var salePrice: Long? = null

    @SerializedName("originalPrice")
    var originalPrice: Long? = null

    /**
     * lightInfos starts null while headInfos starts as an empty ArrayList, so only headInfos is
     * non-null before assignment.
     */
    @SerializedName("lightInfos")
    var lightInfos: List<LightInfo>? = null

    @SerializedName("isLastItem")
    var isLastItem: Boolean? = false

    @SerializedName("headInfos")
    var headInfos: List<HeadInfo>? = ArrayList()

    /**
     * Being inner, each LightInfo keeps a reference to its enclosing StudyItemData and needs one
     * to be constructed.
     */
    inner class LightInfo(): BaseData(){

        @SerializedName("iconUrl")
        var iconUrl: String? = null

        @SerializedName("mainTitle")
        var mainTitle: String? = null

        @SerializedName("subTitle")
        var subTitle: String? = null


    }

    /**
     * Also inner, so each instance is tied to an outer StudyItemData.
     */
    inner class HeadInfo(): BaseData(){
        @SerializedName("type")
        var type: String? = null

        @SerializedName("imageUrl")
        var imageUrl: String? = null

        @SerializedName("videoIntroductionUrl")
        var videoIntroductionUrl: String? = null
    }

}
