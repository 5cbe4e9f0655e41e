/*
 * An empty-state placeholder built from an inflated layout with an icon, a main tip, a lighter
 * secondary tip and an action button. The setters change those child views directly, and the
 * setters that take resource ids ignore ids of zero or below. Clicking the action button first
 * posts an event through EventCenterManager when an event id is set, then calls the RetryListener.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.sybelio.manager.EventCenterManager

class CommonEmptyView : FrameLayout, View.OnClickListener {

    private var container: View? = null
    private var iconView: ImageView? = null
    private var tipText: TextView? = null
    private var tipLightText: TextView? = null
    private var optButton: TextView? = null
    var reTryOnclickListener: RetryListener? = null
    /**
     * Zero means no event is posted on click; setOptEvent sets the id and setEventObject sets the
     * payload sent with it.
     */
    private var eventId: Int = 0
    private var eventObject: Any? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.common_empty_view, this)
        container = findViewById(R.id.container)
        iconView = findViewById(R.id.icon)
        tipText = findViewById(R.id.tip_text)
        tipLightText = findViewById(R.id.tip_text_light)
        optButton = findViewById<TextView>(R.id.opt_btn)
        // The view itself handles the button click; setOnOptClick replaces this listener, after
        // which neither the event nor the retry callback fires.
        optButton?.setOnClickListener(this)
    }

    fun hideIcon() {
        iconView?.visibility = View.GONE
    }

    fun hideOptButton() {
        optButton?.visibility = View.GONE
    }

    fun showIcon() {
        iconView?.visibility = View.VISIBLE
    }

    fun showOptButton() {
        optButton?.visibility = View.VISIBLE
    }

    fun setTipLightVisible(visible: Boolean) {
        tipLightText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        if (v.id == R.id.opt_btn) {
            // The event is sent before the retry callback, whether or not a retry listener is set.
            if (eventId != 0) {
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(eventId, eventObject))
            }
            reTryOnclickListener?.retry()
        }
    }

    /**
     * Colours the inner container rather than this FrameLayout itself.
     */
    override fun setBackgroundColor(color: Int) {
        container?.setBackgroundColor(color)
    }

    fun setEventObject(obj: Any?) {
        this.eventObject = obj
    }

    fun setIconRes(iconId: Int) {
        // Ids of zero or below leave the current icon in place.
        if (iconId <= 0)
            return

        iconView?.setImageResource(iconId)
    }

    /**
     * This listener covers the whole placeholder and is separate from the action button's
     * listener.
     */
    fun setOnLayoutClick(onClickListener: OnClickListener) {
        this@CommonEmptyView.setOnClickListener(onClickListener)
    }

    fun setOnOptClick(onClickListener: OnClickListener) {
        optButton?.setOnClickListener(onClickListener)
    }

    fun setOptBtnTxt(value: Int) {
        if (value > 0)
            optButton?.setText(value)
    }

    fun setOptBtnTxt(text: String?) {
        optButton?.setText(text)
    }

    fun setOptBtnVisible(visible: Boolean) {
        optButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOptEvent(event: Int) {
        this.eventId = event
    }

    fun setText(charSequence: CharSequence?) {
        tipText?.text = charSequence
    }

    fun setText(value: Int) {
        if (value > 0)
            tipText?.setText(value)
    }

    fun setTextColor(color: Int) {
        tipText?.setTextColor(color)
    }

    fun setTipLightText(msg: CharSequence?) {
        // Setting light text also makes it visible, overriding an earlier
        // setTipLightVisible(false).
        tipLightText?.text = msg
        tipLightText?.visibility = View.VISIBLE
    }

    /**
     * Both tips are toggled together; call setTipLightVisible afterwards to show only the main
     * tip.
     */
    fun setTipVisible(visible: Boolean) {
        tipText?.visibility = if (visible) View.VISIBLE else View.GONE
        tipLightText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIconRes(drawable: Drawable?) {
        // A null drawable keeps the current icon.
        if (drawable == null)
            return

        iconView?.setImageDrawable(drawable)
    }

    interface RetryListener {
        fun retry()
    }
}
