/*
 * Deletes a text rect, removing it from the edit view only when both are non-null. It then clears
 * the text content and the rect being modified, empties the panel and returns to MODE_EDIT. Unlike
 * TextMenuFinishAction, it leaves isUnselectedAllRect unchanged.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView
import com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView

internal class TextPanelRectDeleteAction(
    private val rectData: MagicTeacherCorrectTextPanelView.TextRectData?,
    private val viewModel: MagicTeacherCorrectViewModel,
    private val textPanelView: MagicTeacherCorrectTextPanelView,
    private val correctEditView: MagicTeacherCorrectEditView?
) : () -> Unit {
    override fun invoke() {
        rectData?.let { correctEditView?.removeRect(it) }
        viewModel.textContent.value = ""
        viewModel.modifyTextRect.value = null
        textPanelView.clearCorrectTextRect()
        viewModel.editMode.value = MagicTeacherCorrectViewModel.MODE_EDIT
    }

}
