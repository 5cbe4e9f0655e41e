/*
 * Shows order entries as rows with an icon, a name and an optional number badge, and opens an
 * entry's url in the web view screen when its row is tapped. The adapter holds the list and the
 * badge settings. onBindViewHolder tells each Holder whether its position equals redDotIndex, and
 * the Holder reads redDotNum from the adapter to fill the badge.
 */
package com.fenvetia.bedrock.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.mine.model.MineOrderData
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity

class MineOrderListAdapter(var beanList: MutableList<MineOrderData>? = null, var redDotNum: Int = 0, var redDotIndex: Int = 0) : RecyclerView.Adapter<MineOrderListAdapter.Holder>() {
    override fun onBindViewHolder(holder: Holder, position: Int) {
        beanList?.apply {
            // A position past the end of the list binds nothing, so the row keeps whatever it
            // showed before.
            if (this.size > position) {
                holder.bind(this[position], redDotIndex == position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.mine_order_list_item, parent, false)
        return Holder(v)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = beanList?.size ?: 0

    inner class Holder(v: View) : RecyclerView.ViewHolder(v) {

        private fun openLinkOnClick(bean: MineOrderData, holder: Holder, view: View) {
            if (!bean.url.isNullOrEmpty()) {
                CommonWebViewActivity.openWebViewActivity(holder.itemView.context, bean.url)
            }
        }

        private val iconView: ImageView? = v.findViewById(R.id.item_icon)
        private val textView = v.findViewById<TextView>(R.id.item_text)
        private val dotView = v.findViewById<TextView>(R.id.item_dot)
        fun bind(bean: MineOrderData, showRedDot: Boolean) {
            iconView?.apply {
                //加载图片
                Glide.with(context)
                    .load(bean.icon)
                    .placeholder(R.drawable.setting_item_icon_default)
                    .error(R.drawable.setting_item_icon_default)
                    .into(this)
            }
            textView.text = bean.name
            // The badge appears on one row only, and only for a positive count. For example,
            // redDotNum 3 with redDotIndex 0 shows "3" on the first row, while a count of 0 hides
            // it everywhere.
            if (showRedDot && redDotNum > 0) {
                dotView.visibility = View.VISIBLE
                dotView.text = redDotNum.toString()
            } else {
                dotView.visibility = View.GONE
            }

            // The listener is replaced on each bind so a recycled row opens its current bean's
            // url. A null or empty url makes the tap do nothing.
            itemView.setOnClickListener { v ->
                openLinkOnClick(bean, this, v)
            }
        }

    }
}
