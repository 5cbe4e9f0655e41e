/*
 * Shows the customer-service panel: the phone button's layout text is underlined, and a tap on it
 * opens a confirmation dialog whose confirm action dials the service number through
 * ActivityHelper.
 */
package com.fenvetia.bedrock.school.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util2.ActivityHelper
import app.util2.UrlUtils
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.CommonConfirmDialogFragment

class SchoolCustomerFragment : BaseFragment(), View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.school_customer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun initView(view: View) {
        val telView = view.findViewById<TextView>(R.id.tel_btn)
        telView.setOnClickListener(this)
        // The label keeps its layout text; it is passed through UrlUtils.underlineText and parsed
        // back with Html.fromHtml, so the button shows the same words as styled spans.
        telView.text = Html.fromHtml(UrlUtils.underlineText(telView.text.toString()))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tel_btn -> {
                showCallDialog()
            }
        }
    }

    private fun showCallDialog() {
        try {
            // The dialog displays the number with dashes, while the dial call below passes only
            // its digits.
            val fragment = CommonConfirmDialogFragment.newConfirmDialog("呼叫", "取消", "400-555-0100")

            fragment.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    ActivityHelper.dialPhone(requireActivity(), "4005550100")
                }
            })
            // The try only covers building and showing the dialog, including requireActivity
            // throwing when detached; such failures are just logged, and the confirm callback runs
            // later, outside it.
            fragment.show(requireActivity().supportFragmentManager, "tel")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object Factory {
        fun create(): SchoolCustomerFragment {
            return SchoolCustomerFragment();
        }
    }
}
