/*
 * Abstract data-binding class for the dd_study_completeinfo_activity layout, exposing its
 * navContainer fragment host. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout's resource id. Unless a component is
 * passed in, they use DataBindingUtil's default component. The object returned is the generated
 * subclass, which does the binding work.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenvetia.bedrock.R;

public abstract class DdStudyCompleteinfoActivityBinding extends ViewDataBinding {
  /**
   * Resolved by the subclass from the inflated layout and fixed for the binding's lifetime.
   */
  @NonNull
  public final FragmentContainerView navContainer;

  public DdStudyCompleteinfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navContainer) {
    // _localFieldCount is the number of observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainer = navContainer;
  }

  @NonNull
  public static DdStudyCompleteinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyCompleteinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdStudyCompleteinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdStudyCompleteinfoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dd_study_completeinfo_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdStudyCompleteinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdStudyCompleteinfoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dd_study_completeinfo_activity, null, false, component);
  }

  public static DdStudyCompleteinfoActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyCompleteinfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdStudyCompleteinfoActivityBinding)bind(component, view, R.layout.dd_study_completeinfo_activity);
  }
}
