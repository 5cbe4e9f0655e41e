/*
 * Holds the views of the dd_user_info_difficulty_dialog layout in seven public final fields, fixed
 * at construction, plus a bindable view model reference. Callers get an instance through the
 * static inflate or bind methods, which pass that layout resource to ViewDataBinding and cast the
 * result to this type. The overloads without a component forward to the component overloads with
 * DataBindingUtil's default component, so each path ends in inflateInternal or the library bind
 * call. The concrete subclass supplies setViewModel and the binding pass.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

public abstract class DdUserInfoDifficultyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final RecyclerView gradeRecyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * getViewModel reads this field and only the subclass's setViewModel writes it, so it stays null
   * until setViewModel is called.
   */
  @Bindable
  public DDUserProfileFragmentViewModel mViewModel;

  /**
   * Takes the views the subclass has already resolved and stores them; the RecyclerView arrives as
   * gradeRv and is exposed as gradeRecyclerView.
   */
  public DdUserInfoDifficultyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cancelLayout, AppCompatTextView cancelView,
      ConstraintLayout confirmLayout, AppCompatTextView confirmView, RecyclerView gradeRv,
      AppCompatTextView titleView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelView = cancelView;
    this.confirmLayout = confirmLayout;
    this.confirmView = confirmView;
    this.gradeRecyclerView = gradeRv;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable DDUserProfileFragmentViewModel viewModel);

  @Nullable
  public DDUserProfileFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DdUserInfoDifficultyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserInfoDifficultyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view is in no
    // hierarchy until the caller adds it.
    return ViewDataBinding.<DdUserInfoDifficultyDialogBinding>inflateInternal(inflater, R.layout.dd_user_info_difficulty_dialog, null, false, component);
  }

  @NonNull
  public static DdUserInfoDifficultyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserInfoDifficultyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdUserInfoDifficultyDialogBinding>inflateInternal(inflater, R.layout.dd_user_info_difficulty_dialog, root, attachToRoot, component);
  }

  public static DdUserInfoDifficultyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdUserInfoDifficultyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the view; the cast then
    // treats that binding as this type.
    return (DdUserInfoDifficultyDialogBinding)bind(component, view, R.layout.dd_user_info_difficulty_dialog);
  }
}
