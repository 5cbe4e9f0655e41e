/*
 * Footer holder for the common list footer layout that switches between a loading view and a text
 * view based on the state code given to setFooterState.
 */
package com.fenvetia.bedrock.base.widget.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.LoadingView

class CommonFooterHolder(parent: ViewGroup) : BaseFooterHolder(parent, R.layout.common_list_footer_view) {

    /**
     * Looked up once when the holder is built; the nullable cast lets it be null, and the safe
     * calls then skip it.
     */
    private val loadingView = findChildView(R.id.loading_view) as LoadingView?

    override fun setFooterState(state: Int) {
        when (state) {
            0 -> {
                loadingView?.visibility = View.VISIBLE
                findChildView(R.id.footer_text)?.visibility = View.GONE
            }
            1 -> {
                (findChildView(R.id.footer_text) as TextView).text = ""
                findChildView(R.id.footer_text)?.visibility = View.VISIBLE
                loadingView?.visibility = View.GONE
            }
            2 -> {
                loadingView?.visibility = View.GONE
                findChildView(R.id.footer_text)?.visibility = View.VISIBLE
                (findChildView(R.id.footer_text) as TextView).setText(R.string.common_no_more_data)
            }
            else -> {
                // Any code other than 1 or 2, such as 5, gets the same loading look as 0.
                loadingView?.visibility = View.VISIBLE
                findChildView(R.id.footer_text)?.visibility = View.GONE
            }
        }
    }

    fun hideLoading(){
        loadingView?.visibility = View.GONE
    }

    fun showLoading(){
        loadingView?.visibility = View.VISIBLE
    }
}
