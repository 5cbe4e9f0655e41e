/*
 * Tap callback that passes the WordSelectableTextView plus an untyped, nullable data value.
 */
package app.chart

import com.fenvetia.bedrock.widget.WordSelectableTextView

interface WordTapWithDataListener {
    fun onWordTapWithData(view: WordSelectableTextView, data: Any?)
}
