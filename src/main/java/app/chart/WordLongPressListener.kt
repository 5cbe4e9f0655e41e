/*
 * Declares one callback that receives the WordSelectableTextView that was long-pressed.
 */
package app.chart

import com.fenvetia.bedrock.widget.WordSelectableTextView

interface WordLongPressListener {
    fun onWordLongPress(view: WordSelectableTextView)
}
