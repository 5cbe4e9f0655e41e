/*
 * Single-method click callback that takes a nullable view and the item position.
 */
package app.ui.callback

import android.view.View

fun interface ItemClickListener {

    fun onItemClick(v: View?, position: Int)

}
