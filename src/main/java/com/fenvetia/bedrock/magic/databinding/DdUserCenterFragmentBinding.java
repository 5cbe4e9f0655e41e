/*
 * Holds typed references to the views of the dd_user_center_fragment layout, along with the bound
 * DDUserCenterFragmentViewModel. The views include icons, cards, text labels, two RecyclerViews
 * and loading and empty views. The constructor takes the views in alphabetical order of their
 * field names and stores each one. setUserViewModel is left to subclasses, while getUserViewModel
 * returns the stored field. Static inflate and bind factories create the layout from
 * R.layout.dd_user_center_fragment or attach to an existing one, and the short overloads fill in
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel;

public abstract class DdUserCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final CardView infoLayout;

  @NonNull
  public final CardView leftLayout;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final AppCompatTextView orderTitleLabelView;

  @NonNull
  public final CardView rightLayout;

  /**
   * Filled from the constructor parameter root, which is a separate parameter from the _root
   * handed to the base class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView tipsView;

  @NonNull
  public final AppCompatTextView titleLabelView;

  @NonNull
  public final RecyclerView toolRv;

  @NonNull
  public final AppCompatTextView toolTitleLabelView;

  @NonNull
  public final AppCompatTextView userGradeView;

  @NonNull
  public final CardView userIconLayout;

  @NonNull
  public final AppCompatImageView userIconView;

  @NonNull
  public final View userInfoLineView;

  @NonNull
  public final ConstraintLayout userInfoView;

  @NonNull
  public final AppCompatTextView userNameView;

  @NonNull
  public final AppCompatTextView userStarLabelView;

  @NonNull
  public final AppCompatTextView userStartView;

  @NonNull
  public final AppCompatTextView userXZLabelView;

  @NonNull
  public final CardView vipLayout;

  @NonNull
  public final AppCompatImageView vipView;

  /**
   * Stored by the subclass's setUserViewModel and read through getUserViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  public DDUserCenterFragmentViewModel mUserViewModel;

  /**
   * The arguments are positional and many share a type: eight AppCompatTextView and five CardView.
   * A swapped pair of the same type still compiles, so callers must keep this exact order.
   */
  public DdUserCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIconView, CommonEmptyView emptyView, CardView infoLayout,
      CardView leftLayout, CommonLoadingView loadingView, RecyclerView orderRv,
      AppCompatTextView orderTitleLabelView, CardView rightLayout, ConstraintLayout root,
      AppCompatImageView tipsView, AppCompatTextView titleLabelView, RecyclerView toolRv,
      AppCompatTextView toolTitleLabelView, AppCompatTextView userGradeView,
      CardView userIconLayout, AppCompatImageView userIconView, View userInfoLineView,
      ConstraintLayout userInfoView, AppCompatTextView userNameView,
      AppCompatTextView userStarLabelView, AppCompatTextView userStartView,
      AppCompatTextView userXZLabelView, CardView vipLayout, AppCompatImageView vipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.emptyView = emptyView;
    this.infoLayout = infoLayout;
    this.leftLayout = leftLayout;
    this.loadingView = loadingView;
    this.orderRv = orderRv;
    this.orderTitleLabelView = orderTitleLabelView;
    this.rightLayout = rightLayout;
    // The only field whose name differs from its parameter: rootLayout receives root.
    this.rootLayout = root;
    this.tipsView = tipsView;
    this.titleLabelView = titleLabelView;
    this.toolRv = toolRv;
    this.toolTitleLabelView = toolTitleLabelView;
    this.userGradeView = userGradeView;
    this.userIconLayout = userIconLayout;
    this.userIconView = userIconView;
    this.userInfoLineView = userInfoLineView;
    this.userInfoView = userInfoView;
    this.userNameView = userNameView;
    this.userStarLabelView = userStarLabelView;
    this.userStartView = userStartView;
    this.userXZLabelView = userXZLabelView;
    this.vipLayout = vipLayout;
    this.vipView = vipView;
  }

  /**
   * Subclasses store the model in mUserViewModel; null is accepted.
   */
  public abstract void setUserViewModel(@Nullable DDUserCenterFragmentViewModel userViewModel);

  @Nullable
  public DDUserCenterFragmentViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static DdUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdUserCenterFragmentBinding>inflateInternal(inflater, R.layout.dd_user_center_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<DdUserCenterFragmentBinding>inflateInternal(inflater, R.layout.dd_user_center_fragment, null, false, component);
  }

  public static DdUserCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdUserCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base method's ViewDataBinding result to this type.
    return (DdUserCenterFragmentBinding)bind(component, view, R.layout.dd_user_center_fragment);
  }
}
