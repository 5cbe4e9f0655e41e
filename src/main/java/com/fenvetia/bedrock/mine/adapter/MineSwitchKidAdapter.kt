/*
 * Shows child profiles as square tiles to pick from: the selected one gets a check mark and the
 * others are dimmed behind a mask. The adapter keeps the current selection. Each holder stores its
 * StudentInfo in itemView.tag during setData. A tap reads that tag back, replaces the selection,
 * redraws every row and then notifies the listener. Tiles become smaller once the list holds three
 * or more kids.
 */
package com.fenvetia.bedrock.mine.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util2.ScreenUtils
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.signin.model.StudentInfo

class MineSwitchKidAdapter(private var selectedKid: StudentInfo?, private val listener: KidSelectListener?) : BaseRecyclerViewAdapter<StudentInfo, BaseRecyclerViewHolder<StudentInfo>>() {

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<StudentInfo>, position: Int) {
        holder.setData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<StudentInfo> {
        return SwitchKidHolder(parent)
    }

    fun interface KidSelectListener {
        fun onKidSelected(kid: StudentInfo)
    }


    override fun getItemDelegate(position: Int): BaseRecyclerViewAdapter.ItemDelegate? {
        return null
    }

    inner class SwitchKidHolder(parent: ViewGroup) : BaseRecyclerViewHolder<StudentInfo>(parent, R.layout.switch_kid_list_item), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * setData returns before setting the tag when info is null, so the tag can be null or
         * stale, and a null tag makes the tap do nothing.
         */
        override fun onClick(v: View) {
            val tag = v.tag
            if (tag != null && tag is StudentInfo) {
                selectedKid = tag
                // Every row is redrawn so the previously checked tile loses its check and gains
                // the mask.
                notifyDataSetChanged()
                listener?.onKidSelected(selectedKid!!)
            }
        }

        private val avatarView: ImageView = itemView.findViewById(R.id.item_choose_children_avatar)
        private val nameView: TextView = itemView.findViewById(R.id.item_choose_children_name)
        private val maskView: ImageView = itemView.findViewById(R.id.item_child_mask)
        private val checkedView: ImageView = itemView.findViewById(R.id.img_child_checked)
        private val layoutView: ViewGroup = itemView.findViewById(R.id.item_child_layout)

        override fun setData(info: StudentInfo?) {
            if (info == null) return
            nameView.text = info.name
            ImageHelper.loadImageWithOptions(avatarView, info.avatar, placeRes = R.drawable.mine_avatar_default, errRes = R.drawable.mine_avatar_default)
            // The tile side depends on the count: with three or more kids each tile is 73dp, with
            // fewer it is 90dp, converted to pixels.
            val size = if (itemCount >= 3) {
                ScreenUtils.dp2pxFromInt(73)
            } else {
                ScreenUtils.dp2pxFromInt(90)
            }
            // This compares against the measured width, which is 0 before the first layout, so the
            // params are written on the first bind. The size is applied to both width and height
            // to keep the tile square.
            if (layoutView.width != size) {
                layoutView.layoutParams.width = size
                layoutView.layoutParams.height = size
            }
            // With no selection, no tile is checked or masked. Otherwise kids are matched by id:
            // the matching tile is checked with dark text, and every other tile is masked with
            // grey text.
            if (selectedKid == null) {
                maskView.visibility = View.GONE
                checkedView.visibility = View.GONE
                nameView.setTextColor(Color.parseColor("#1f1f1f"))
            } else {
                if (selectedKid!!.id == info.id) {
                    checkedView.visibility = View.VISIBLE
                    maskView.visibility = View.GONE
                    nameView.setTextColor(Color.parseColor("#1f1f1f"))
                } else {
                    checkedView.visibility = View.GONE
                    maskView.visibility = View.VISIBLE
                    nameView.setTextColor(Color.parseColor("#666666"))
                }
            }
            // The tag is written last so onClick can recover which kid this row shows.
            itemView.tag = info
        }
    }

}
