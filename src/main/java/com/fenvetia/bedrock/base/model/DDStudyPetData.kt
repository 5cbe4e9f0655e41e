package com.fenvetia.bedrock.base.model

/**
 * 学习宠物详情
 */
data class DDStudyPetData(
    var alreadyPossessed: Boolean,//是否已拥有
    var createDatetime: Long?,//创建时间
    var growthValue: String?,//成长值
    var growthValueFull: Boolean,//成长值是否已满
    var id: String?,
    var introduction: String?,//宠物介绍
    var petId: String?,
    var petLevel: Int,//宠物等级
    var petName: String?,//宠物名称
    var petStatus: List<PetStatu>?,//宠物状态
    var url: String?,
    var homeIndexUrl: String?,//页面地址
    var userId: Int//用户id
) : BaseData() {
    /**
     * One entry of petStatus. Every field is nullable, so callers must handle a missing desc,
     * name, tip or url.
     */
    data class PetStatu(
        var desc: String?,//描述
        var name: String?,//状态
        var tip: String?,//状态提示
        var url: String?
    ) : BaseData()
}
