/*
 * RecyclerView adapter that shows a nullable list of Address items, one swipeable row each.
 * Holder.bind fills in the name, the phone grouped 3-4-4, the region and street joined together,
 * and the default-address badge. Clicks on the row or on its delete view go to itemClickListener
 * or deleteListener along with the holder's layout position. addresses and both listeners are
 * plain fields, so setting them does not refresh the list.
 */
package com.fenvetia.bedrock.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.address.model.Address
import com.fenvetia.bedrock.base.widget.SwipeItemLayout
import app.ui.callback.ItemClickListener
import java.text.MessageFormat

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.Holder>() {
    /**
     * A null list counts as empty, and getItemCount returns 0 for it.
     */
    var addresses: List<Address>? = null
    var itemClickListener: ItemClickListener? = null
    var deleteListener: ItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.address_item_list_layout, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, i: Int) {
        addresses?.let { it ->
            if (i < it.size) {
                val data = it[i]
                holder.bind(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return addresses?.size ?: 0
    }

    /**
     * Declared inner so onClick reads the adapter's current listeners when the click happens, and
     * listeners replaced after binding still take effect.
     */
    inner class Holder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private val nameView: TextView = v.findViewById(R.id.address_list_item_name)
        private val phoneView: TextView = v.findViewById(R.id.address_list_item_phone)
        private val addressView: TextView = v.findViewById(R.id.address_list_item_address)
        private val defaultTargetView: TextView = v.findViewById(R.id.address_list_item_default_target)
        private val spaceView: View = v.findViewById(R.id.space)
        private val itemLayout: ConstraintLayout = v.findViewById(R.id.address_list_item_layout)
        private val deleteView: View = v.findViewById(R.id.address_list_item_delete)
        /**
         * The pattern is not anchored, so the first run of 1 followed by ten word characters is
         * split, e.g. "13812345678" becomes "138 1234 5678". A string with no match is shown
         * unchanged.
         */
        private val phonePattern = "(1\\w{2})(\\w{4})(\\w{4})"

        fun bind(itemData: Address) {
            nameView.text = itemData.userName
            // 手机号按 3-4-4 分段显示
            try {
                // A null mobile clears the phone text for this bind.
                phoneView.text = itemData.mobile?.replace(phonePattern.toRegex(), "$1 $2 $3")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Joins the parts with no separator; a missing part is shown as empty text.
            addressView.text = MessageFormat.format("{0}{1}{2}{3}",
                itemData.provinceName ?: "", itemData.cityName ?: "", itemData.countyName ?: "",
                itemData.detailAddress ?: ""
            )
            // Both branches set visibility because a recycled holder would otherwise keep the
            // badge state of its previous item.
            if (itemData.defaultAddress) {
                defaultTargetView.visibility = View.VISIBLE
                spaceView.visibility = View.VISIBLE
            } else {
                defaultTargetView.visibility = View.GONE
                spaceView.visibility = View.GONE
            }
            itemLayout.setOnClickListener(this)
            deleteView.setOnClickListener(this)
        }

        /**
         * The swipe listener gets an empty callback, so swiping left triggers nothing in this
         * adapter.
         */
        init {
            val swipeItemLayout: SwipeItemLayout = v.findViewById(R.id.swipeItemLayout)
            swipeItemLayout.setSwipeLeftChangeListener(object : SwipeItemLayout.SwipeLeftChangeListener {
                override fun onSwipeLeftChange() {}
            })
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.address_list_item_layout -> {
                    // layoutPosition is the position as currently laid out, and it can differ from
                    // the adapter position while updates are pending.
                    itemClickListener?.onItemClick(v, layoutPosition)
                }
                R.id.address_list_item_delete -> {
                    deleteListener?.onItemClick(v, layoutPosition)
                }
            }
        }
    }
}
