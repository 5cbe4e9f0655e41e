/*
 * Defines an indexed collection of ImageItem2 entries that can be looked up by position or Uri,
 * searched for an item's index, counted, pruned and closed.
 */
package app.image

import android.net.Uri

interface ImageList {
    fun isItemRemoved(pos: Int): Boolean

    fun isEmpty(): Boolean

    fun close()

    fun getExtras(): HashMap<String, String>?

    fun getItem(pos: Int): ImageItem2?

    fun findByUri(uri: Uri?): ImageItem2?

    fun removeItem(item: ImageItem2?): Boolean

    /**
     * 返回当前item对应的 index
     */
    fun getIndexOf(item: ImageItem2?): Int

    fun getCount(): Int
}
