/*
 * Declares the binding type for layout main_navigation_view, exposing its four tab item views
 * (study, work, home and mine) as public final fields. Each inflate and bind overload leads to the
 * library call for that layout, and the overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class MainNavigationViewBinding extends ViewDataBinding {

  @NonNull
  public final com.fenvetia.bedrock.main.view.MainNavigationItemView studyTab;
  @NonNull
  public final com.fenvetia.bedrock.main.view.MainNavigationItemView workTab;
  @NonNull
  public final com.fenvetia.bedrock.main.view.MainNavigationItemView homeTab;
  @NonNull
  public final com.fenvetia.bedrock.main.view.MainNavigationItemView mineTab;

  /**
   * The subclass passes the tabs in slot order: study, work, home, mine.
   */
  public MainNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenvetia.bedrock.main.view.MainNavigationItemView studyTab, com.fenvetia.bedrock.main.view.MainNavigationItemView workTab, com.fenvetia.bedrock.main.view.MainNavigationItemView homeTab, com.fenvetia.bedrock.main.view.MainNavigationItemView mineTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyTab = studyTab;
    this.workTab = workTab;
    this.homeTab = homeTab;
    this.mineTab = mineTab;
  }

  @NonNull
  public static MainNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static MainNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, so this is the one place that names the layout.
    return inflateInternal(inflater, R.layout.main_navigation_view, root, attachToRoot, bindingComponent);
  }

  public static MainNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigationViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must belong to main_navigation_view for the cast to hold.
    return (MainNavigationViewBinding)bind(bindingComponent, view, R.layout.main_navigation_view);
  }
}
