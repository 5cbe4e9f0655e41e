/*
 * Holds typed references to the views of the one-key login layout and the static entry points that
 * create a binding for it. Each entry point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.login_one_key_fragment and casts the result, so the object returned is whatever the
 * data binding mapper builds for that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the component variants. The subclass chooses
 * which inflated view goes into each field.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class LoginOneKeyFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatTextView loginAutoBtn;

  @NonNull
  public final AppCompatTextView loginAutoLogo;

  @NonNull
  public final AppCompatTextView loginAutoLogoText;

  @NonNull
  public final AppCompatTextView loginAutoNumMask;

  @NonNull
  public final AppCompatTextView loginIconText;

  /**
   * This is a binding of the included title layout, not a view: it is a ViewDataBinding of its
   * own, so invalidation, pending checks and lifecycle must be passed on to it.
   */
  @NonNull
  public final IncludeLoginTitleBinding loginTitleLayout;

  @NonNull
  public final LinearLayout logoTextLayout;

  @NonNull
  public final AppCompatTextView otherLoginBtn;

  @NonNull
  public final AppCompatTextView tvAgreementLink;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding, which uses it as the number of observable local fields this binding tracks.
   */
  public LoginOneKeyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreement, AppCompatImageView checkbox, AppCompatTextView loginAutoBtn,
      AppCompatTextView loginAutoLogo, AppCompatTextView loginAutoLogoText,
      AppCompatTextView loginAutoNumMask, AppCompatTextView loginIconText,
      IncludeLoginTitleBinding loginTitleLay, LinearLayout logoText,
      AppCompatTextView otherLoginBtn, AppCompatTextView tvAgreementLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreement;
    this.checkbox = checkbox;
    this.loginAutoBtn = loginAutoBtn;
    this.loginAutoLogo = loginAutoLogo;
    this.loginAutoLogoText = loginAutoLogoText;
    this.loginAutoNumMask = loginAutoNumMask;
    this.loginIconText = loginIconText;
    this.loginTitleLayout = loginTitleLay;
    this.logoTextLayout = logoText;
    this.otherLoginBtn = otherLoginBtn;
    this.tvAgreementLink = tvAgreementLink;
  }

  public static LoginOneKeyFragmentBinding bindView(@NonNull View view) {
    // The view must be the root of an already inflated login_one_key_fragment layout, since bind
    // resolves the binding by that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static LoginOneKeyFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LoginOneKeyFragmentBinding)bind(component, view, R.layout.login_one_key_fragment);
  }

  @NonNull
  public static LoginOneKeyFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the top view's layout params are not
    // resolved against any container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginOneKeyFragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed to the inflater and the tree is added to it only when attachToRoot is
    // true.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginOneKeyFragmentBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal is asked for this layout id, whose binding class
    // extends this one.
    return (LoginOneKeyFragmentBinding)inflateInternal(inflater, R.layout.login_one_key_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginOneKeyFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false makes this the detached form of the root-taking variant.
    return (LoginOneKeyFragmentBinding)inflateInternal(inflater, R.layout.login_one_key_fragment, null, false, component);
  }
}
