/*
 * Lists tool entries as icon-and-name rows. On tap, each entry is routed by its toolType string to
 * a router path, the address screen or a web view, and then a stats event is logged for some
 * types. The adapter only holds the list. Each Holder binds one item and attaches a click handler
 * through ViewBindingAdapters.setOnClick, which passes the row's current data to handleToolClick.
 * Navigation and logging are two separate when blocks on the same type, run in that order.
 */
package com.fenvetia.bedrock.mine.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ViewBindingAdapters
import app.core.helper.StatsHelper
import com.bumptech.glide.Glide
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.address.view.AddressManageActivity
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.mine.model.MineToolData
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import java.util.Locale

class MineToolListAdapter(var beanList: MutableList<MineToolData>? = null) : RecyclerView.Adapter<MineToolListAdapter.Holder>() {
    override fun onBindViewHolder(holder: Holder, position: Int) {
        beanList?.apply {
            // A position past the end of the list binds nothing, leaving the row's earlier
            // content.
            if (this.size > position) {
                holder.bind(this[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.mine_tool_list_item, parent, false)
        return Holder(v)
    }

    override fun getItemCount() = beanList?.size ?: 0

    inner class Holder(v: View) : RecyclerView.ViewHolder(v) {

        private fun handleToolClick(data: MineToolData, holder: Holder, v: View) {
            // Known types go to fixed destinations, and STUDY_CENTER and QILI_ENTRANCE share the
            // same study center route. Any other type falls through to the url handling below.
            when (data.toolType) {
                "SETTING" -> {
                    //设置界面
                    RouterManager.navigateTo(router = "common/yq_setting")
                }

                "ADDRESS" -> {
                    val intent = Intent(holder.itemView.context, AddressManageActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                }

                "CUSTOMER_SERVICE" -> {
                    CommonWebViewActivity.openWebViewActivity(holder.itemView.context, data.url)
                }

                "STUDY_CENTER" ->
                    RouterManager.navigateTo(router = "study/study_center_tab")


                "QILI_ENTRANCE" ->
                    RouterManager.navigateTo(router = "study/study_center_tab")


                else -> {
                    //网页
                    if (!data.isLink()) {
                        // When isLink() is false, the url opens only if it is non-null and
                        // contains "http" in any letter case, so an upper-case HTTPS address
                        // passes while a bare path is skipped. When isLink() is true, the url
                        // opens without that check.
                        data.url?.let {
                            if (it.lowercase(Locale.ROOT).contains("http")) {
                                CommonWebViewActivity.openWebViewActivity(holder.itemView.context, data.url)
                            }
                        }
                    } else {
                        CommonWebViewActivity.openWebViewActivity(holder.itemView.context, data.url)
                    }
                }
            }

            // Logging covers only four types, so STUDY_CENTER and any unlisted type log nothing
            // after navigating.
            when (data.toolType) {
                "SETTING" -> {
                    StatsHelper.logEvent("m_OTX0XUn89R", "o_Pmc5zjlsuN")
                }

                "ADDRESS" -> {
                    StatsHelper.logEvent("m_OTX0XUn89R", "o_atEHk8vL6z")
                }

                "CUSTOMER_SERVICE" -> {
                    StatsHelper.logEvent("m_OTX0XUn89R", "o_crzXd2eKZv")
                }

                "QILI_ENTRANCE" -> {
                    StatsHelper.logEvent("m_OTX0XUn89R", "")
                }
            }

        }

        private val iconView: ImageView? = v.findViewById(R.id.item_icon)
        private val textView = v.findViewById<TextView>(R.id.item_text)
        fun bind(toolData: MineToolData) {
            // The icon view is nullable, and the image load is skipped when the layout has no
            // item_icon. A missing or failed image shows the default setting icon.
            iconView?.apply {
                //加载图片
                Glide.with(context)
                    .load(toolData.icon)
                    .placeholder(R.drawable.setting_item_icon_default)
                    .error(R.drawable.setting_item_icon_default)
                    .into(this)
            }
            textView.text = toolData.name
            // The handler is set on every bind so a recycled row dispatches the data it now shows
            // rather than its earlier item's.
            ViewBindingAdapters.setOnClick(itemView, { v ->
                handleToolClick(toolData, this, v)
            })
        }
    }
}
