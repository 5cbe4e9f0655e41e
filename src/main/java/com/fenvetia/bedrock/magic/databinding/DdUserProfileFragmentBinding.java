/*
 * Declares typed fields for each view of the user profile screen and a bindable slot for its view
 * model, plus static inflate and bind helpers for R.layout.dd_user_profile_fragment. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view in its field. A subclass must implement setViewModel.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

public abstract class DdUserProfileFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIconView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView goldCoinIconView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView gradeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView gradeTitleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView gradeTitleView;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nickNameView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nickNameTitleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nickNameTitleView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reportLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView startTitleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startTitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleLabelView;

  @NonNull
  public final androidx.cardview.widget.CardView userIconLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView userIconView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userStartView;

  /**
   * Bindable property that getViewModel returns; it stays null until setViewModel assigns it.
   */
  @Bindable
  public DDUserProfileFragmentViewModel mViewModel;

  /**
   * Views must be passed in the declared order. Neighbouring parameters often share a type, such
   * as backIconView and goldCoinIconView, so swapped arguments still compile but bind the wrong
   * views.
   */
  public DdUserProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIconView, AppCompatImageView goldCoinIconView,
      AppCompatTextView gradeView, AppCompatImageView gradeTitleIcon,
      AppCompatTextView gradeTitleView, LinearLayout infoLayout,
      AppCompatTextView nickNameView, AppCompatImageView nickNameTitleIcon,
      AppCompatTextView nickNameTitleView, ConstraintLayout reportLayout,
      ConstraintLayout rootLayout, AppCompatImageView startTitleIcon,
      AppCompatTextView startTitleView, AppCompatTextView titleLabelView, CardView userIconLayout,
      AppCompatImageView userIconView, AppCompatTextView userStartView) {
    // _localFieldCount is how many observable values the subclass watches; this class only stores
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.goldCoinIconView = goldCoinIconView;
    this.gradeView = gradeView;
    this.gradeTitleIcon = gradeTitleIcon;
    this.gradeTitleView = gradeTitleView;
    this.infoLayout = infoLayout;
    this.nickNameView = nickNameView;
    this.nickNameTitleIcon = nickNameTitleIcon;
    this.nickNameTitleView = nickNameTitleView;
    this.reportLayout = reportLayout;
    this.rootLayout = rootLayout;
    this.startTitleIcon = startTitleIcon;
    this.startTitleView = startTitleView;
    this.titleLabelView = titleLabelView;
    this.userIconLayout = userIconLayout;
    this.userIconView = userIconView;
    this.userStartView = userStartView;
  }

  public abstract void setViewModel(@Nullable DDUserProfileFragmentViewModel viewModel);

  @Nullable
  public DDUserProfileFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DdUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the two-argument overload inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent and with attachToRoot false, the root comes back detached, and the layout
    // parameters of the XML root are not applied.
    return (DdUserProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dd_user_profile_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static DdUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DdUserProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dd_user_profile_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * The result is cast to this type, so view must be the root of a dd_user_profile_fragment
   * layout.
   */
  public static DdUserProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdUserProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DdUserProfileFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dd_user_profile_fragment);
  }
}
