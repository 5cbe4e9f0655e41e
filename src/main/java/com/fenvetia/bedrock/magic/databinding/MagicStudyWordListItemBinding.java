/*
 * Declares the word list item binding: four view references, two bindable variables for the list
 * item and its word data, and static factories. The inflate and bind methods pass
 * R.layout.magic_study_word_list_item to ViewDataBinding, which builds the concrete
 * implementation. Subclasses supply the setters, which also mark the binding for a rebind.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicWordData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel;

public abstract class MagicStudyWordListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView completedIconView;

  @NonNull
  public final AppCompatImageView noShowIconView;

  @NonNull
  public final ConstraintLayout wordItemLayout;

  @NonNull
  public final AppCompatTextView wordTextView;

  /**
   * Set through setListItem and read during executeBindings to build the item's click target.
   */
  @Bindable
  public MagicStudyWordViewModel.MagicStudyWordListItem mListItem;

  /**
   * Read to derive the word text, selection colours and background, icon visibilities and item
   * height.
   */
  @Bindable
  public MagicWordData mWordData;

  public MagicStudyWordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView completedIconView, AppCompatImageView noShowIconView,
      ConstraintLayout wordItemLayout, AppCompatTextView wordTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedIconView = completedIconView;
    this.noShowIconView = noShowIconView;
    this.wordItemLayout = wordItemLayout;
    this.wordTextView = wordTextView;
  }

  /**
   * The implementation stores the item and schedules a rebind, so views change only when bindings
   * execute.
   */
  public abstract void setListItem(@Nullable MagicStudyWordViewModel.MagicStudyWordListItem listItem);

  @Nullable
  public MagicStudyWordViewModel.MagicStudyWordListItem getListItem() {
    return mListItem;
  }

  public abstract void setWordData(@Nullable MagicWordData wordData);

  @Nullable
  public MagicWordData getWordData() {
    return mWordData;
  }

  @NonNull
  public static MagicStudyWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MagicStudyWordListItemBinding>inflateInternal(inflater, R.layout.magic_study_word_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicStudyWordListItemBinding>inflateInternal(inflater, R.layout.magic_study_word_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated magic_study_word_list_item layout, because the
   * binding is resolved by that layout id.
   */
  public static MagicStudyWordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyWordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagicStudyWordListItemBinding)bind(component, view, R.layout.magic_study_word_list_item);
  }
}
