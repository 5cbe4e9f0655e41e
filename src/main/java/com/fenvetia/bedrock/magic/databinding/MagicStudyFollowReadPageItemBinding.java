/*
 * Provides typed access to the follow-read page item layout: a description text view, a card
 * container, an icon image and a scroll view, plus a bindable page item. Every inflate overload
 * ends in the four-argument form, and every bind overload ends in the two-argument form. When no
 * component is passed, both use DataBindingUtil's default component.
 * MagicStudyFollowReadPageItemBindingImpl supplies setPageItem and decides card visibility, icon
 * loading and description text from the item's data.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel;

public abstract class MagicStudyFollowReadPageItemBinding extends ViewDataBinding {
  /**
   * Receives the follow-read text from the item's data through the view model's static
   * bindFollowReadText, and gets fake bold on a full invalidate.
   */
  @NonNull
  public final AppCompatTextView downloadDescView;

  /**
   * Shown only when the item's data has a non-null, non-empty image string.
   */
  @NonNull
  public final ConstraintLayout followPageCardView;

  /**
   * Gets its image from the data's img string through ImageHelper.
   */
  @NonNull
  public final AppCompatImageView followPageIconView;

  /**
   * Filled by a lookup on its view id; no bound value is applied to it.
   */
  @NonNull
  public final NestedScrollView readPageDescScrollView;

  /**
   * Assign this through setPageItem. A direct write to the public field sets no dirty bit and
   * schedules no rebind.
   */
  @Bindable
  public MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem mPageItem;

  /**
   * _localFieldCount is 0 from the implementation, since no fields of the item are observed.
   */
  public MagicStudyFollowReadPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView downloadDescView,
      ConstraintLayout followPageCardView, AppCompatImageView followPageIconView,
      NestedScrollView readPageDescScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadDescView = downloadDescView;
    this.followPageCardView = followPageCardView;
    this.followPageIconView = followPageIconView;
    this.readPageDescScrollView = readPageDescScrollView;
  }

  /**
   * The implementation stores the item, marks it dirty, notifies listeners and requests a rebind.
   */
  public abstract void setPageItem(@Nullable MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem pageItem);

  @Nullable
  public MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem getPageItem() {
    return mPageItem;
  }

  /**
   * Passes no parent, so no parent layout params are applied.
   */
  @NonNull
  public static MagicStudyFollowReadPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static MagicStudyFollowReadPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default; the cast relies on inflateInternal
   * building a binding for this layout id.
   */
  @Deprecated
  @NonNull
  public static MagicStudyFollowReadPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicStudyFollowReadPageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyFollowReadPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MagicStudyFollowReadPageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_page_item, null, false, component);
  }

  /**
   * The view must be the root of the page item layout for the binding to resolve to this type.
   */
  public static MagicStudyFollowReadPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyFollowReadPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicStudyFollowReadPageItemBinding)bind(component, view, R.layout.magic_study_follow_read_page_item);
  }
}
