/*
 * Shows the download progress of an app update as a full-screen, non-cancelable dialog with a
 * progress bar, a percent label and two buttons. initView sizes the window, inflates the layout
 * and fills the inherited mProgressBar, mCancelBtn and mOkBtn fields, plus the local percent
 * label. Progress reports arrive through onProgress, which forwards them to setProgress.
 */
package app.update.dialog

import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import com.fenvetia.bedrock.R
import com.sybelio.download.CompletedResource
import com.sybelio.download.update.config.UpdateProgressDialog

class ProgressDialog(context: Context?) : UpdateProgressDialog(context), View.OnClickListener {
    private var percentText: TextView? = null
    private var secondaryView: View? = null

    init {
        setCancelable(false)
    }

    private fun setupWindow() {
        try {
            if (window != null) {
                window!!.setBackgroundDrawableResource(R.color.transparent)
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val d: Display = wm.defaultDisplay
                val lp = window!!.attributes
                lp.height = (d.height * 1)
                lp.width = (d.width * 1)
                lp.gravity = Gravity.CENTER
                window!!.attributes = lp
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    override fun initView() {
        setupWindow()
        setContentView(R.layout.xue_update_progress_dialog)
        // The casts are nullable, so an id that is not found leaves its field null here instead of
        // throwing.
        mProgressBar = findViewById<View>(R.id.xue_progressbar) as ProgressBar?
        mCancelBtn = findViewById<View>(R.id.xue_negative_btn) as TextView?
        mOkBtn = findViewById<View>(R.id.xue_positive_btn) as TextView?
        percentText = findViewById<View>(R.id.xue_percent) as TextView?
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.xue_positive_btn -> {
            }
            R.id.xue_negative_btn -> {
            }
            else -> {
            }
        }
    }

    override fun onProgress(progress: Int, url: String) {
        setProgress(progress)
    }

    /**
     * Any Throwable from the base completion handling is printed and swallowed, so it does not
     * propagate to the code reporting completion.
     */
    override fun onResourcesCompleted(updateAppUrl: String?, resource: CompletedResource?) {
        try {
            super.onResourcesCompleted(updateAppUrl, resource)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The base class applies its own forced-mode handling first; forced mode here also hides
     * mOkBtn, so the user cannot pick that button.
     */
    override fun setNormalOrForce(isForce: Boolean) {
        super.setNormalOrForce(isForce)
        if (isForce) {
            // this view is never looked up, so it may be null
            secondaryView?.visibility = View.GONE
            mOkBtn.visibility = View.GONE
        }
    }

    override fun setProgress(progress: Int) {
        try {
            mProgressBar.progress = progress
            // The percent string resource is formatted with progress as its argument; for example,
            // 42 inserts 42 into that text. Any exception, such as one from a view that was not
            // found, is printed instead of thrown.
            percentText?.text = this.context.getString(R.string.xue_update_progress_download_percent, progress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
