/*
 * Holds typed references to the views of the password login layout, including a CustomEditText and
 * the included title binding, plus static entry points that create a binding for it. Every factory
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.login_password_fragment and casts
 * the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component variants.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CustomEditText;

public abstract class LoginPasswordFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fayPwd;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final View loginPwdLine;

  @NonNull
  public final ImageView phoneNumClearBtn;

  @NonNull
  public final CustomEditText pwdEdit;

  @NonNull
  public final AppCompatTextView pwdText;

  @NonNull
  public final TextView pwdTextNotice;

  @NonNull
  public final ImageView signInPwdHideBtn;

  /**
   * A child ViewDataBinding rather than a view, so the subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeLoginTitleBinding titleLayout;

  /**
   * Assigns the views in the order the subclass passes them; _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  public LoginPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fayPwd, TextView loginBtn, View loginPwdLine, ImageView phoneNumClearBtn,
      CustomEditText pwdEdit, AppCompatTextView pwdText, TextView pwdTextNotice,
      ImageView signInPwdHideBtn, IncludeLoginTitleBinding titleLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fayPwd = fayPwd;
    this.loginBtn = loginBtn;
    this.loginPwdLine = loginPwdLine;
    this.phoneNumClearBtn = phoneNumClearBtn;
    this.pwdEdit = pwdEdit;
    this.pwdText = pwdText;
    this.pwdTextNotice = pwdTextNotice;
    this.signInPwdHideBtn = signInPwdHideBtn;
    this.titleLayout = titleLay;
  }

  public static LoginPasswordFragmentBinding bindView(@NonNull View view) {
    // The view must be the root of an inflated login_password_fragment layout, since bind resolves
    // the binding by that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static LoginPasswordFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LoginPasswordFragmentBinding)bind(component, view, R.layout.login_password_fragment);
  }

  @NonNull
  public static LoginPasswordFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the top view's layout params are not
    // resolved against a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPasswordFragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed to the inflater, and the tree is added to it only when attachToRoot is
    // true.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordFragmentBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal is asked for this layout id, whose generated binding
    // extends this class.
    return (LoginPasswordFragmentBinding)inflateInternal(inflater, R.layout.login_password_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginPasswordFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false make this the detached form of the root-taking variant.
    return (LoginPasswordFragmentBinding)inflateInternal(inflater, R.layout.login_password_fragment, null, false, component);
  }
}
