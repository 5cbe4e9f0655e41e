/*
 * Binds the magic_study_topic_activity layout to typed references for its fragment container, a
 * ConstraintLayout and an SVGAImageView. Every static bind and inflate overload ends in the base
 * class's bind or inflateInternal with this layout's id. The forms that take no component pass
 * DataBindingUtil's default component. The result is cast to this type, so the layout must map to
 * a subclass of it.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvetia.bedrock.R;

public abstract class MagicStudyTopicActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navContainer;

  @NonNull
  public final ConstraintLayout svgaLayoutView;

  @NonNull
  public final SVGAImageView svgaView;

  /**
   * Receives views already found in the inflated tree and stores each one in its final field;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  public MagicStudyTopicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navContainer, ConstraintLayout svgaLayoutView, SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainer = navContainer;
    this.svgaLayoutView = svgaLayoutView;
    this.svgaView = svgaView;
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one; the view must come
   * from magic_study_topic_activity for the cast to hold.
   */
  public static MagicStudyTopicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyTopicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagicStudyTopicActivityBinding)bind(component, view, R.layout.magic_study_topic_activity);
  }

  @NonNull
  public static MagicStudyTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static MagicStudyTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicStudyTopicActivityBinding)inflateInternal(inflater, R.layout.magic_study_topic_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and has no parent layout parameters.
    return (MagicStudyTopicActivityBinding)inflateInternal(inflater, R.layout.magic_study_topic_activity, null, false, component);
  }
}
