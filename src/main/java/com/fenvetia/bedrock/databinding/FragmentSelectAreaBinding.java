/*
 * Declares the binding for the area-selection layout: the three views callers reach directly, the
 * view model field, and static factories that inflate or bind R.layout.fragment_select_area. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. Those overloads end in ViewDataBinding's
 * inflateInternal or bind. How the view model reaches the views is left to the subclass through
 * setViewModel.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.gradearea.view.SelectAreaView;
import com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel;

public abstract class FragmentSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitleText;

  @NonNull
  public final SelectAreaView checkInfoAreaView;

  @NonNull
  public final ImageView selectAreaCloseBtn;

  /**
   * getViewModel returns this field as it is, and it is null until a view model is set.
   */
  @Bindable
  public SelectGradeAreaViewModel mViewModel;

  /**
   * Stores the three views; _localFieldCount tells the base class how many observable fields the
   * subclass may register.
   */
  public FragmentSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitleText, SelectAreaView checkInfoAreaView, ImageView selectAreaCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitleText = alertTitleText;
    this.checkInfoAreaView = checkInfoAreaView;
    this.selectAreaCloseBtn = selectAreaCloseBtn;
  }

  public abstract void setViewModel(@Nullable SelectGradeAreaViewModel viewModel);

  @Nullable
  public SelectGradeAreaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, null, false, component);
  }

  public static FragmentSelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on a view that has already been inflated, using the
    // given component.
    return (FragmentSelectAreaBinding)bind(component, view, R.layout.fragment_select_area);
  }
}
