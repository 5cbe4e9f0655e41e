/*
 * Typed holder for the empty item's CommonEmptyView and for the CommonEmptyItem it displays, plus
 * static factories that inflate or bind R.layout.common_empty_item. Factories without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 * CommonEmptyItemBindingImpl, built by DataBinderMapperImpl, supplies the view and implements the
 * setter.
 */
package com.fenvetia.bedrock.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.base.R;
import com.fenvetia.bedrock.base.widget.CommonEmptyItem;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;

/**
 * Views of R.layout.common_empty_item plus the bound CommonEmptyItem holder (variable 2,
 * commonEmptyItem).
 */
public abstract class CommonEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  /**
   * Written by setCommonEmptyItem in the subclass, which reports the change with
   * notifyPropertyChanged(BR.commonEmptyItem).
   */
  @Bindable
  protected CommonEmptyItem mCommonEmptyItem;

  protected CommonEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
  }

  /**
   * In CommonEmptyItemBindingImpl this stores the holder and schedules a rebind; the title reaches
   * the view only when executeBindings runs.
   */
  public abstract void setCommonEmptyItem(@Nullable CommonEmptyItem commonEmptyItem);

  @Nullable
  public CommonEmptyItem getCommonEmptyItem() {
    return mCommonEmptyItem;
  }

  @NonNull
  public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<CommonEmptyItemBinding>inflateInternal(inflater, R.layout.common_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is left unattached.
    return ViewDataBinding.<CommonEmptyItemBinding>inflateInternal(inflater, R.layout.common_empty_item, null, false, component);
  }

  /**
   * view must be the root of this layout, tagged layout/common_empty_item_0, which is what
   * DataBinderMapperImpl checks.
   */
  public static CommonEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects CommonEmptyItemBindingImpl in the mapper, which is what makes this
    // cast hold.
    return (CommonEmptyItemBinding) bind(component, view, R.layout.common_empty_item);
  }
}
