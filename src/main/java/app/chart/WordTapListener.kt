/*
 * Declares one callback that receives the WordSelectableTextView where a word tap occurred.
 */
package app.chart

import com.fenvetia.bedrock.widget.WordSelectableTextView

interface WordTapListener {
    fun onWordTap(view: WordSelectableTextView)
}
