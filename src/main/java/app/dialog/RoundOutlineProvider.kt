/*
 * Gives a view a rounded-rectangle outline over its full bounds, with corners set by radius.
 */
package app.dialog

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider(var radius: Float = 0F) : ViewOutlineProvider(){

    override fun getOutline(view: View?, outline: Outline?) {
        // A null view or outline leaves the outline unchanged.
        if (view == null || outline == null) return
        outline.setRoundRect(0, 0, view.width , view.height , radius)
    }
}
