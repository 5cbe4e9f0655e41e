/*
 * Gives typed access to the three views of the dd_study_video_dialog layout: a close view, the
 * outer ConstraintLayout and a TextureView. It also provides static factories that inflate that
 * layout or attach to it. No bindable variable is declared, so the class only exposes views. The
 * short factory overloads supply DataBindingUtil's default component and forward to the forms that
 * pass R.layout.dd_study_video_dialog to ViewDataBinding.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class DdStudyVideoDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeView;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextureView videoView;

  /**
   * The views arrive already resolved from the inflated root; the parent keeps the component, the
   * root and the local field count.
   */
  public DdStudyVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeView, ConstraintLayout videoLayout, TextureView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @NonNull
  public static DdStudyVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdStudyVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdStudyVideoDialogBinding>inflateInternal(inflater, R.layout.dd_study_video_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdStudyVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<DdStudyVideoDialogBinding>inflateInternal(inflater, R.layout.dd_study_video_dialog, null, false, component);
  }

  public static DdStudyVideoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base method's ViewDataBinding result to this type.
    return (DdStudyVideoDialogBinding)bind(component, view, R.layout.dd_study_video_dialog);
  }
}
