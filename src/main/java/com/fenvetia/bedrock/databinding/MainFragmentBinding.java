/*
 * Holds typed references to the main_fragment layout's ViewPager2, MainNavigationView and
 * CardView, plus the bindable MainFragmentViewModel. The static inflate and bind overloads all
 * resolve R.layout.main_fragment through ViewDataBinding. A concrete subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.main.view.MainNavigationView;
import com.fenvetia.bedrock.main.viewmodel.MainFragmentViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MainNavigationView navigationView;

  @NonNull
  public final CardView navigationViewCard;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  public MainFragmentViewModel mViewModel;

  /**
   * The component, root and local field count go to ViewDataBinding; the three views are then
   * stored in field order.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainNavigationView navigationView, CardView navigationViewCard, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.navigationViewCard = navigationViewCard;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding; null is permitted and clears the model.
   */
  public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

  @Nullable
  public MainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and a null parent, so the view is not attached.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from main_fragment instead of inflating a new one.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>bind(component, view, R.layout.main_fragment);
  }
}
