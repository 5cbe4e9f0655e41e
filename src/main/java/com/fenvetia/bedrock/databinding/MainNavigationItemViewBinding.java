/*
 * Declares the binding type for layout main_navigation_item_view, exposing its icon and title
 * views as public final fields. Every inflate and bind overload funnels into the library's
 * layout-specific inflateInternal or bind call with that layout, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class MainNavigationItemViewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  /**
   * _localFieldCount goes to ViewDataBinding; subclasses pass the number of fields they observe.
   */
  public MainNavigationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, com.google.android.material.textview.MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static MainNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static MainNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, so this is the one place that names the layout.
    return inflateInternal(inflater, R.layout.main_navigation_item_view, root, attachToRoot, bindingComponent);
  }

  public static MainNavigationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigationItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of main_navigation_item_view for the cast to hold.
    return (MainNavigationItemViewBinding)bind(bindingComponent, view, R.layout.main_navigation_item_view);
  }
}
