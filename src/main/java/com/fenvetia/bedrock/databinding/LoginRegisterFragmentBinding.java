/*
 * Holds typed references to the views of the login_register_fragment layout and to the screen's
 * view model, and offers static factories that inflate that layout or attach to an already
 * inflated view. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.login_register_fragment, so callers never look views up by id. A concrete subclass
 * passes the views in through the constructor and implements setViewModel. The view fields are
 * final, so the references are fixed for the binding's lifetime.
 */
package com.fenvetia.bedrock.databinding;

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

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CustomEditText;
import com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel;

/**
 * Abstract, so inflate and bind hand back an instance of a concrete subclass, which also supplies
 * setViewModel.
 */
public abstract class LoginRegisterFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, from the constructor argument of the same name.
   */
  @NonNull
  public final AppCompatImageView agreementCheckbox;

  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final AppCompatTextView agreementLink;

  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final AppCompatTextView getVerifyCodeView;

  @NonNull
  public final AppCompatTextView goSettingPage;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatImageView loginRegBtn;

  @NonNull
  public final AppCompatTextView loginWithPwd;

  @NonNull
  public final AppCompatImageView phoneNumClearView;

  @NonNull
  public final ConstraintLayout phoneNumEditLayout;

  @NonNull
  public final CustomEditText phoneNumEditText;

  @NonNull
  public final ConstraintLayout phoneNumLayout;

  @NonNull
  public final AppCompatTextView phoneNumTitle;

  @NonNull
  public final AppCompatImageView titleView;

  @NonNull
  public final AppCompatImageView verifyCodeClearView;

  @NonNull
  public final ConstraintLayout verifyCodeEditLayout;

  @NonNull
  public final CustomEditText verifyCodeEditText;

  @NonNull
  public final ConstraintLayout verifyCodeLayout;

  @NonNull
  public final AppCompatTextView verifyCodeTitle;

  /**
   * Stays null until a view model is assigned, so getViewModel can return null.
   */
  @Bindable
  public LoginRegisterFragmentViewModel mViewModel;

  /**
   * The first three arguments belong to ViewDataBinding; the views follow in the same order as the
   * fields.
   */
  public LoginRegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView agreementCheckbox, ConstraintLayout agreementLayout,
      AppCompatTextView agreementLink, AppCompatImageView backIconView,
      AppCompatTextView getVerifyCodeView, AppCompatTextView goSettingPage,
      ConstraintLayout loginLayout, AppCompatImageView loginRegBtn, AppCompatTextView loginWithPwd,
      AppCompatImageView phoneNumClearView, ConstraintLayout phoneNumEditLayout,
      CustomEditText phoneNumEditText, ConstraintLayout phoneNumLayout,
      AppCompatTextView phoneNumTitle, AppCompatImageView titleView,
      AppCompatImageView verifyCodeClearView, ConstraintLayout verifyCodeEditLayout,
      CustomEditText verifyCodeEditText, ConstraintLayout verifyCodeLayout,
      AppCompatTextView verifyCodeTitle) {
    // The superclass is built first; it uses _localFieldCount to size its tracking of observed
    // local fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementLink = agreementLink;
    this.backIconView = backIconView;
    this.getVerifyCodeView = getVerifyCodeView;
    this.goSettingPage = goSettingPage;
    this.loginLayout = loginLayout;
    this.loginRegBtn = loginRegBtn;
    this.loginWithPwd = loginWithPwd;
    this.phoneNumClearView = phoneNumClearView;
    this.phoneNumEditLayout = phoneNumEditLayout;
    this.phoneNumEditText = phoneNumEditText;
    this.phoneNumLayout = phoneNumLayout;
    this.phoneNumTitle = phoneNumTitle;
    this.titleView = titleView;
    this.verifyCodeClearView = verifyCodeClearView;
    this.verifyCodeEditLayout = verifyCodeEditLayout;
    this.verifyCodeEditText = verifyCodeEditText;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyCodeTitle = verifyCodeTitle;
  }

  /**
   * Left to the concrete binding; the annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable LoginRegisterFragmentViewModel viewModel);

  @Nullable
  public LoginRegisterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut using the default binding component; the view has no parent and is not attached.
   */
  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, LayoutInflater does not apply the layout root's layout parameters against
   * any container.
   */
  @NonNull
  @Deprecated
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginRegisterFragmentBinding>inflateInternal(inflater, R.layout.login_register_fragment, null, false, component);
  }

  /**
   * Preferred when the parent is known: root supplies the layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginRegisterFragmentBinding>inflateInternal(inflater, R.layout.login_register_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from login_register_fragment instead of inflating a new tree.
   */
  public static LoginRegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<LoginRegisterFragmentBinding>bind(component, view, R.layout.login_register_fragment);
  }
}
