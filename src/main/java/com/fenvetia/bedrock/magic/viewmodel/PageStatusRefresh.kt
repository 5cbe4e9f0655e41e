/*
 * Refreshes the chapter picture pager and the overview list when the current listen item has
 * chapter pictures and no video URL, then sets overViewToTop so the overview is asked to scroll to
 * the top.
 */
package com.fenvetia.bedrock.magic.viewmodel

/**
 * 页面数据变化
 */
internal class PageStatusRefresh(private val viewModel: MagicStudyListenFragmentViewModel) {

    fun execute() {
        if (viewModel.listenData.value?.listenVideoUrl != null
            && viewModel.listenData.value?.listenVideoUrl?.isNotEmpty() == true
        ) {
            // 视频数据
        } else if (!viewModel.listenData.value?.chapterPics.isNullOrEmpty()) {
            // A null view skips its refresh, and post runs it on that view's message queue.
            viewModel.chapterPageAdapter.viewPager?.post {
                viewModel.chapterPageAdapter.notifyDataSetChanged()
            }
            viewModel.overViewAdapter.recyclerView?.post {
                viewModel.overViewAdapter.notifyDataSetChanged()
            }
            viewModel.overViewToTop.value = true
        }
    }
}
