/*
 * Holds the user profile fields sent by the server: identity, mobile, avatar, gender, birthday,
 * points with their icon and mall link, platform sid, address, grade and school short name.
 */
package com.fenvetia.bedrock.mine.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.address.model.Address
import com.fenvetia.bedrock.base.model.BaseData

/**
 * Open so MineProfileModel can add derived display text; integral is non-null with a default of 0,
 * while userId and platformSid stay nullable, so a missing id reads as null rather than 0.
 */
open class MineProfileData : BaseData() {

    /**
     * 用户id
     */
    @SerializedName("userId")
    var userId: Long? = null

    /**
     * 姓名
     */
    @SerializedName("name")
    var name: String? = null

    /**
     * 用户手机号
     */
    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * 头像
     */
    @SerializedName("avatar")
    var avatar: String? = null

    /**
     * 性别
     */
    @SerializedName("gender")
    var gender: String? = null

    /**
     * 出生日期
     */
    @SerializedName("birthday")
    var birthday: String? = null

    /**
     * 积分
     */
    @SerializedName("integral")
    var integral: Long = 0

    /**
     * 积分icon
     */
    @SerializedName("integralIcon")
    var integralIcon: String? = null

    /**
     * 平台sid
     */
    @SerializedName("platformSid")
    var platformSid: Long? = null

    /**
     * 积分商城链接
     */
    @SerializedName("integralLink")
    var integralLink: String? = null

    /**
     * 地址
     */
    @SerializedName("location")
    var location: Address? = null

    /**
     * 年级
     */
    @SerializedName("grade")
    var grade: String? = null

    /**
     * 学校简写
     */
    @SerializedName("schoolShortName")
    var schoolShortName: String? = null
}
