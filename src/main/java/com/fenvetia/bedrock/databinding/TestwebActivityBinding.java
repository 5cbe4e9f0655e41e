/*
 * Declares the typed view holder for the testweb_activity layout: nine final view references, each
 * filled once by the constructor from a subclass, plus static helpers that inflate that layout or
 * attach to an existing view. The inflate and bind helpers without a component argument fetch
 * DataBindingUtil's default component. They forward to the deprecated component-taking variants,
 * which pass the layout id to ViewDataBinding's inflateInternal or bind, so every route ends in
 * the same framework call for the same layout.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;

public abstract class TestwebActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final AppCompatEditText inputView;

  @NonNull
  public final AppCompatTextView openView;

  @NonNull
  public final AppCompatTextView qrscanView;

  @NonNull
  public final CommonStatusbar statusbar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View dividerView;

  /**
   * Takes views already located by the caller; the three leading arguments go straight to
   * ViewDataBinding, and _localFieldCount sizes its table of observed fields.
   */
  public TestwebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backView, AppCompatEditText inputView, AppCompatTextView openView,
      AppCompatTextView qrscanView, CommonStatusbar statusbar, AppCompatTextView titleView,
      ConstraintLayout titleBar, ConstraintLayout topBar, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.inputView = inputView;
    this.openView = openView;
    this.qrscanView = qrscanView;
    this.statusbar = statusbar;
    this.titleView = titleView;
    this.titleBar = titleBar;
    this.topBar = topBar;
    this.dividerView = dividerView;
  }

  @NonNull
  public static TestwebActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestwebActivityBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestwebActivityBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so layout params from a
    // parent are not applied and the caller must add the root view itself.
    return ViewDataBinding.<TestwebActivityBinding>inflateInternal(inflater, R.layout.testweb_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TestwebActivityBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestwebActivityBinding>inflateInternal(inflater, R.layout.testweb_activity, root, attachToRoot, component);
  }

  public static TestwebActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestwebActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from testweb_activity; the cast assumes the framework returns
    // a binding of this type for that layout id.
    return (TestwebActivityBinding)bind(component, view, R.layout.testweb_activity);
  }
}
