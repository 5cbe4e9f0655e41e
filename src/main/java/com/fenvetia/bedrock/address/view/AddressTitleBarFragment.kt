/*
 * Base fragment that nests a subclass's content layout inside a shared title-bar layout.
 * onCreateView inflates the shell and inserts the content into its container, then onViewCreated
 * calls initView to look up the title, return and right-button views and route their clicks to the
 * overridable hooks. The setters and getters work on those looked-up views, so before initView
 * runs they do nothing or return null.
 */
package com.fenvetia.bedrock.address.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment

abstract class AddressTitleBarFragment : BaseFragment() {
    private var titleText: TextView? = null
    private var returnView: View? = null
    private var rightButton: TextView? = null

    open fun onReturnClick() = Unit

    open fun onRightClick() = Unit

    open fun shouldShowTitleBar(): Boolean {
        return true
    }

    open fun initView(rootView: View) {
        titleText = rootView.findViewById(R.id.title_text)
        returnView = rootView.findViewById(R.id.return_view)
        returnView?.setOnClickListener {
            onReturnClick()
        }
        rightButton = rootView.findViewById(R.id.right_button)
        rightButton?.setOnClickListener {
            onRightClick()
        }
        // Visibility is decided once, when the view is set up; a later change in
        // shouldShowTitleBar has no effect until the view is recreated.
        rootView.findViewById<View>(R.id.common_title_bar).isVisible = shouldShowTitleBar()
    }

    fun forbidBackToLastPage(block: (() -> Unit)? = null) {
        // The callback is tied to this fragment's lifecycle and replaces normal back handling;
        // with a null block, pressing back does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            block?.invoke()
        }
    }

    abstract fun getContentLayoutId(): Int

    fun getRightButton(): TextView? {
        return rightButton
    }

    fun getReturnView(): View? {
        return returnView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.base_title_fragment ,container, false)
        rootView?.findViewById<ViewGroup>(R.id.content_container)
            ?.addView(inflater.inflate(getContentLayoutId(), null))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun setRightText(rightText: String?) {
        // A null or empty text leaves the button as it was; it is never hidden here.
        if (!TextUtils.isEmpty(rightText)) {
            rightButton?.text = rightText
            rightButton?.isVisible = true
        }
    }

    fun setTitle(title: String?) {
        titleText?.text = title
    }
}
