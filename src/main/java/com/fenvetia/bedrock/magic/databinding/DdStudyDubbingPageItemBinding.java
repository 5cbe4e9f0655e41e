/*
 * Declares the binding for one page of the dubbing study: it keeps references to the page's ten
 * views, the bound page item, and static factories for the page item layout. Subclasses implement
 * setPageItem to store the item in mPageItem and refresh the views, while getPageItem returns the
 * field unchanged. Inflation and binding both go through ViewDataBinding with the same layout
 * resource, using the default binding component unless one is given.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel;

public abstract class DdStudyDubbingPageItemBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dubbingPageSentenceScrollView;

  @NonNull
  public final AppCompatTextView dubbingPageSentenceTextView;

  @NonNull
  public final ConstraintLayout dubbingPageSentenceTitleLayout;

  @NonNull
  public final AppCompatImageView dubbingSentenceTitleIconView;

  @NonNull
  public final AppCompatTextView dubbingSentenceTitleTextView;

  @NonNull
  public final CardView readPageCardView;

  @NonNull
  public final View readPageCardViewBiasView;

  @NonNull
  public final View readPageCardViewBottom12View;

  @NonNull
  public final ConstraintLayout readPageDescLayout;

  @NonNull
  public final AppCompatImageView readPageIconView;

  /**
   * Written by setPageItem in the subclass and null until then.
   */
  @Bindable
  public DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem mPageItem;

  /**
   * Takes the views in the same order the fields are declared; the subclass passes them by slot
   * from its mapped view array, so a reordering here has to be mirrored there.
   */
  public DdStudyDubbingPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView dubbingPageSentenceScrollView,
      AppCompatTextView dubbingPageSentenceTextView,
      ConstraintLayout dubbingPageSentenceTitleLayout,
      AppCompatImageView dubbingSentenceTitleIconView,
      AppCompatTextView dubbingSentenceTitleTextView, CardView readPageCardView,
      View readPageCardViewBiasView, View readPageCardViewBottom12View,
      ConstraintLayout readPageDescLayout, AppCompatImageView readPageIconView) {
    // The local field count is forwarded unchanged to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dubbingPageSentenceScrollView = dubbingPageSentenceScrollView;
    this.dubbingPageSentenceTextView = dubbingPageSentenceTextView;
    this.dubbingPageSentenceTitleLayout = dubbingPageSentenceTitleLayout;
    this.dubbingSentenceTitleIconView = dubbingSentenceTitleIconView;
    this.dubbingSentenceTitleTextView = dubbingSentenceTitleTextView;
    this.readPageCardView = readPageCardView;
    this.readPageCardViewBiasView = readPageCardViewBiasView;
    this.readPageCardViewBottom12View = readPageCardViewBottom12View;
    this.readPageDescLayout = readPageDescLayout;
    this.readPageIconView = readPageIconView;
  }

  public abstract void setPageItem(
      @Nullable DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem pageItem);

  @Nullable
  public DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem getPageItem() {
    return mPageItem;
  }

  @NonNull
  public static DdStudyDubbingPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyDubbingPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DdStudyDubbingPageItemBinding>inflateInternal(inflater, R.layout.dd_study_dubbing_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<DdStudyDubbingPageItemBinding>inflateInternal(inflater, R.layout.dd_study_dubbing_page_item, null, false, component);
  }

  public static DdStudyDubbingPageItemBinding bind(@NonNull View view) {
    // Only meaningful for a view inflated from the page item layout, since that layout id is what
    // the base bind checks against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyDubbingPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding created for this layout.
    return (DdStudyDubbingPageItemBinding)bind(component, view, R.layout.dd_study_dubbing_page_item);
  }
}
