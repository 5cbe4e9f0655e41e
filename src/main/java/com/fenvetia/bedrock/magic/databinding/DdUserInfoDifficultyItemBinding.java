/*
 * Holds the binding for one difficulty row, the dd_user_info_difficulty_item layout, which exposes
 * no view fields and keeps only a bindable difficulty item. The static inflate and bind overloads
 * resolve that layout through ViewDataBinding, using the default binding component when none is
 * given. The concrete subclass implements setDifficultyItem and the view updates.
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
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

public abstract class DdUserInfoDifficultyItemBinding extends ViewDataBinding {
  /**
   * Null until setDifficultyItem is called; getDifficultyItem returns it unchanged.
   */
  @Bindable
  public DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem mDifficultyItem;

  /**
   * Passes the local field count straight through; no view references are stored at this level.
   */
  public DdUserInfoDifficultyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDifficultyItem(
      @Nullable DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem difficultyItem);

  @Nullable
  public DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem getDifficultyItem() {
    return mDifficultyItem;
  }

  @NonNull
  public static DdUserInfoDifficultyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserInfoDifficultyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<DdUserInfoDifficultyItemBinding>inflateInternal(inflater, R.layout.dd_user_info_difficulty_item, null, false, component);
  }

  @NonNull
  public static DdUserInfoDifficultyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserInfoDifficultyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdUserInfoDifficultyItemBinding>inflateInternal(inflater, R.layout.dd_user_info_difficulty_item, root, attachToRoot, component);
  }

  public static DdUserInfoDifficultyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdUserInfoDifficultyItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id lets the library choose the binding class for the view, and the cast then
    // treats it as this type.
    return (DdUserInfoDifficultyItemBinding)bind(component, view, R.layout.dd_user_info_difficulty_item);
  }
}
