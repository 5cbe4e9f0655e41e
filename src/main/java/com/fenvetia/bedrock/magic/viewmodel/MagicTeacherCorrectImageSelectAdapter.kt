/*
 * Shows the view model's image URLs in a RecyclerView, one data-bound row per URL. Each holder is
 * the view model's inner item class, built around an inflated binding. Binding a row passes the
 * URL at that position to the holder, sets the holder as the layout variable and flushes pending
 * bindings.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectImageSelectItemBinding

import com.fenvetia.bedrock.BR

class MagicTeacherCorrectImageSelectAdapter(private val model: MagicTeacherCorrectViewModel) : RecyclerView.Adapter<MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem>() {
    override fun onBindViewHolder(holder: MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem, position: Int) {
        // Positions index model.images directly, so changes to that list need an adapter notify
        // call.
        val url = model.images[position]
        holder.bindImageUrl(url)
        holder.binding.setVariable(BR.magicTeacherCorrectImageSelectItem, holder)
        // Flushing immediately keeps a recycled row from briefly showing the previous image URL.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem {
        val binding = DataBindingUtil.inflate<MagicTeacherCorrectImageSelectItemBinding>(LayoutInflater.from(parent.context), R.layout.magic_teacher_correct_image_select_item, parent, false)
        // Built through model, so every holder belongs to this view model instance.
        return model.MagicTeacherCorrectImageSelectItem(binding)
    }

    override fun getItemCount(): Int {
        return model.images.size
    }
}
