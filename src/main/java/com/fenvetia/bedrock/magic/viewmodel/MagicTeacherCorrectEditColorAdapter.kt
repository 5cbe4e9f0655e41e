/*
 * Feeds the view model's colors list into a RecyclerView, one data-bound row per color.
 * onCreateViewHolder inflates the item layout and wraps it in the view model's inner holder class.
 * onBindViewHolder reads the color at that position, hands it to the holder and sets the holder
 * itself as the layout variable.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectEditColorItemBinding

import com.fenvetia.bedrock.BR

class MagicTeacherCorrectEditColorAdapter(private val model: MagicTeacherCorrectViewModel) : RecyclerView.Adapter<MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem>() {
    override fun onBindViewHolder(holder: MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem, position: Int) {
        val colorValue = model.colors[position]
        holder.bindColor(colorValue)
        holder.binding.setVariable(BR.magicTeacherCorrectEditColorItem, holder)
        // Runs the binding now rather than on the next frame, so a recycled row does not briefly
        // show its previous color.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem {
        val binding = DataBindingUtil.inflate<MagicTeacherCorrectEditColorItemBinding>(LayoutInflater.from(parent.context), R.layout.magic_teacher_correct_edit_color_item, parent, false)
        return model.MagicTeacherCorrectEditColorItem(binding)
    }

    override fun getItemCount(): Int {
        // The row count follows the same list that onBindViewHolder indexes.
        return model.colors.size
    }
}
