/*
 * Declares the typed binding for the magic_study_activity layout, holding its
 * FragmentContainerView and a bindable MagicStudyActivityViewModel. Every static inflate and bind
 * factory ends in a ViewDataBinding call for that one layout, using the default binding component
 * unless a component is passed.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel;

public abstract class MagicStudyActivityBinding extends ViewDataBinding {
  @Bindable
  public MagicStudyActivityViewModel viewModel;

  @NonNull
  public final FragmentContainerView navContainer;

  public MagicStudyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navContainer) {
    // The local field count tells the base class how many observable slots this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainer = navContainer;
  }

  @Nullable
  public MagicStudyActivityViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MagicStudyActivityViewModel viewModel);

  @NonNull
  public static MagicStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_activity, null, false, component);
  }

  @NonNull
  public static MagicStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_activity, root, attachToRoot, component);
  }

  public static MagicStudyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated magic_study_activity view instead of inflating a new one.
    return ViewDataBinding.bind(component, view, R.layout.magic_study_activity);
  }
}
