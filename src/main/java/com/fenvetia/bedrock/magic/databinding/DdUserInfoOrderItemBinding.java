/*
 * Declares the typed binding for an order row in the user center. It exposes orderPayedLayout,
 * holds a bindable DDUserInfoOrderItem, and leaves setOrderItem to a subclass. The static inflate
 * and bind helpers resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dd_user_info_order_item and cast the result. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class DdUserInfoOrderItemBinding extends ViewDataBinding {
    /**
     * Supplied once by the subclass constructor from its mapped views. It is final and annotated
     * non-null.
     */
    @NonNull
    public final LinearLayout orderPayedLayout;

    // variables
    @Bindable
    public com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem orderItem;

    /**
     * The superclass records component, root and local field count before the layout view is
     * stored.
     */
    public DdUserInfoOrderItemBinding(Object _bindingComponent, View _root,int _localFieldCount
      ,LinearLayout orderPayedLayout  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderPayedLayout = orderPayedLayout;
    }
    /**
     * The shown implementation stores the item, marks it dirty and schedules a rebind. Writing
     * orderItem directly bypasses that.
     */
    public abstract void setOrderItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem OrderItem);

    @Nullable
    public com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoOrderItem getOrderItem() {
        // Returns the last item stored, or null before any is set.
        return orderItem;
    }

    @NonNull
    public static DdUserInfoOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static DdUserInfoOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent. The cast assumes the layout maps to this binding
        // type.
        return (DdUserInfoOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dd_user_info_order_item, null, false, bindingComponent);
    }

    @NonNull
    public static DdUserInfoOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static DdUserInfoOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root may be null only when attachToRoot is false. When it is true, the view is added to
        // root.
        return (DdUserInfoOrderItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.dd_user_info_order_item, root, attachToRoot, bindingComponent);
    }

    public static DdUserInfoOrderItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static DdUserInfoOrderItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from dd_user_info_order_item.
        return (DdUserInfoOrderItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dd_user_info_order_item);
    }
}
