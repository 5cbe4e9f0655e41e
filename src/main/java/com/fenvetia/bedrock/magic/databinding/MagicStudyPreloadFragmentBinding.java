/*
 * Declares the views and view-model slot of the preload screen's layout binding and sends every
 * inflate and bind overload to one layout resource. The static factories call
 * ViewDataBinding.inflateInternal or bind with R.layout.magic_study_preload_fragment, and supply
 * DataBindingUtil's default component when none is given. A concrete subclass fills the view
 * fields and implements setViewModel.
 */
package com.fenvetia.bedrock.magic.databinding;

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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyPreloadFragmentViewModel;

public abstract class MagicStudyPreloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final AppCompatTextView downloadHintView;

  @NonNull
  public final AppCompatTextView loadingProgressView;

  @NonNull
  public final AppCompatImageView loadingView;

  /**
   * The subclass's setViewModel writes this and also marks the binding dirty; assigning the field
   * directly skips that.
   */
  @Bindable
  public MagicStudyPreloadFragmentViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount sizes the base class's
   * observer slots.
   */
  public MagicStudyPreloadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIconView, AppCompatTextView downloadHintView,
      AppCompatTextView loadingProgressView, AppCompatImageView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.downloadHintView = downloadHintView;
    this.loadingProgressView = loadingProgressView;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable MagicStudyPreloadFragmentViewModel viewModel);

  @Nullable
  public MagicStudyPreloadFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagicStudyPreloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyPreloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyPreloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag reach the inflater unchanged, so attachToRoot true adds the root to
    // the given parent.
    return ViewDataBinding.<MagicStudyPreloadFragmentBinding>inflateInternal(inflater, R.layout.magic_study_preload_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyPreloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicStudyPreloadFragmentBinding>inflateInternal(inflater, R.layout.magic_study_preload_fragment, null, false, component);
  }

  public static MagicStudyPreloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyPreloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this type.
    return (MagicStudyPreloadFragmentBinding)bind(component, view, R.layout.magic_study_preload_fragment);
  }
}
