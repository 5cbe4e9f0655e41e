/*
 * Lets a layout attribute switch the built-in playback controls of an ExoPlayer PlayerView on or
 * off through useController.
 */
package app.binding.adapter

import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Data binding adapters for [PlayerView].
 */
class PlayerViewBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("exoUseController")
        fun bindUseController(v: PlayerView, enable: Boolean) {
            v.useController = enable
        }
    }
}
