/*
 * Holds a banner image address and a link, and both default to empty strings.
 */
package com.fenvetia.bedrock.base.model

import com.google.gson.annotations.SerializedName

class MineBannerAd : BaseData() {

    @SerializedName("img")
    var img: String = ""

    @SerializedName("link")
    var link: String = ""
}
