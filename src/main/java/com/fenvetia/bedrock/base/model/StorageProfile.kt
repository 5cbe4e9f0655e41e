/*
 * Holds a user's full profile as mutable fields, reusing Location from LocalUserInfo and Medal
 * from UserProfile; every field but userStoneCount is nullable.
 */
package com.fenvetia.bedrock.base.model

class StorageProfile : BaseData() {
    var avatar: String? = null
    var avatarPendant: String? = null
    var birthday: String? = null
    var credit: Long? = null
    var difficulty: String? = null
    var difficultyDesc: String? = null
    var gender: String? = null
    var grade: String? = null
    var gradeDesc: String? = null
    var isVip: Boolean? = null
    var location: LocalUserInfo.Location? = null
    var medalCount: String? = null
    var medals: List<UserProfile.Medal>? = null
    var mobile: String? = null
    var name: String? = null
    var platformId: String? = null
    var school: String? = null
    var userId: String? = null
    /**
     * Non-nullable and defaulting to 0, so a missing count reads as 0, never null.
     */
    var userStoneCount: Int = 0
    var zyUid: String? = null
    /**
     * These nullable fields start at 0 or false, so they are null only when something assigns
     * null.
     */
    var studentId: Long? = 0
    var platformSid: Long? = 0
    var platformPid: Long? = 0
    var seaStarCount: Long? = 0
    var hasMoreChildren: Boolean? = false
    var schoolId: Int? = 0
    var schoolNoEdit: Boolean? = false
    var nearSchoolRegionCode: Long? = 0  //附近学校地区编码
    var couponCount: Long? = 0    // 优惠券数量
    var unPayCount: Long? = 0    // 未支付订单数

    /**
     * Prints only studentId, name and the two avatar fields; mobile and the rest are left out.
     */
    override fun toString(): String {
        return "[studentId=${studentId}, name=${name}, avatar=${avatar}, avatarPendant=${avatarPendant}]"
    }
}
