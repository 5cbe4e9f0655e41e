/*
 * A centered, full-width dialog that plays an SVGA animation loaded from assets. Tapping the
 * animation view routes to the study plan screen with the given search date, then closes the
 * dialog. The decode callback waits for parsing to complete, then puts the animation into the view
 * and starts it.
 */
package app.core.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import app.core.helper.SvgaParseAdapter
import app.dialog.BaseDialog2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.SVGAHelper
import com.fenvetia.bedrock.databinding.DialogStudyPlanUnsignBinding
import com.fenvetia.bedrock.helper.RouterManager

class StudyPlanUnsignDialog(
    context: Context,
    private var searchDate: String?
) : BaseDialog2<DialogStudyPlanUnsignBinding>(context, R.style.DialogCenterStyle) {

    companion object {
        fun show(activity: Context, searchDate: String?) {
            StudyPlanUnsignDialog(activity, searchDate).show()
        }
    }

    /**
     * setContentViewLayout runs before initViews, which reaches its views through binding.
     */
    init {
        setGravity(Gravity.CENTER)
        setWidthFraction(1.0)
        setCanceledOnTouchOutside2(true)
        setBackCancelable(true)
        setContentViewLayout(R.layout.dialog_study_plan_unsign)
        initViews()
    }

    private fun initViews() {
        binding.apply {
            SVGAHelper.decodeFromAssets(
                "anim_study_plan_go_sign.svga",
                SvgaLoadCallback(svgaView)
            )

            svgaView.setOnClickListener { v ->
                openStudyPlan(v)
            }
        }
    }

    private fun openStudyPlan(v: View) {
        // searchDate can be null and goes into the route map as it is.
        RouterManager.navigateTo(v.context, "study/plan", hashMapOf("searchDate" to searchDate))
        dismiss()
    }

    /**
     * Only onComplete is overridden, so any other parse result keeps SvgaParseAdapter's own
     * handling.
     */
    class SvgaLoadCallback(private val svgaView: SVGAImageView) : SvgaParseAdapter() {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            svgaView.setImageDrawable(drawable)
            svgaView.startAnimation()
        }
    }
}
