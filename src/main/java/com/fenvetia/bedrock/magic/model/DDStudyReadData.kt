/*
 * Holds the data for reading classical poems aloud: a DDStudyReadData carries keywords and a list
 * of pages, each Page holds content lines (original plus translation) and explanation lines, and
 * each of those lines carries its own audio url, break time, interaction and wrap flags. Fields
 * whose names start with an underscore are declared in class bodies rather than in constructors,
 * so Kotlin leaves them out of equals, hashCode, copy and toString; they hold mutable playback and
 * loading state, such as whether a page's original or explanation is playing, finished or
 * interrupted. A copy() of a Page therefore starts with all these flags set back to false.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

import unnamed.DDStudyReadSubtitleData

/**
 * Describe:古诗词数据，对外提供数据的类
 */
data class DDStudyReadData(
    //古诗词中可能需要释义朗颂的关键字
    var keywords: MutableList<String>?,

    //古诗词页
    var pages: MutableList<Page>?

) : BaseData() {

    /**
     * 古诗词页
     * @param index 序号
     */
    data class Page(
        var bookId: String,

        //古诗词内容
        var contents: MutableList<Content>?,

        //古诗词释义
        var explains: MutableList<Explain>?,

        var id: String?,

        var img: String?,

        var index: Long,
    ) : BaseData() {

        //古诗词内容
        data class Content(
            //古诗词的原文
            var original: Original?,
            //古诗词的翻译
            var translationStr: String?,
        ) : BaseData() {

            /**
             * One recited line of the original poem; because _openMouthTime and _subtitles sit
             * outside the constructor, two Originals with the same constructor values compare
             * equal even when their subtitle lists or mouth timings differ, and copy() resets them
             * to 0 and null.
             */
            data class Original(
                //古诗词打断毫秒（阅读到此处，即使该段朗颂还没读完，也需要打断，下一段文本朗颂开始读下一行），值小于0时忽略
                var breakMillisecond: Long,
                //是否需要互动
                var interaction: Boolean,
                //古诗词朗颂
                var subtitle: String?,
                //古诗词原文
                var text: String?,
                //音频地址
                var url: String?,
                //是否换行，false时，没有互动部分，循环朗颂，后面一行接着前面朗颂，为true时，先播放尾部动画，再换行朗颂
                var wrap: Boolean,
            ) : BaseData() {
                //口型时间线
                var _openMouthTime: Long = 0
                //朗颂字幕
                var _subtitles: MutableList<DDStudyReadSubtitleData>? = null
            }

        }

        //古诗词释义
        data class Explain(
            //古诗词打断毫秒（阅读到此处，即使该段朗颂还没读完，也需要打断，下一段文本朗颂开始读下一行），值小于0时忽略
            var breakMillisecond: Long,
            //是否需要互动
            var interaction: Boolean,
            //朗颂文本
            var text: String?,
            //音频地址
            var url: String?,
            //是否换行，false时，没有互动部分，循环朗颂，后面一行接着前面朗颂，为true时，先播放尾部动画，再开始朗颂
            var wrap: Boolean,
        ) : BaseData() {
            //口型时间线
            var _openMouthTime: Long = 0
        }

        //识字状态，是否完成原文朗颂完毕
        var _isFinishOriginal = false

        //识字状态，是否完成释义朗颂完毕
        var _isFinishExplain = false

        //识字状态，原文是否正在朗颂
        var _isOriginalPlaying = false

        //识字状态，释义是否正在朗颂
        var _isExplainPlaying = false

        //识字状态，原文是否打断朗颂（切换页码后，需要停止朗颂）
        var _isOriginalInterrupt = false

        //识字状态，释义是否打断朗颂（切换页码后，需要停止朗颂）
        var _isExplainInterrupt = false

        //数据是否已经加载完成
        var _hasLoad = false

    }

}
