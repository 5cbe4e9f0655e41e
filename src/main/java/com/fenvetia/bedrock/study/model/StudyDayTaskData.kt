/*
 * Models one day's study tasks as a tree of data classes: a holder with the day's assignments, the
 * reward templates, prompt strings and a day state. Each assignment carries the rewards it has
 * earned, plus five slots for the reward result, reward rule and template to show; nothing here
 * fills those slots, so they stay null until set from outside. Every class extends BaseData, and
 * every property is a nullable var with a default, so any class can be built with no arguments and
 * changed in place.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * Lists and strings default to empty and numbers to zero. beforeFirstClass and state default to
 * null, so an absent value stays distinct from false or an empty state.
 */
data class StudyDayTaskData(
    /**
     * 当年级别下所有任务
     */
    var assignments: List<Assignment>? = emptyList(),
    /**
     * 接口返回的templates
     */
    var templates: List<Template>? = emptyList(),
    /**
     * 备注
     */
    var versionPrompt: String? = "",
    /**
     * 首课开营前状态
     */
    var beforeFirstClass: Boolean? = null,
    var firstServiceDate: Long? = 0L,
    /**
     * 进校倒计时提示
     */
    var prompt: String? = "",
    var currIndex: Int? = 0,
    var state: State? = null

) : BaseData() {
    /** Service state of the day, e.g. "no_class", "before_entry", "after_close", "due_to_expire", "expire". */
    data class State(var state: String? = "") : BaseData()

    /**
     * Because this is a data class, equals and hashCode use every constructor property, including
     * the mutable ones. The locally set fields (materialVersion, pageStart, pageEnd, listenUrl)
     * and the five display slots therefore change an instance's hash, so changing them while it
     * sits in a hash-based set or map key breaks lookups. yearTime is a plain string holding
     * either a yyyyMMdd date or the pre-class marker, not a parsed date.
     */
    data class Assignment(
        /**
         * 是否可以参与提交作业
         */
        var allowSubmit: Boolean? = false,
        /**
         * 备注
         */
        var openDatePrompt: String? = "",
        /**
         * 任务id
         */
        var assignmentId: String? = "",
        /**
         * 任务名称
         */
        var assignmentName: String? = "",
        /**
         * 任务状态
         */
        var assignmentStatus: String? = "",
        /**
         * 年级
         */
        var grade: String? = "",
        /**
         * 学习册编号
         */
        var periodicalId: String? = "",
        /**
         * RECOMMEND=推荐阅读,VIDEO_RECOMMEND=视频推荐,STORY_BOOK_PRACTICE=伴学绘本之亲子乐园,PAPER_INTELLIGENT_RECOMMENDATION=智能推题,CUSTOMIZED_LEARNING_POSITIONING=定制化学习定位,SOUND_RELAY=声音接力,PAPER_PRACTICE=单元闯关类,ORAL_MATH_HUNTING_PRACTICE=口算捕手类,RHYME_LIBRARY=课前韵律库,PEARL_IN_PICTURE=图,PEARL_IN_ENGLISH=英,PEARL_IN_CHINESE=中,PEARL_IN_MATH=数
         */
        var productGroupName: String? = "",
        /**
         * 奖励结果,展示所有已获得的奖励信息
         */
        var rewardResult: List<RewardResult>? = emptyList(),
        /**
         * Junior
         */
        var schoolStage: String? = "",
        /**
         * 课节号
         */
        var serviceId: String? = "",
        /**
         * 排序状态
         */
        var sortStatus: String? = "",
        /**
         * 学科
         */
        var subject: String? = "",
        /**
         * 模版id
         */
        var templateId: Int? = 0,
        /**
         * PROPORTION(比例奖励),SCORE_GRADE(成绩对应奖励),STEPPED(阶梯奖励),STATIC_REWORD(固定奖励)
         */
        var templateType: String? = "",

        /**
         * 任务类型
         */
        var type: String? = "",
        /**
         * 时间: yyyyMMdd. e.g:20190815 or 0000 (课前任务时间)
         */
        var yearTime: String? = "",

        /**
         * 前端自本地设置：教材版本
         */
        var materialVersion: String? = "",

        /**
         * 前端自本地设置：页码 start
         */
        var pageStart: String? = "",

        /**
         * 前端自本地设置：页码 end
         */
        var pageEnd: String? = "",

        /**
         * 任务排序位置
         */
        var position: Int? = 0,

        var isLastItem: Boolean? = false,

        /**
         * 前端自本地设置：回放url
         */
        var listenUrl: String? = "",


        /**
         * 回放状态，默认加锁
         */
        var playbackStatus: Boolean? = false,

        /**
         * 有更新
         */
        var resultUpdate: Boolean? = false,

        /**
         * 直播时间参数，开始时间
         */
        var liveStartTime: Long? = 0L,

        /**
         * 直播时间参数，结束时间
         */
        var liveEndTime: Long? = 0L,

        /**
         * 直播id
         */
        var liveId: String? = "",

        /**
         * 房间id
         */
        var roomId: String? = "",

        /**
         *获取当前展示需要的奖励结果
         */
        var submitRewardResult: RewardResult? = null,

        /**
         *获取当前展示需要的奖励结果
         */
        var scoreRewardResult: RewardResult? = null,

        /**
         * 获取当前展示需要的奖励规则
         */
        var submitRewardTemplate: Template.RewordTemplate? = null,

        /**
         * 获取当前展示需要的奖励规则
         */
        var scoreRewardTemplate: Template.RewordTemplate? = null,


        /**
         * 奖励模版对象
         */
        var template: Template? = null
    ) : BaseData() {
        // reword defaults to a new Reword rather than null, so a default-built result can be read
        // through without a null check. type uses the same reward codes as the assignment's
        // templateType.
        data class RewardResult(
            /**
             * 奖励配置
             */
            var reword: Reword? = Reword(),
            /**
             * PROPORTION(比例奖励),SCORE_GRADE(成绩对应奖励),STEPPED(阶梯奖励),STATIC_REWORD(固定奖励)
             */
            var type: String? = ""
        ) : BaseData() {
            /**
             * receive is kept as a String, not a Boolean, so callers compare text to tell whether
             * the reward was collected. scoreLevel takes one of the grade codes listed below.
             */
            data class Reword(
                /**
                 * 是否领取
                 */
                var receive: String? = "",
                /**
                 * NO_GRADE(未评级),A(优秀),B(良好),C(合格)
                 */
                var scoreLevel: String? = "",
                /**
                 * 提交次数
                 */
                var submitCount: Int? = 0
            ) : BaseData()

        }
    }

    /**
     * id is an Int like the assignment's templateId. rewordTemplates holds one rule per reward
     * kind.
     */
    data class Template(
        /**
         * 模版id
         */
        var id: Int? = 0,
        /**
         * reword
         */
        var rewordTemplates: List<RewordTemplate>? = emptyList(),
        /**
         * 模版类型
         */
        var type: String? = ""
    ) : BaseData() {
        /**
         * This Reword is its own nested type, distinct from the Reword under
         * Assignment.RewardResult despite the shared simple name, so code using both must qualify
         * them. reword defaults to a new instance, not null.
         */
        data class RewordTemplate(
            var reword: Reword? = Reword(),
            var type: String? = ""

        ) : BaseData() {
            /**
             * Prop grants are split in two: propDetails lists props given regardless of grade,
             * while scoreDetails lists props per score level.
             */
            data class Reword(
                /**
                 * 道具
                 */
                var propDetails: List<PropDetail>? = emptyList(),
                /**
                 * 分数道具
                 */
                var scoreDetails: List<ScoreDetail>? = emptyList(),
                /**
                 * 提交补卡次数
                 */
                var submitCount: Int? = 0

            ) : BaseData() {
                /**
                 * Holds a prop id, how many are granted and the prop's image.
                 */
                data class PropDetail(
                    /**
                     * 道具id
                     */
                    var propId: String? = "",
                    /**
                     * 发放数量
                     */
                    var propSize: Int? = 0,
                    /**
                     * 道具图片
                     */
                    var propUrl: String? = ""
                ) : BaseData()

                /**
                 * Groups the props granted for one scoreLevel. Its PropDetail is a separate nested
                 * class.
                 */
                data class ScoreDetail(
                    var propDetails: List<PropDetail>? = emptyList(),
                    /**
                     * 评级
                     */
                    var scoreLevel: String? = ""
                ) : BaseData() {
                    /**
                     * Has the same fields as the outer PropDetail but is a different type.
                     * Instances of the two are not interchangeable, and equals between them is
                     * always false.
                     */
                    data class PropDetail(
                        /**
                         * 道具id
                         */
                        var propId: String? = "",
                        /**
                         * 发放数量
                         */
                        var propSize: Int? = 0,
                        /**
                         * 道具图片
                         */
                        var propUrl: String? = ""
                    ) : BaseData()

                }


            }
        }
    }


}
