/*
 * Runs when text editing finishes. It removes the edited rect from the edit view, clears the rect
 * being modified and the text content, empties the text panel, deselects all rects and switches
 * back to MODE_EDIT.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView
import com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView

internal class TextMenuFinishAction(
    private val correctEditView: MagicTeacherCorrectEditView?,
    private val correctTextRectData: MagicTeacherCorrectTextPanelView.TextRectData,
    private val viewModel: MagicTeacherCorrectViewModel,
    private val textPanelView: MagicTeacherCorrectTextPanelView
) : () -> Unit {
    override fun invoke() {
        correctEditView?.removeRect(correctTextRectData)
        viewModel.modifyTextRect.value = null
        viewModel.textContent.value = ""
        textPanelView.clearCorrectTextRect()
        viewModel.isUnselectedAllRect.value = true
        viewModel.editMode.value = MagicTeacherCorrectViewModel.MODE_EDIT
    }
}
