/*
 * Applies a word-list response: on success it stores the returned ids, tags each word with its
 * position, selects one starting word and refreshes both adapters; loading is hidden either way.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicWordData
import com.fenvetia.bedrock.magic.model.MagicWordListData
import com.sybelio.library.network.YQResult

internal fun MagicStudyWordViewModel.handleWordListResult(
    result: YQResult<HttpResult<MagicWordListData>?>
) {
    if (result is YQResult.Success && result.data?.success == true) {
        // 设置id
        val data = result.data?.data
        // Ids from the response overwrite the view model's fields, with userId taking progressId.
        userId = data?.progressId
        courseId = data?.courseId
        lessonId = data?.courseLessonId
        taskId = data?.chapterId
        // 设置初始化数据
        val sourceList = data?.wordInfos?.mapIndexed { index, wordData ->
            wordData.apply { this._index = index }
        }?.toCollection(ArrayList())
        // 计算初始单词的索引
        val initIndex = sourceList?.indexOfFirst { !it.completed }.takeIf { it != -1 } ?: 0
        // 设置单词列表的选择状态
        sourceList?.forEachIndexed { index, data ->
            data._isSelected = (index == initIndex)
        }
        // 设置初始化单词
        wordsData.value = sourceList?.let { ArrayList<MagicWordData?>(it) }
        // initIndex is the first uncompleted word, else 0: flags [true, true, false] give 2, all
        // true give 0, and an empty or null list leaves this null.
        curWordData.value = sourceList?.getOrNull(initIndex)
        loadingVisible.value = false
        // Toast only for a non-empty list where no word is completed yet.
        if (!sourceList.isNullOrEmpty() && sourceList.all { !it.completed }) {
            ToastHelper.showToast("叮咚！要开启学习小闯关啦～")
        }
        // 通知适配器刷新
        pageAdapter.notifyDataSetChanged()
        wordListAdapter.notifyDataSetChanged()
    } else {
        loadingVisible.value = false
        ToastHelper.showToast("加载单词列表失败")
    }
}
