/*
 * Declares typed view fields and a view-model slot for the nickname edit screen, plus static
 * helpers that inflate or bind R.layout.dd_user_name_edit_fragment. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this
 * type. Subclasses pass in the views through the constructor and implement setViewModel.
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
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel;
import com.fenvetia.bedrock.widget.CustomDDEditText;

public abstract class DdUserNameEditFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIconView;

  @NonNull
  public final com.fenvetia.bedrock.widget.CustomDDEditText nickNameEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nickNameTitleView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView saveLabelView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleLabelView;

  @Bindable
  public DDUserNameEditFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches; the
   * views arrive already cast from the mapped layout.
   */
  public DdUserNameEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIconView, CustomDDEditText nickNameEdit,
      AppCompatTextView nickNameTitleView, ConstraintLayout rootLayout,
      AppCompatTextView saveLabelView, AppCompatTextView titleLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.nickNameEdit = nickNameEdit;
    this.nickNameTitleView = nickNameTitleView;
    this.rootLayout = rootLayout;
    this.saveLabelView = saveLabelView;
    this.titleLabelView = titleLabelView;
  }

  public abstract void setViewModel(@Nullable DDUserNameEditFragmentViewModel viewModel);

  @Nullable
  public DDUserNameEditFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DdUserNameEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserNameEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // container.
    return (DdUserNameEditFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dd_user_name_edit_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static DdUserNameEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserNameEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DdUserNameEditFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dd_user_name_edit_fragment, root, attachToRoot, bindingComponent);
  }

  public static DdUserNameEditFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdUserNameEditFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must be the root of a dd_user_name_edit_fragment
    // layout.
    return (DdUserNameEditFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dd_user_name_edit_fragment);
  }
}
