/*
 * Sets a view's height to 45dp for sentences or 38dp otherwise, in pixels; at density 2, 90 or 76.
 */
@file:JvmName("WordItemBindings")

package app.ui.dialog

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("wordItemHeight")
fun setWordItemHeight(view: View, isSentence: Boolean) {
    view.layoutParams = view.layoutParams.apply {
        // dp 转换为 px
        height = (
                (if (isSentence) 45 else 38) * view.context.resources.displayMetrics.density
                ).toInt()
    }
}
