/*
 * Lets a layout attach separate progress and touch-tracking callbacks to a SeekBar; the adapter
 * merges them into one OnSeekBarChangeListener that forwards each event, passing the bound SeekBar
 * rather than the nullable one the framework supplies.
 */
package app.binding.adapter

import android.widget.SeekBar
import androidx.databinding.BindingAdapter

/**
 * Data binding adapters for [SeekBar].
 */
class SeekBarBindingAdapter2 {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["seekBarOnSeekBarChangeListener", "seekBarOnSeekBarStartOrStopTrackingTouchListener"], requireAll = false)
        fun bindSeekBarListeners(
            v: SeekBar,
            progressListener: OnSeekBarProgressListener?,
            touchListener: OnSeekBarTouchListener?,
        ) {
            v.setOnSeekBarChangeListener(
                SeekBarChangeListenerImpl(progressListener, v, touchListener)
            )
        }
    }

    private class SeekBarChangeListenerImpl(
        private val progressListener: OnSeekBarProgressListener?,
        private val bar: SeekBar,
        private val touchListener: OnSeekBarTouchListener?
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            progressListener?.onProgressChanged(bar, fromUser, progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            touchListener?.onTrackingTouchChanged(bar, true)
        }

        /**
         * isStart is false here and true in onStartTrackingTouch, so one callback reports both
         * ends of a drag.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            touchListener?.onTrackingTouchChanged(bar, false)
        }
    }

    fun interface OnSeekBarProgressListener {
        fun onProgressChanged(seekBar: SeekBar, fromUser: Boolean, progress: Int)
    }

    fun interface OnSeekBarTouchListener {
        fun onTrackingTouchChanged(seekBar: SeekBar, isStart: Boolean)
    }
}
