/*
 * Declares the binding for the section-title layout: it exposes one image view and the bindable
 * title item, and it obtains instances by inflating or binding the
 * magic_study_listen_section_title_item layout. The concrete subclass supplies setItem and the
 * binding pass. The overloads without a component pass DataBindingUtil's default component to the
 * one that takes it.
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

/**
 * Instances come from the static inflate and bind methods, which resolve to the concrete subclass
 * for this layout.
 */
public abstract class MagicStudyListenSectionTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pageCardView;

  /**
   * Read by getItem and written by the subclass's setItem.
   */
  @Bindable
  public MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem mItem;

  public MagicStudyListenSectionTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView readPageCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view must already be located in the inflated layout when the constructor runs.
    this.pageCardView = readPageCardView;
  }

  public abstract void setItem(
      @Nullable MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem item);

  @Nullable
  public MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static MagicStudyListenSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyListenSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyListenSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding type to magic_study_listen_section_title_item.
    return ViewDataBinding.<MagicStudyListenSectionTitleItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_section_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyListenSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the caller must add the root view itself.
    return ViewDataBinding.<MagicStudyListenSectionTitleItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_section_title_item, null, false, component);
  }

  public static MagicStudyListenSectionTitleItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyListenSectionTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from magic_study_listen_section_title_item.
    return (MagicStudyListenSectionTitleItemBinding)bind(component, view, R.layout.magic_study_listen_section_title_item);
  }
}
