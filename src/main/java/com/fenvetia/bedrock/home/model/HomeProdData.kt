/*
 * Holds a home tab's products, each with purchase and trial flags, prices, display text, an H5
 * link and an optional header with cover and intro video. All setters are private and nothing here
 * assigns them, so callers only read these values.
 */
package com.fenvetia.bedrock.home.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * ##class_name: HomeProdData
 * ##desc:商品  title tab
 */
 class HomeProdData : BaseData() {
    /**
     * Nullable, so callers must handle null as well as an empty list.
     */
    var products: List<Product>? = null
        private set

    class Product : BaseData() {
        //产品Id
        var id: String? = null
            private set

        //是否已购买
        var hasBought: Boolean = false
            private set

        // 是否试听
        var ifTest: Boolean = false
            private set

        //赠与课的列表头
        var listHeadInfo: ListHeadInfo? = null
            private set

        /**
         * 赠与课的列表头
         */
        class ListHeadInfo : BaseData() {
            //封面地址
            var imageUrl: String? = null
                private set

            //封面类型：1-H5链接  2-视频播放地址
            var type: String? = null
                /**
                 * Kept as a string, so the 1 and 2 codes are compared as text.
                 */
                private set

            //宣传视频地址，播放完成退回到封面
            var videoIntroductionUrl: String? = null
                private set
        }

        //次系列课程名称
        var showName: String? = null
            private set

        //次系列单堂课副标题
        var showSubtitle: String? = null
            private set

        //次系列课程总原价
        var originalPrice: String? = null
            private set

        //次系列课程总售价
        var salePrice: Long? = null
            /**
             * Unlike the String original price, sale and shown prices are Long, so comparing them
             * needs a conversion.
             */
            private set

        //次系列课程总售总价
        var showPrice: Long? = null
            private set

        //次系列单位显示：门
        var showUnit: String? = null
            private set

        //科目
        var subject: String? = null
            private set

        //h5详情
        var h5Url: String? = null
            private set
    }
}
