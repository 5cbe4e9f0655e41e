/*
 * Creates a new empty, mutable ArrayList of RectData, so each caller gets its own list to fill.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView

object InitRectDatasInitializer:() -> ArrayList<MagicTeacherCorrectEditView.RectData> {
    override fun invoke(): ArrayList<MagicTeacherCorrectEditView.RectData> {
        return arrayListOf()
    }
}
