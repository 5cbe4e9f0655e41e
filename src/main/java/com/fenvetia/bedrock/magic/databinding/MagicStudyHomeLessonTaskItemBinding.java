/*
 * Declares the typed binding for the magic_study_home_lesson_task_item layout, with two image
 * views held as final fields and one bindable lesson task item. Callers get an instance from
 * inflate or bind, then pass an item through setLessonTaskItem, which a concrete subclass
 * implements. Every static factory passes the same layout resource to the ViewDataBinding
 * inflation or bind helpers, using the default binding component unless one is given.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

public abstract class MagicStudyHomeLessonTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeMenuIconTagView;

  @NonNull
  public final AppCompatImageView homeMenuIconView;

  /**
   * Holds the item last stored by the subclass setter; getLessonTaskItem returns it unchanged, so
   * it stays null until a setter has run.
   */
  @Bindable
  public MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem mLessonTaskItem;

  public MagicStudyHomeLessonTaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeMenuIconTagView,
      AppCompatImageView homeMenuIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuIconTagView = homeMenuIconTagView;
    this.homeMenuIconView = homeMenuIconView;
  }

  /**
   * Implementations must store the item in mLessonTaskItem and schedule a rebind; a null item is
   * allowed.
   */
  public abstract void setLessonTaskItem(
      @Nullable MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem lessonTaskItem);

  @Nullable
  public MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem getLessonTaskItem() {
    return mLessonTaskItem;
  }

  /**
   * Uses the process-wide default binding component and inflates with no parent.
   */
  @NonNull
  public static MagicStudyHomeLessonTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyHomeLessonTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached to any parent.
    return ViewDataBinding.<MagicStudyHomeLessonTaskItemBinding>inflateInternal(inflater, R.layout.magic_study_home_lesson_task_item, null, false, component);
  }

  @NonNull
  public static MagicStudyHomeLessonTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyHomeLessonTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added under root; either way the binding
    // for the layout's root view is returned.
    return ViewDataBinding.<MagicStudyHomeLessonTaskItemBinding>inflateInternal(inflater, R.layout.magic_study_home_lesson_task_item, root, attachToRoot, component);
  }

  public static MagicStudyHomeLessonTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MagicStudyHomeLessonTaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout, whose resource id is passed so
    // the base class binds it as this layout.
    return (MagicStudyHomeLessonTaskItemBinding)bind(component, view, R.layout.magic_study_home_lesson_task_item);
  }
}
