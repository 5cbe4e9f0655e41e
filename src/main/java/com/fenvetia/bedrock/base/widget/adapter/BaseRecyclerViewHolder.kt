/*
 * Base RecyclerView holder that keeps the bound item, a position and an item listener, and caches
 * child views by id. The layout constructor inflates into the parent without attaching, and init
 * sends every item-view click to the listener's onItemClick. Subclasses override setData to bind,
 * while setItemData only stores the value.
 */
package com.fenvetia.bedrock.base.widget.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.RecyclerItemListener
import com.fenvetia.bedrock.base.helper.ImageHelper

abstract class BaseRecyclerViewHolder<T> : RecyclerView.ViewHolder {

    /**
     * Cache for findChildView, keyed by view id.
     */
    private val childViews: SparseArray<View> = SparseArray()
    private var data: T? = null
    private var position: Int = 0
    private var listener: RecyclerItemListener<T>? = null

    constructor(v: View) : super(v)

    /**
     * attachToRoot is false because the RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup, layoutId: Int) : super(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /**
     * Declared above the init block, so it is already assigned when init sets it on itemView.
     */
    private val itemClickListener = View.OnClickListener { dispatchClick(this, it) }

    init {
        itemView.setOnClickListener(itemClickListener)
    }

    private fun dispatchClick(holder: BaseRecyclerViewHolder<T>, childView: View) {
        holder.listener?.onItemClick(holder, 1)
    }

    fun resetTag(view: ImageView) {
        view.tag
        view.tag = null
    }

    fun clearImage(imageView: ImageView) {
        imageView.setImageBitmap(null)
        resetTag(imageView)
    }

    fun getContext(): Context? {
        return itemView?.context
    }

    fun getItemView(): View {
        return itemView
    }

    fun getData(): T? {
        return data
    }

    fun getListener(): RecyclerItemListener<T>? {
        return listener
    }

    /**
     * Stores the value without going through the open setData, so an overriding setData can call
     * it to keep the value without recursing.
     */
    fun setItemData(data: T?) {
        this.data = data
    }

    open fun setData(data: T?) {
        this.data = data
    }

    fun setChildClickListener(viewId: Int, listener: View.OnClickListener) {
        findChildView(viewId)?.setOnClickListener(listener)
    }

    fun setListener(listener: RecyclerItemListener<T>?) {
        this.listener = listener
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun clearItemTag() {
        itemView.tag = null
    }

    fun findChildView(viewId: Int): View? {
        var view = childViews[viewId]
        // A miss stores the lookup result; a null result is stored too, but get returns null for
        // it, so that id is searched again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId)
            childViews.append(viewId, view)
        }
        return view
    }

    fun loadImage(imageVIew: ImageView, url: String, error: Int) {
        ImageHelper.loadImageWithOptions(imageVIew, url, errRes = error)
    }

    fun loadImageSized(imageVIew: ImageView, url: String, error: Int) {
        ImageHelper.loadImageWithOptions(imageVIew, url, errRes = error)
    }

    fun loadImageCropped(imageVIew: ImageView, url: String, error: Int) {
        ImageHelper.loadImageWithOptions(imageVIew, url, errRes = error)
    }

    fun onRecycled() {
    }

    fun onDetached() {
    }
}
