/*
 * Implements a bottom bar of four tab views that mirror and drive a ViewPager2 by position 0 to 3.
 * Clicks on any tab arrive in onClick, which reads the position from the tab's tag, passes it
 * through setCurrentItem to update the checked states and the pager, then reports it to the
 * optional listener. mCurrentItemPosition is the shared state that keeps a repeated selection from
 * doing anything. setUpWithViewPager must run before selection for the pager to follow; until then
 * only the tab states change.
 */
package com.fenvetia.bedrock.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.databinding.MainNavigationViewBinding
import app.binding.adapter.ViewBindingAdapters

class MainNavigationView : ConstraintLayout, View.OnClickListener {
    var mVp: ViewPager2 ?= null
    /**
     * Starts at -1 so that the first setCurrentItem call, even for position 0, is not skipped as a
     * repeat.
     */
    var mCurrentItemPosition = -1
    var mSmoothScroll = false
    var mOnItemClickListener: OnItemClickListener ?= null

    /**
     * Inflated and attached as a child during construction; it is declared before the init block
     * so the lazy tab lookups there find it ready.
     */
    private val binding : MainNavigationViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.main_navigation_view,this,true)

    private val studyTab by lazy {
        binding.studyTab
    }
    private val workTab by lazy {
        binding.workTab
    }
    private val homeTab by lazy {
        binding.homeTab
    }
    private val mineTab by lazy {
        binding.mineTab
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Routes every tab click back into onClick on this view.
     */
    init {
        ViewBindingAdapters.setOnClick(studyTab,this)
        ViewBindingAdapters.setOnClick(workTab,this)
        ViewBindingAdapters.setOnClick(homeTab,this)
        ViewBindingAdapters.setOnClick(mineTab,this)
    }
    fun setHomeTabVisible(isVisible: Boolean){
        studyTab.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    fun setWorkTabVisible(isVisible: Boolean){
        workTab.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        mOnItemClickListener = onItemClickListener
    }
    fun setSmoothScroll(smoothScroll: Boolean){
        mSmoothScroll = smoothScroll
    }

    /** Looks up the pager by id in the grandparent of this view. */
    fun setUpWithViewPager(@IdRes viewPagerId: Int){
        // Null if the view is not yet nested two levels deep, which leaves mVp null so later
        // selections move no pager.
        val parentView = parent?.parent as? ViewGroup
        mVp = parentView?.findViewById<ViewPager2>(viewPagerId)
    }

    /**
     * Any position outside 0 to 3 falls back to studyTab.
     */
    fun getNavItemAt(position: Int) : MainNavigationItemView{
        return when(position){
            0-> studyTab
            1-> workTab
            2-> homeTab
            3-> mineTab
            else -> studyTab
        }
    }

    // Each tab's tag holds its position as a string.
    override fun onClick(v: View) {
        // A tag that is missing, not a String, or not an integer throws here.
        val clickPosition = (v.tag as String).toInt()
        if(mCurrentItemPosition != (v.tag as String).toInt() ){
            setCurrentItem(clickPosition)
        }
        // The listener is called on every click, including a repeat click on the tab that is
        // already current.
        mOnItemClickListener?.onItemClicked(clickPosition,getNavItemAt(clickPosition),mCurrentItemPosition == clickPosition)

    }

    fun setCurrentItem(position: Int){
        // Repeating the current position returns early, so the pager is not scrolled again.
        if(mCurrentItemPosition == position)
            return
        mCurrentItemPosition = position
        // For a position outside 0 to 3, such as 5, all four tabs become unchecked and the pager
        // is left where it is.
        studyTab.setChecked(position == 0)
        workTab.setChecked(position == 1)
        homeTab.setChecked(position == 2)
        mineTab.setChecked(position == 3)
        when(position){
            0-> { mVp?.setCurrentItem(0,mSmoothScroll) }
            1-> { mVp?.setCurrentItem(1,mSmoothScroll) }
            2-> { mVp?.setCurrentItem(2,mSmoothScroll)}
            3-> { mVp?.setCurrentItem(3,mSmoothScroll) }
        }
    }

    /**
     * Receives the clicked position, its tab view and whether that position is the current one.
     */
    interface OnItemClickListener{
        fun onItemClicked(position: Int,view: View,selected: Boolean)
    }

}
