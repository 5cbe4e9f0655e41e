/*
 * Declares the binding for the word popup layout: it exposes the popup's root, its shadowed
 * content layout, the word title and explanation text views, a play image view and top and bottom
 * arrow views, with the screen's MagicStudyListenFragmentViewModel as the bindable variable.
 * Instances come from inflating or binding magic_study_listen_word_popwindow, and the concrete
 * subclass supplies setViewModel and the binding pass. The overloads without a component pass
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

/**
 * Exposes the popup's views as final fields so callers can reach them without lookups.
 */
public abstract class MagicStudyListenWordPopwindowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomArrow;

  @NonNull
  public final AppCompatTextView chineseExplainView;

  @NonNull
  public final AppCompatImageView playWordsView;

  @NonNull
  public final ConstraintLayout popRootView;

  @NonNull
  public final View topArrow;

  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final AppCompatTextView wordTitleView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  public MagicStudyListenFragmentViewModel mViewModel;

  public MagicStudyListenWordPopwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomArrow, AppCompatTextView chineseExplainView,
      AppCompatImageView playWordsView, ConstraintLayout studyCategoryPopRootView, View topArrow,
      ShadowLayout wordPopContentLayout, AppCompatTextView wordTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArrow = bottomArrow;
    this.chineseExplainView = chineseExplainView;
    this.playWordsView = playWordsView;
    // The field name differs from the parameter: studyCategoryPopRootView is stored as
    // popRootView.
    this.popRootView = studyCategoryPopRootView;
    this.topArrow = topArrow;
    // wordPopContentLayout is stored under the shorter field name contentLayout.
    this.contentLayout = wordPopContentLayout;
    this.wordTitleView = wordTitleView;
  }

  /**
   * Subclasses store the view model in mViewModel.
   */
  public abstract void setViewModel(
      @Nullable MagicStudyListenFragmentViewModel viewModel);

  @Nullable
  public MagicStudyListenFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagicStudyListenWordPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyListenWordPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyListenWordPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding type to magic_study_listen_word_popwindow.
    return ViewDataBinding.<MagicStudyListenWordPopwindowBinding>inflateInternal(inflater, R.layout.magic_study_listen_word_popwindow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyListenWordPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicStudyListenWordPopwindowBinding>inflateInternal(inflater, R.layout.magic_study_listen_word_popwindow, null, false, component);
  }

  public static MagicStudyListenWordPopwindowBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyListenWordPopwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from magic_study_listen_word_popwindow.
    return (MagicStudyListenWordPopwindowBinding)bind(component, view, R.layout.magic_study_listen_word_popwindow);
  }
}
