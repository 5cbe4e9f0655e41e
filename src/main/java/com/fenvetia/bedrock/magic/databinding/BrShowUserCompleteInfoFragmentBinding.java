/*
 * Abstract binding for the br_show_user_complete_info_fragment layout. It keeps final references
 * to nine views found in that layout and has a bindable view-model field. setViewModel is left to
 * a concrete subclass, and getViewModel returns whatever that field currently holds. Every bind
 * and inflate overload ends in a ViewDataBinding helper called with that layout id. The overloads
 * without a component fill in DataBindingUtil's default component and hand off to the deprecated
 * overloads, which cast the helper's result to this type.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.base.widget.CustomEditText;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.BrShowUserCompleteInfoFragmentViewModel;

public abstract class BrShowUserCompleteInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final ConstraintLayout completeInfoLayout;

  @NonNull
  public final AppCompatImageView confirmView;

  @NonNull
  public final AppCompatImageView nameClearView;

  @NonNull
  public final ConstraintLayout nameEditLayout;

  /**
   * Project edit text widget for the name input, kept alongside the clear icon and the layouts
   * that wrap it.
   */
  @NonNull
  public final CustomEditText nameEditText;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final AppCompatTextView nameTitle;

  @NonNull
  public final AppCompatImageView titleView;

  @Bindable
  public BrShowUserCompleteInfoFragmentViewModel viewModel;

  /**
   * Stores views already located by the subclass; _localFieldCount tells the base class how many
   * observable local fields it tracks.
   */
  public BrShowUserCompleteInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIconView, ConstraintLayout completeInfoLayout,
      AppCompatImageView confirmView, AppCompatImageView nameClearView,
      ConstraintLayout nameEditLayout, CustomEditText nameEditText, ConstraintLayout nameLayout,
      AppCompatTextView nameTitle, AppCompatImageView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.completeInfoLayout = completeInfoLayout;
    this.confirmView = confirmView;
    this.nameClearView = nameClearView;
    this.nameEditLayout = nameEditLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.nameTitle = nameTitle;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable BrShowUserCompleteInfoFragmentViewModel viewModel);

  @Nullable
  public BrShowUserCompleteInfoFragmentViewModel getViewModel() {
    // Returns the field directly, so the result is null before any model has been stored.
    return viewModel;
  }

  public static BrShowUserCompleteInfoFragmentBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrShowUserCompleteInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper picks the binding class registered for this layout id, so the returned
    // instance can be cast to this type.
    return (BrShowUserCompleteInfoFragmentBinding)bind(component, view, R.layout.br_show_user_complete_info_fragment);
  }

  @NonNull
  public static BrShowUserCompleteInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrShowUserCompleteInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so every inflate path ends in inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrShowUserCompleteInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view tree is added to root; otherwise root only supplies layout
    // parameters before binding.
    return (BrShowUserCompleteInfoFragmentBinding)inflateInternal(inflater, R.layout.br_show_user_complete_info_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrShowUserCompleteInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view tree, which the caller must attach itself.
    return (BrShowUserCompleteInfoFragmentBinding)inflateInternal(inflater, R.layout.br_show_user_complete_info_fragment, null, false, component);
  }
}
