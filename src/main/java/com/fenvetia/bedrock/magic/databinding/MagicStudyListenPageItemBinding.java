/*
 * Declares the typed binding for the magic_study_listen_page_item layout, exposing a card view and
 * an image view plus a bindable page item. inflate or bind create the binding, and setPageItem,
 * implemented by a concrete subclass, stores the item that getPageItem returns.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

public abstract class MagicStudyListenPageItemBinding extends ViewDataBinding {
  /**
   * Both view fields are fixed at construction, so callers read them directly with no lookup.
   */
  @NonNull
  public final CardView listenPageCardView;

  @NonNull
  public final AppCompatImageView listenPageIconView;

  /**
   * Null until the subclass setter stores a page item.
   */
  @Bindable
  public MagicStudyListenFragmentViewModel.MagicStudyListenPageItem mPageItem;

  /**
   * The card view comes before the icon view; their types differ, so swapping them would not
   * compile.
   */
  public MagicStudyListenPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView listenPageCardView, AppCompatImageView listenPageIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listenPageCardView = listenPageCardView;
    this.listenPageIconView = listenPageIconView;
  }

  /**
   * Implementations store the item and request a rebind; a null item is allowed.
   */
  public abstract void setPageItem(
      @Nullable MagicStudyListenFragmentViewModel.MagicStudyListenPageItem pageItem);

  @Nullable
  public MagicStudyListenFragmentViewModel.MagicStudyListenPageItem getPageItem() {
    return mPageItem;
  }

  @NonNull
  public static MagicStudyListenPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyListenPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached.
    return ViewDataBinding.<MagicStudyListenPageItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_page_item, null, false, component);
  }

  @NonNull
  public static MagicStudyListenPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyListenPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added under root.
    return ViewDataBinding.<MagicStudyListenPageItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_page_item, root, attachToRoot, component);
  }

  public static MagicStudyListenPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MagicStudyListenPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this same layout.
    return (MagicStudyListenPageItemBinding)bind(component, view, R.layout.magic_study_listen_page_item);
  }
}
