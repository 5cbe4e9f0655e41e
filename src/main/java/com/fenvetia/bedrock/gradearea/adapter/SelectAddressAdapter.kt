/*
 * Shows a list of regions in a RecyclerView, one text row per region, and reports each row tap to
 * the public listener as the tapped view plus its layout position. replaceItems swaps in a whole
 * new list, and getItems exposes the same backing list that those positions index into.
 */
package com.fenvetia.bedrock.gradearea.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.ItemClickListener
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.model.AddressModel

class SelectAddressAdapter : RecyclerView.Adapter<SelectAddressAdapter.MyViewHolder>() {
    private val items: ArrayList<AddressModel.Region> = ArrayList()

    private var context: Context? = null
    var listener: ItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<AddressModel.Region>?) {
        // Existing rows are cleared and announced only when there are some; a null list then
        // throws at list!!, after the old rows are already gone.
        if (items.size > 0) {
            items.clear()
            notifyDataSetChanged()
        }
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so edits made through it are not followed by any notify call.
     */
    fun getItems(): ArrayList<AddressModel.Region> {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_select_address, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = items[position]
        holder.textView.text = data.name
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val textView: TextView

        init {
            view.setOnClickListener(this)
            textView = itemView.findViewById(R.id.item_select_address_tv)
        }

        override fun onClick(v: View) {
            // layoutPosition is where the row sits in the current layout, which can lag behind the
            // data while an update is pending.
            listener?.onItemClick(v, layoutPosition)
        }
    }
}
