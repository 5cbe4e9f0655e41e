/*
 * A bottom-navigation item. Every constructor inflates the item layout into this view with
 * attachToRoot true, so the bound title and icon become children. setChecked drives both views
 * together, marking the title activated and the icon selected, so state-list resources on each can
 * style the checked item; the other setters replace the icon drawable and title text.
 */
package com.fenvetia.bedrock.main.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.databinding.MainNavigationItemViewBinding

class MainNavigationItemView : ConstraintLayout {
    val mItemBinding: MainNavigationItemViewBinding

    constructor(context: Context) : super(context) {
        mItemBinding = DataBindingUtil.inflate<MainNavigationItemViewBinding>(LayoutInflater.from(context), R.layout.main_navigation_item_view, this, true)
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        mItemBinding = DataBindingUtil.inflate<MainNavigationItemViewBinding>(LayoutInflater.from(context), R.layout.main_navigation_item_view, this, true)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mItemBinding = DataBindingUtil.inflate<MainNavigationItemViewBinding>(LayoutInflater.from(context), R.layout.main_navigation_item_view, this, true)
    }

    fun setChecked(check: Boolean) {
        mItemBinding.title.isActivated = check
        mItemBinding.icon.isSelected = check
    }

    fun setIconRes(drawable: Drawable) {
        mItemBinding.icon.setImageDrawable(drawable)
    }

    fun setTitleText(str: String) {
        mItemBinding.title.text = str
    }
}
