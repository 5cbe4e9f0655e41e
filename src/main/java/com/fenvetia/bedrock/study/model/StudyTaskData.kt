/*
 * Models a study-task list as a timestamp plus plans, where each plan is one task with its
 * schedule times, submit counters, highest reward and nullable extra blocks for exercise, video,
 * oral-listening and activity tasks. Almost every property has a private setter, so outside code
 * reads these values but does not assign them. The companion constants hold the plan type strings.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyTaskData :BaseData(){
    /**
     * Because the setter is private, this stays 0, and plans stays null, unless the value is set
     * inside the class or by reflection.
     */
    var timestamp: Long = 0
        private set
    var plans : List<Plan>?= null
        private set

    /**
     * Unset fields keep their defaults: false for flags, 0 for times and counts, null for the
     * rest.
     */
    class Plan:BaseData(){
        /**
         * 是否多期课程
         */
        var multiPeriodical = false
            private set
        /**
         * 期次id
         */
        var periodicalId : String? = null
            private set
        var planId : String? = null
            private set
        var subjectAbbr : String?= null
            private set
        var type : String?= null
            private set
        var active = false
            private set
        /**
         * 按钮显示
         */
        var button:String? = null
            private set
        /**
         * 是否可以提前提交
         */
        var commitEarly = false
            private set
        /**
         * 已提交次数
         */
        var commitTimes : Long = 0
            private set
        /**
         * shouldBegin and shouldEnd are plain Long values; no check here keeps the begin time
         * before the end time.
         */
        var shouldBegin : Long = 0
            private set
        /**
         * 应该要结束的时间
         */
        var shouldEnd : Long = 0
            private set
        /**
         * 应该要提交的次数
         */
        var shouldTimes : Long = 0
            private set
        /**
         * 标题
         */
        var title : String? = null
            private set
        /**
         * 图标
         */
        var icon : String?= null
            private set
        /**
         * 最高奖励（各种类型的奖励列表）
         */
        var highestReward: List<Reward>? = null
            private set
        /**
         * Of Plan's own properties, only serverTimestamp has a public setter, so a caller can
         * stamp a plan after it is built.
         */
        var serverTimestamp: Long = 0
        var exerciseExtra: ExerciseExtra? = null
            private set
        var videoExtra: VideoExtra? = null
            private set
        var oralListenExtra: OralListenExtra? = null
            private set
        var activityExtra: ActivityExtra? = null
            private set


        /**
         * Exercise plans carry two reward shapes: commitReward is one flat list, while levelReward
         * keys separate lists by a string.
         */
        class ExerciseExtra:BaseData(){
            var outlineId : String? = null
                private set
            var subject : String? = null
                private set
            var periodicalName : String? = null
                private set
            var commitReward: List<Reward>? = null
                private set
            var levelReward : Map<String,List<Reward>>?  = null
                private set
        }

        /**
         * Video extras have only level-keyed rewards and no commit reward list.
         */
        class VideoExtra:BaseData() {
            var videoUrl : String?= null
                private set
            var levelReward : Map<String,List<Reward>>?  = null
                private set
        }

        /**
         * Unlike ExerciseExtra and VideoExtra, this class and ActivityExtra have public setters.
         */
        class OralListenExtra:BaseData() {
            var listenUrl : String?= null
            var commitReward: List<Reward>? = null
        }

        class ActivityExtra:BaseData() {
            var liveId :String?= null
            var serviceId :String?= null
            var liveType :String?= null
            var roomId :String?= null
            var commitReward: List<Reward>? = null
        }

        /**
         * There are two exercise types (EXERCISE and EXERCISE_21), two video types and two live
         * types, so checking a single constant can miss a matching plan.
         */
        companion object{
            /**
             * 学习任务
             */
            const val TYPE_EXERCISE = "EXERCISE"
            const val TYPE_EXERCISE_NEW = "EXERCISE_21"
            /**
             *  口语/听写
             */
            const val TYPE_LISTEN = "ORAL_LISTEN"
            /**
             *  家校同步
             */
            const val TYPE_VIDEO_VALUE = "VALUE_VIDEO"
            /**
             *  专属复习
             */
            const val TYPE_VIDEO_QUALITY = "QUALITY_VIDEO"
            /**
             *  奖状直播
             */
            const val TYPE_LIVE_AWARD = "AWARD_CEREMONY"
            /**
             *  专属辅导
             */
            const val TYPE_LIVE_PERSONAL = "PERSONALIZED"
        }

    }

    /**
     * Both fields are nullable, so a missing count stays null rather than becoming 0.
     */
    class Reward:BaseData(){
        var propertyId:String? = null
        var propertyCount:Int? = null
    }

}
