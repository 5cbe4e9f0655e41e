/*
 * Gives typed access to the views of the login_verify_img_fragment layout and offers static
 * factories that inflate or bind that layout. It declares no view model variable. titleLay is
 * itself a binding for an included layout rather than a View. LoginVerifyImgFragmentBindingImpl
 * extends this class and passes every field in from its slot array.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.widget.VerifyCodeEditText;

public abstract class LoginVerifyImgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layImgVerifyCode;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final ImageView regAuthImg;

  @NonNull
  public final TextView regVerifyNextBtn;

  /**
   * Holds the nested IncludeLoginTitleBinding, not a View; the title's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeLoginTitleBinding titleLay;

  @NonNull
  public final AppCompatTextView tvVerifyImgCode;

  @NonNull
  public final VerifyCodeEditText verifyCodeEdit;

  /**
   * Views arrive in field order; the implementation passes 1 as _localFieldCount, the single
   * observed field being titleLay.
   */
  public LoginVerifyImgFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layImgVerifyCode, ImageView refreshView,
      ImageView regAuthImg, TextView regVerifyNextBtn, IncludeLoginTitleBinding titleLay,
      AppCompatTextView tvVerifyImgCode, VerifyCodeEditText verifyCodeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layImgVerifyCode = layImgVerifyCode;
    this.refreshView = refreshView;
    this.regAuthImg = regAuthImg;
    this.regVerifyNextBtn = regVerifyNextBtn;
    this.titleLay = titleLay;
    this.tvVerifyImgCode = tvVerifyImgCode;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  /**
   * Uses the default component and leaves the view unattached.
   */
  @NonNull
  public static LoginVerifyImgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginVerifyImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginVerifyImgFragmentBinding>inflateInternal(inflater, R.layout.login_verify_img_fragment, null, false, component);
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static LoginVerifyImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginVerifyImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginVerifyImgFragmentBinding>inflateInternal(inflater, R.layout.login_verify_img_fragment, root, attachToRoot, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static LoginVerifyImgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginVerifyImgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<LoginVerifyImgFragmentBinding>bind(component, view, R.layout.login_verify_img_fragment);
  }
}
