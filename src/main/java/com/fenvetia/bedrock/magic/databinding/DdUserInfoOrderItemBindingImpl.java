/*
 * Binds an order row to a DDUserInfoOrderItem: the root takes the click, an image view shows the
 * order icon, and a text view shows the order name. setOrderItem stores the item, raises bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock and reads the order data. On either bit it sets the click listener, starts the icon load
 * through ImageHelper with a default drawable, and sets the name. One OrderItemClickListener is
 * reused and re-pointed at the current item.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;

import com.fenvetia.bedrock.R;

public class DdUserInfoOrderItemBindingImpl extends DdUserInfoOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // orderPayedLayout is found by id into slot 3. Slots 0 to 2 are filled without this table.
        sViewsWithIds.put(R.id.orderPayedLayout,3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private com.fenvetia.bedrock.magic.databinding.DdUserInfoOrderItemBindingImpl.OrderItemClickListener orderClickListener;

    public DdUserInfoOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 4 covers indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DdUserInfoOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the parent's orderPayedLayout field. Slots 0 to 2 are kept here and have
        // their tags reset.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass run with bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value, and 0x2 alone still passes every
                // 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ddUserInfoOrderItem is accepted. Other ids return false.
        if (BR.ddUserInfoOrderItem == variableId) {
            setOrderItem((com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem OrderItem) {
        this.orderItem = OrderItem;
        synchronized(this) {
            // The OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ddUserInfoOrderItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change made during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem orderItem = this.orderItem;
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvetia.bedrock.magic.databinding.DdUserInfoOrderItemBindingImpl.OrderItemClickListener orderItemOnItemClickAndroidViewViewOnClickListener = null;
            android.graphics.drawable.Drawable AppCompatResourcesMboundView1AndroidDrawableDdSettingItemIconDefault = null;
            com.fenvetia.bedrock.magic.model.DDMineOrderData orderData = null;
            java.lang.String orderDataName = null;
            java.lang.String OrderItemDataOrderDataIcon = null;

            // A null item leaves data, listener, name and icon null. The row then gets no click
            // listener, a null name, and a null icon source.
            if (orderItem != null) {
                // read orderItem.orderData
                orderData = orderItem.getMData();
                // read orderItem.onItemClick(null)
                orderItemOnItemClickAndroidViewViewOnClickListener = (orderClickListener == null) ? (orderClickListener = new com.fenvetia.bedrock.magic.databinding.DdUserInfoOrderItemBindingImpl.OrderItemClickListener()) : orderClickListener;
                // setOrderItem returns this for the non-null item. Order data is read above
                // through getMData.
                orderItemOnItemClickAndroidViewViewOnClickListener = orderItemOnItemClickAndroidViewViewOnClickListener.setOrderItem(orderItem);
            }


            // Data may be null while the item is not. Name and icon then stay null.
            if ((orderData) != null) {
                // read orderItem.orderData.name
                orderDataName = orderData.getName();
                // read (orderItem.orderData).icon
                OrderItemDataOrderDataIcon = orderData.getIcon();
            }
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.dd_setting_item_icon_default)
            AppCompatResourcesMboundView1AndroidDrawableDdSettingItemIconDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.dd_setting_item_icon_default);


            // The default drawable is fetched on every pass whatever the data. Only the view, the
            // icon string and that drawable vary among the arguments to loadImageWithOptions; the
            // rest are fixed null, 0f, false or 0 values.
            if ((dirtyFlags & 0x3L) != 0) {

                // Listener, icon and name are applied together, so they always reflect the same
                // item.
                app.binding.adapter.ViewBindingAdapters.setOnClick(this.mboundView0, orderItemOnItemClickAndroidViewViewOnClickListener, false);
                com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.mboundView1, OrderItemDataOrderDataIcon, null, 0f, false, null, AppCompatResourcesMboundView1AndroidDrawableDdSettingItemIconDefault, 0f, 0f, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDataName);
            }
        }
    }
    // Listener Stub Implementations
    public static class OrderItemClickListener implements android.view.View.OnClickListener{
        /**
         * onClick uses this without a null check. The listener is attached only after it has been
         * given a non-null item.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem value;
        public OrderItemClickListener setOrderItem(com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem value) {
            this.value = value;
            // Returning null for a null item means no listener is handed on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the order item's click handler.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
