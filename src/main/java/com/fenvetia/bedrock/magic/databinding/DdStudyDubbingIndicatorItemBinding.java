/*
 * Declares the binding for the indicator item layout: it holds the two indicator views and the
 * bound indicator item, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Subclasses supply setIndicatorItem, which stores the item in
 * mIndicatorItem and schedules the views to be refreshed from it. getIndicatorItem only reads that
 * field back. Every factory ends in inflateInternal or the base bind with the same layout
 * resource, so the overloads differ only in parent, attach flag and binding component.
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

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel;

public abstract class DdStudyDubbingIndicatorItemBinding extends ViewDataBinding {
  @NonNull
  public final View readIndicatorActiveView;

  @NonNull
  public final View readIndicatorNormalView;

  /**
   * Holds the last item passed to setIndicatorItem; it is null until one is set, and null is
   * accepted.
   */
  @Bindable
  public DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem mIndicatorItem;

  /**
   * Receives the two views already found in the inflated layout; they are final, so one binding
   * instance stays tied to one view tree.
   */
  public DdStudyDubbingIndicatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View readIndicatorActiveView, View readIndicatorNormalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readIndicatorActiveView = readIndicatorActiveView;
    this.readIndicatorNormalView = readIndicatorNormalView;
  }

  public abstract void setIndicatorItem(
      @Nullable DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem indicatorItem);

  @Nullable
  public DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem getIndicatorItem() {
    return mIndicatorItem;
  }

  @NonNull
  public static DdStudyDubbingIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyDubbingIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<DdStudyDubbingIndicatorItemBinding>inflateInternal(inflater, R.layout.dd_study_dubbing_indicator_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdStudyDubbingIndicatorItemBinding>inflateInternal(inflater, R.layout.dd_study_dubbing_indicator_item, null, false, component);
  }

  public static DdStudyDubbingIndicatorItemBinding bind(@NonNull View view) {
    // Only meaningful for a view inflated from the indicator item layout, whose resource id the
    // two-argument form passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyDubbingIndicatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdStudyDubbingIndicatorItemBinding)bind(component, view, R.layout.dd_study_dubbing_indicator_item);
  }
}
