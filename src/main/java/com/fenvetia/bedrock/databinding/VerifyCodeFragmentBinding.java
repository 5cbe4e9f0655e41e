/*
 * Declares the typed holder for verify_code_fragment: six final view references, one of them the
 * binding of an included title layout, plus a bindable LoginRegisterFragmentViewModel slot. A
 * subclass supplies the views through the constructor and must implement setViewModel;
 * getViewModel just reads the field back. The inflate and bind helpers take DataBindingUtil's
 * default component and route into ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel;
import com.fenvetia.bedrock.widget.VerifyCodeEditText;

public abstract class VerifyCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView sendBtn;

  /**
   * Holds the child binding of the included title layout rather than a view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeLoginTitleBinding titleLay;

  @NonNull
  public final VerifyCodeEditText verifyCodeEdit;

  @NonNull
  public final AppCompatTextView verifyCodeSendTips;

  @NonNull
  public final AppCompatTextView verifyCodeText;

  /**
   * Written by the subclass's setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public LoginRegisterFragmentViewModel mViewModel;

  public VerifyCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatTextView sendBtn, IncludeLoginTitleBinding titleLay,
      VerifyCodeEditText verifyCodeEdit, AppCompatTextView verifyCodeSendTips,
      AppCompatTextView verifyCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.sendBtn = sendBtn;
    this.titleLay = titleLay;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyCodeSendTips = verifyCodeSendTips;
    this.verifyCodeText = verifyCodeText;
  }

  /**
   * Abstract, so the concrete binding controls how the model is stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginRegisterFragmentViewModel viewModel);

  @Nullable
  public LoginRegisterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyCodeFragmentBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: a null parent and false mean the caller attaches the returned root.
    return ViewDataBinding.<VerifyCodeFragmentBinding>inflateInternal(inflater, R.layout.verify_code_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VerifyCodeFragmentBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyCodeFragmentBinding>inflateInternal(inflater, R.layout.verify_code_fragment, root, attachToRoot, component);
  }

  public static VerifyCodeFragmentBinding bindView(@NonNull View view) {
    // For a view already inflated from verify_code_fragment, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyCodeFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (VerifyCodeFragmentBinding)bind(component, view, R.layout.verify_code_fragment);
  }
}
