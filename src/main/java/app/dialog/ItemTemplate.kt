package app.dialog

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Binding hooks default to no-ops, so subclasses override only what they need.
 */
abstract class ItemTemplate(
    @LayoutRes
    private val layoutRes: Int,
    private val variableId: Int = -1 //xml中用于与item关联的变量的id 默认-1
) {

    /**
     * Both positions start at -1 and are stored unchecked, exactly as callers set them.
     */
    private var position: Int = -1//在itemList中的位置
    private var lastPosition: Int = -1//在itemList中上一次的位置

    /**
     * Open so a subclass can choose its layout per instance instead of the constructor value.
     */
    open fun getLayoutRes() = layoutRes
    fun getVariableId() = variableId
    fun getPosition() = position
    fun getLastPosition() = lastPosition
    fun setPosition(position: Int) {
        this.position = position
    }

    fun setLastPosition(lastPosition: Int) {
        this.lastPosition = lastPosition
    }

    /**
     * Operations required when binding data
     * @param itemBinding     ViewDataBinding
     * @param item  Model
     */
    open fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
        // noop
    }

    /**
     * Operation required when de-binding data
     * @param itemBinding     ViewDataBinding
     * @param item  Model
     */
    open fun onUnbind(itemBinding: ViewDataBinding, item: ItemTemplate) {
        // noop
    }

    /**
     * Binding data with payloads
     * @param itemBinding     ViewDataBinding
     * @param item  Model
     * @param payloads known changes
     */
    open fun onBindPayloads(
        itemBinding: ViewDataBinding,
        item: ItemTemplate,
        payloads: List<Any>
    ) {
        // noop
    }


}
