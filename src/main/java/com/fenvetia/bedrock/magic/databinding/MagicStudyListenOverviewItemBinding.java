/*
 * Declares the typed binding for the magic_study_listen_overview_item layout, with one image view
 * field and a bindable overview item. inflate and bind create instances, and setOverViewItem,
 * implemented by a subclass, supplies the item that getOverViewItem returns.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

public abstract class MagicStudyListenOverviewItemBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the layout's root stays reachable through getRoot.
   */
  @NonNull
  public final AppCompatImageView readPageCardView;

  /**
   * Null until a subclass setter stores an item.
   */
  @Bindable
  public MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem mOverViewItem;

  public MagicStudyListenOverviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView readPageCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readPageCardView = readPageCardView;
  }

  /**
   * Implementations store the item and request a rebind; a null item is allowed.
   */
  public abstract void setOverViewItem(
      @Nullable MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem overViewItem);

  @Nullable
  public MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem getOverViewItem() {
    return mOverViewItem;
  }

  @NonNull
  public static MagicStudyListenOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyListenOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached.
    return ViewDataBinding.<MagicStudyListenOverviewItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_overview_item, null, false, component);
  }

  @NonNull
  public static MagicStudyListenOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyListenOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added under root.
    return ViewDataBinding.<MagicStudyListenOverviewItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_overview_item, root, attachToRoot, component);
  }

  public static MagicStudyListenOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MagicStudyListenOverviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout.
    return (MagicStudyListenOverviewItemBinding)bind(component, view, R.layout.magic_study_listen_overview_item);
  }
}
