/*
 * Declares the view references and the bindable StudyItemVM for the study_fragment_card_item1
 * layout, plus static inflate and bind helpers that return a binding for it. Each shorter overload
 * passes DataBindingUtil.getDefaultComponent() to a longer one, and the longest ones call
 * ViewDataBinding.inflateInternal or bind with R.layout.study_fragment_card_item1. A concrete
 * subclass supplies setItemVM and the mapped views through the constructor.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.study.StudyProgressView;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

public abstract class StudyFragmentCardItem1Binding extends ViewDataBinding {
  @NonNull
  public final StudyProgressView childItemProgress;

  @NonNull
  public final ImageView imgScoreNotice;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ConstraintLayout subItem1;

  @NonNull
  public final ConstraintLayout subItem2;

  @NonNull
  public final LinearLayout subItem2Line1;

  @NonNull
  public final LinearLayout subItem2Line2;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final LinearLayout title;

  /**
   * getItemVM returns this field directly; setItemVM is abstract, so the subclass decides how the
   * field is assigned and how a rebind is requested.
   */
  @Bindable
  public StudyFragmentVM.StudyItemVM mItemVM;

  /**
   * Stores the eleven view references passed by the subclass, and forwards _localFieldCount to
   * ViewDataBinding as its number of observed local fields.
   */
  public StudyFragmentCardItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StudyProgressView childItemProgress, ImageView imgScoreNotice, LinearLayout label,
      LinearLayout line1, LinearLayout line2, ConstraintLayout subItem1, ConstraintLayout subItem2,
      LinearLayout subItem2Line1, LinearLayout subItem2Line2, TextView tipLabel,
      LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childItemProgress = childItemProgress;
    this.imgScoreNotice = imgScoreNotice;
    this.label = label;
    this.line1 = line1;
    this.line2 = line2;
    this.subItem1 = subItem1;
    this.subItem2 = subItem2;
    this.subItem2Line1 = subItem2Line1;
    this.subItem2Line2 = subItem2Line2;
    this.tipLabel = tipLabel;
    this.title = title;
  }

  public abstract void setItemVM(@Nullable StudyFragmentVM.StudyItemVM itemVM);

  @Nullable
  public StudyFragmentVM.StudyItemVM getItemVM() {
    return mItemVM;
  }

  @NonNull
  public static StudyFragmentCardItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyFragmentCardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyFragmentCardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag; the component may be null.
    return ViewDataBinding.<StudyFragmentCardItem1Binding>inflateInternal(inflater, R.layout.study_fragment_card_item1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudyFragmentCardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent is consulted while inflating the
    // layout.
    return ViewDataBinding.<StudyFragmentCardItem1Binding>inflateInternal(inflater, R.layout.study_fragment_card_item1, null, false, component);
  }

  public static StudyFragmentCardItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFragmentCardItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one, and casts the library's result to
    // this type.
    return (StudyFragmentCardItem1Binding)bind(component, view, R.layout.study_fragment_card_item1);
  }
}
