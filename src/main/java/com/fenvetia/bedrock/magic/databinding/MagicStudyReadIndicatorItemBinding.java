/*
 * Declares the two views of one reading-indicator item and its bindable
 * MagicStudyReadIndicatorItem. It inflates or binds R.layout.magic_study_read_indicator_item
 * through the same overload chain as the screen bindings, using DataBindingUtil's default
 * component when none is given. A subclass supplies the views and implements setIndicatorItem.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel;

public abstract class MagicStudyReadIndicatorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView readIndicatorActiveView;

  /**
   * Typed as a plain View, while the active indicator is an image view.
   */
  @NonNull
  public final View readIndicatorNormalView;

  /**
   * The item type is nested in the read fragment's view model; getIndicatorItem returns this field
   * as it is.
   */
  @Bindable
  public MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem mIndicatorItem;

  /**
   * Views must arrive in this order: first an AppCompatImageView, then any View.
   */
  public MagicStudyReadIndicatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView readIndicatorActiveView,
      View readIndicatorNormalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readIndicatorActiveView = readIndicatorActiveView;
    this.readIndicatorNormalView = readIndicatorNormalView;
  }

  public abstract void setIndicatorItem(
      @Nullable MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem indicatorItem);

  @Nullable
  public MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem getIndicatorItem() {
    return mIndicatorItem;
  }

  @NonNull
  public static MagicStudyReadIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyReadIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a parent adds the item root to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_read_indicator_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_read_indicator_item, null, false, component);
  }

  public static MagicStudyReadIndicatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyReadIndicatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this item layout; the result is cast to this type.
    return (MagicStudyReadIndicatorItemBinding)bind(component, view, R.layout.magic_study_read_indicator_item);
  }
}
