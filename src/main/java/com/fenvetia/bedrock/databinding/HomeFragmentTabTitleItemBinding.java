/*
 * Abstract binding for the tab title item layout: it exposes the mainTitle TextView and the
 * bindable TabTitleItem view model, and leaves setViewModel abstract. Every inflate overload
 * funnels into the four-argument inflate, and both bind overloads end in the two-argument bind.
 * Where no component is given, DataBindingUtil's default component is filled in.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel;

public abstract class HomeFragmentTabTitleItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView mainTitle;

  @Bindable
  public HomeFragmentViewModel.TabTitleItem mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the concrete
   * binding watches.
   */
  public HomeFragmentTabTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTitle = mainTitle;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel.TabTitleItem viewModel);

  @Nullable
  public HomeFragmentViewModel.TabTitleItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentTabTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static HomeFragmentTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates home_fragment_tab_title_item and returns its binding; when attachToParent is false,
    // parent only supplies layout parameters and the root is not added to it.
    return (HomeFragmentTabTitleItemBinding)ViewDataBinding.<HomeFragmentTabTitleItemBinding>inflateInternal(inflater, com.fenvetia.bedrock.R.layout.home_fragment_tab_title_item, parent, attachToParent, bindingComponent);
  }

  public static HomeFragmentTabTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTabTitleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view came from
    // home_fragment_tab_title_item.
    return (HomeFragmentTabTitleItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_fragment_tab_title_item);
  }
}
