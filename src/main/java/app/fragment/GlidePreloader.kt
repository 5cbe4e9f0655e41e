/*
 * Warms Glide's disk cache with GIF resources so later loads can read them from cache; a null view
 * or no ids does nothing.
 */
package app.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object GlidePreloader {

    fun preloadGifs(view: View?, vararg resId: Int) {
        val context = view?.context ?: return

        for (res in resId) {
            Glide.with(context)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(res)
                .preload()
        }

    }

}
