/*
 * Declares the binding for the section-item layout: it exposes the selectable description text
 * view and the bindable section item, and it obtains instances by inflating or binding the
 * magic_study_listen_section_item layout. The concrete subclass fills in setItem and the binding
 * pass. Every inflate and bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;
import com.fenvetia.bedrock.widget.WordSelectableTextView;

/**
 * Subclasses must call the constructor with the description view already located in the inflated
 * layout.
 */
public abstract class MagicStudyListenSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final WordSelectableTextView pageDescView;

  @Bindable
  public MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem mItem;

  public MagicStudyListenSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WordSelectableTextView readPageDescView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageDescView = readPageDescView;
  }

  public abstract void setItem(
      @Nullable MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item);

  @Nullable
  public MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static MagicStudyListenSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyListenSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyListenSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this binding type to magic_study_listen_section_item.
    return ViewDataBinding.<MagicStudyListenSectionItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_section_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyListenSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicStudyListenSectionItemBinding>inflateInternal(inflater, R.layout.magic_study_listen_section_item, null, false, component);
  }

  public static MagicStudyListenSectionItemBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyListenSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from magic_study_listen_section_item.
    return (MagicStudyListenSectionItemBinding)bind(component, view, R.layout.magic_study_listen_section_item);
  }
}
