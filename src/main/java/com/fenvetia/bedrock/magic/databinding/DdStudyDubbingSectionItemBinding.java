/*
 * Declares the binding for a section item row: it holds the sentence text view, the title layout
 * and the title text view, plus the bound section item, and provides static factories for the
 * section item layout. Subclasses implement setSectionItem to store the item and refresh the
 * views, while getSectionItem only returns mSectionItem. All factory overloads end in
 * ViewDataBinding.inflateInternal or the base bind with the same layout resource, using the
 * default binding component unless a caller passes one.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel;

public abstract class DdStudyDubbingSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView sentenceTextView;

  @NonNull
  public final ConstraintLayout sentenceTitleLayout;

  @NonNull
  public final AppCompatTextView sentenceTitleTextView;

  /**
   * Null until setSectionItem is called in a subclass.
   */
  @Bindable
  public DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem mSectionItem;

  /**
   * The parameters carry a dubbing prefix that the fields drop; they map by position, so the first
   * text view becomes sentenceTextView, the layout sentenceTitleLayout and the second text view
   * sentenceTitleTextView.
   */
  public DdStudyDubbingSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dubbingSentenceTextView,
      ConstraintLayout dubbingSentenceTitleLayout, AppCompatTextView dubbingSentenceTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentenceTextView = dubbingSentenceTextView;
    this.sentenceTitleLayout = dubbingSentenceTitleLayout;
    this.sentenceTitleTextView = dubbingSentenceTitleTextView;
  }

  public abstract void setSectionItem(
      @Nullable DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem sectionItem);

  @Nullable
  public DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem getSectionItem() {
    return mSectionItem;
  }

  @NonNull
  public static DdStudyDubbingSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyDubbingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DdStudyDubbingSectionItemBinding>inflateInternal(inflater, R.layout.dd_study_dubbing_section_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<DdStudyDubbingSectionItemBinding>inflateInternal(inflater, R.layout.dd_study_dubbing_section_item, null, false, component);
  }

  public static DdStudyDubbingSectionItemBinding bind(@NonNull View view) {
    // The view must come from the section item layout, whose resource id is passed on for the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyDubbingSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout.
    return (DdStudyDubbingSectionItemBinding)bind(component, view, R.layout.dd_study_dubbing_section_item);
  }
}
