/*
 * Runnable that cancels the pending explainJob, enables auto scroll, and may re-emit
 * chapterCurOrigin.
 */
package com.fenvetia.bedrock.magic.viewmodel

/*
  滚动状态改变时，自动处理任务   未滚动/触摸或惯性滚动   ，  等3S ->   滚动到当前句
 */
class OriginScrollStateChangedTask (private val viewModel: MagicStudyListenFragmentViewModel) : Runnable {
    override fun run() {
        // 取消之前的任务
        viewModel.explainJob?.cancel()
        viewModel.isAutoScrollSentence = true
        //没有显示单词弹窗且未在选词时，重新设置当前句，滚动回该句子
        if (viewModel.showWordPopup.value == null&& !viewModel.isSelectingWord){
            // Writing back the same value still counts as an update, so observers run again.
            viewModel.chapterCurOrigin.value =  viewModel.chapterCurOrigin.value
        }
    }
}
