package app.common.core.base.ui.click

import android.view.View

object ClickHelper {

    @JvmStatic
    fun setClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }
}
