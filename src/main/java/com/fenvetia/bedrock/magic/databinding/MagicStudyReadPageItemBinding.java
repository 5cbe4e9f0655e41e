/*
 * Declares the binding for the reading-page item layout. It exposes five view references and the
 * bindable page item, and leaves setPageItem to the implementation that turns the item into view
 * state. The static inflate and bind factories all end in inflateInternal or ViewDataBinding.bind
 * with the magic_study_read_page_item layout. They use the default binding component when the
 * caller gives none. The view fields are final and set once in the constructor, so the references
 * stay fixed for the life of the binding.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel;

public abstract class MagicStudyReadPageItemBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dubbingPageSentenceScrollView;

  @NonNull
  public final AppCompatTextView dubbingPageSentenceTextView;

  @NonNull
  public final CardView readPageCardView;

  @NonNull
  public final ConstraintLayout readPageDescLayout;

  @NonNull
  public final AppCompatImageView readPageIconView;

  /**
   * Holds the last item passed to setPageItem and may be null; the implementation then hides the
   * description and loads no picture URL.
   */
  @Bindable
  public MagicStudyReadFragmentViewModel.MagicStudyReadPageItem mPageItem;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the implementation
   * passes 0.
   */
  public MagicStudyReadPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView dubbingPageSentenceScrollView, AppCompatTextView dubbingPageSentenceTextView,
      CardView readPageCardView, ConstraintLayout readPageDescLayout, AppCompatImageView readPageIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dubbingPageSentenceScrollView = dubbingPageSentenceScrollView;
    this.dubbingPageSentenceTextView = dubbingPageSentenceTextView;
    this.readPageCardView = readPageCardView;
    this.readPageDescLayout = readPageDescLayout;
    this.readPageIconView = readPageIconView;
  }

  public abstract void setPageItem(
      @Nullable MagicStudyReadFragmentViewModel.MagicStudyReadPageItem pageItem);

  @Nullable
  public MagicStudyReadFragmentViewModel.MagicStudyReadPageItem getPageItem() {
    return mPageItem;
  }

  @NonNull
  public static MagicStudyReadPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MagicStudyReadPageItemBinding)inflateInternal(inflater, R.layout.magic_study_read_page_item, null, false, bindingComponent);
  }

  @NonNull
  public static MagicStudyReadPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the inflated root take layout params from it, and attachToRoot decides whether
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MagicStudyReadPageItemBinding)inflateInternal(inflater, R.layout.magic_study_read_page_item, root, attachToRoot, bindingComponent);
  }

  public static MagicStudyReadPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyReadPageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view of this layout that is already inflated instead of inflating a new one.
    return (MagicStudyReadPageItemBinding)bind(bindingComponent, view, R.layout.magic_study_read_page_item);
  }
}
