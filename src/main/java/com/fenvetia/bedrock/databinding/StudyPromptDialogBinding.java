/*
 * Declares the binding for the study prompt dialog layout: public final fields hold its title
 * text, confirm button and LinearLayout. Static methods inflate or bind that layout and return the
 * binding. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to the overload that takes one.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

/**
 * Databinding for layout file <strong>study_prompt_dialog.xml</strong>.
 */
public abstract class StudyPromptDialogBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView alertTitleText;
  @NonNull
  public final android.widget.TextView confirmBtn;
  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  /**
   * Takes views that the subclass has already located, and forwards _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public StudyPromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView alertTitleText
      , android.widget.TextView confirmBtn
      , android.widget.LinearLayout layoutRoot
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitleText = alertTitleText;
    this.confirmBtn = confirmBtn;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static StudyPromptDialogBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StudyPromptDialogBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyPromptDialogBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return androidx.databinding.ViewDataBinding.<StudyPromptDialogBinding>inflateInternal(inflater, R.layout.study_prompt_dialog, null, false, component);
  }
  @Deprecated
  @NonNull
  public static StudyPromptDialogBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<StudyPromptDialogBinding>inflateInternal(inflater, R.layout.study_prompt_dialog, root, attachToRoot, component);
  }
  public static StudyPromptDialogBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StudyPromptDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the view against the study_prompt_dialog layout, and the cast assumes that
    // layout's binding comes back.
    return (StudyPromptDialogBinding)bind(component, view, R.layout.study_prompt_dialog);
  }
}
