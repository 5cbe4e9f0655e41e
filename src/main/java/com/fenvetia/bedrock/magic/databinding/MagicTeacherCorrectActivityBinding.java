/*
 * Holds typed references to the views of the magic_teacher_correct_activity layout plus a bindable
 * view-model slot, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Its constructor passes the binding component, root view and local
 * field count up to ViewDataBinding, then copies each view argument into the field of the matching
 * name, with the dooblePanelView argument going to doodlePanelView. The non-deprecated inflate
 * overloads and the one-argument bind supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which alone name the layout id. setViewModel is abstract, so a
 * concrete subclass decides how mViewModel is stored and rebound, while getViewModel just reads
 * the field.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.widget.CommonStatusbar;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel;
import com.fenvetia.bedrock.widget.MagicTeacherCorrectDoodlePanelView;
import com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView;
import com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView;

/**
 * Instances come only through the static factories below or through a subclass constructor, since
 * this class is abstract and setViewModel has no body here.
 */
public abstract class MagicTeacherCorrectActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionCompleteView;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final AppCompatImageView bottomDoodleEditMenuCloseView;

  @NonNull
  public final AppCompatImageView bottomDoodleEditMenuFinishView;

  @NonNull
  public final ConstraintLayout bottomDoodleEditMenuLayout;

  @NonNull
  public final ConstraintLayout bottomEditMenuLayout;

  @NonNull
  public final AppCompatImageView bottomImageEditMenuCloseView;

  @NonNull
  public final AppCompatImageView bottomImageEditMenuFinishView;

  @NonNull
  public final ConstraintLayout bottomImageEditMenuLayout;

  @NonNull
  public final AppCompatImageView bottomRecordEditMenuCloseView;

  @NonNull
  public final ConstraintLayout bottomRecordEditMenuLayout;

  @NonNull
  public final ConstraintLayout bottomRecordEditMenuRecordLayout;

  @NonNull
  public final AppCompatTextView bottomRecordEditMenuRecordTimeView;

  @NonNull
  public final AppCompatImageView bottomRecordMenuDeleteRecordView;

  @NonNull
  public final AppCompatImageView bottomRecordMenuFinishRecordView;

  @NonNull
  public final AppCompatTextView bottomRecordMenuPlayRecordTextView;

  @NonNull
  public final AppCompatImageView bottomRecordMenuPlayRecordView;

  @NonNull
  public final AppCompatTextView bottomRecordMenuStartRecordTextView;

  @NonNull
  public final AppCompatImageView bottomRecordMenuStartRecordView;

  @NonNull
  public final AppCompatTextView bottomRecordMenuStopRecordTextView;

  @NonNull
  public final AppCompatImageView bottomRecordMenuStopRecordView;

  @NonNull
  public final AppCompatImageView bottomTextEditMenuFinishView;

  @NonNull
  public final ConstraintLayout bottomTextEditMenuLayout;

  @NonNull
  public final AppCompatTextView clearView;

  @NonNull
  public final CardView correctRatioCardView;

  @NonNull
  public final ConstraintLayout correctRatioLimitLayout;

  /**
   * Filled from the constructor argument named dooblePanelView, so searching the parameter list
   * for doodlePanelView finds no match.
   */
  @NonNull
  public final MagicTeacherCorrectDoodlePanelView doodlePanelView;

  @NonNull
  public final ConstraintLayout doodleChangePenOrEraserLayout;

  /**
   * doodleColorEditLayout, imageSelectLayout and textColorEditLayout are RecyclerViews despite the
   * Layout suffix, so they show no items until their users give them an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView doodleColorEditLayout;

  @NonNull
  public final AppCompatImageView doodleEditMenuIconView;

  @NonNull
  public final ConstraintLayout doodleEditMenuLayout;

  @NonNull
  public final AppCompatTextView doodleEditMenuTextView;

  @NonNull
  public final AppCompatImageView doodleEraserView;

  @NonNull
  public final AppCompatImageView doodlePenView;

  /**
   * A plain SeekBar; this class attaches no listener and sets no range, so progress handling is
   * entirely up to the code that uses the binding.
   */
  @NonNull
  public final SeekBar doodleThickSeekBar;

  @NonNull
  public final AppCompatImageView editRecordPlayBannerIconView;

  @NonNull
  public final AppCompatImageView imageEditMenuIconView;

  @NonNull
  public final ConstraintLayout imageEditMenuLayout;

  @NonNull
  public final AppCompatTextView imageEditMenuTextView;

  @NonNull
  public final RecyclerView imageSelectLayout;

  @NonNull
  public final ConstraintLayout recordBannerLayout;

  @NonNull
  public final AppCompatImageView recordEditMenuIconView;

  @NonNull
  public final ConstraintLayout recordEditMenuLayout;

  @NonNull
  public final AppCompatTextView recordEditMenuTextView;

  /**
   * statusbar and the three panel and edit view fields use the project's own widget classes, so
   * their behavior lives in those classes and none of it is configured by this binding.
   */
  @NonNull
  public final CommonStatusbar statusbar;

  @NonNull
  public final MagicTeacherCorrectEditView teacherCorrectEditView;

  @NonNull
  public final RecyclerView textColorEditLayout;

  @NonNull
  public final ConstraintLayout textEditContentLayout;

  @NonNull
  public final AppCompatImageView textEditMenuIconView;

  @NonNull
  public final ConstraintLayout textEditMenuLayout;

  @NonNull
  public final AppCompatTextView textEditMenuTextView;

  @NonNull
  public final AppCompatImageView textInputDeleteView;

  @NonNull
  public final ConstraintLayout textInputEditLayout;

  @NonNull
  public final AppCompatEditText textInputEditView;

  @NonNull
  public final ConstraintLayout textPanelLimitRatioLayout;

  @NonNull
  public final ConstraintLayout textPanelLimitWidthLayout;

  @NonNull
  public final MagicTeacherCorrectTextPanelView textPanelView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this reference and must
   * cast if they need any.
   */
  @NonNull
  public final View textSoftKeyBoardView;

  @NonNull
  public final ConstraintLayout titleBar;

  @Bindable
  public MagicTeacherCorrectViewModel mViewModel;

  /**
   * Takes the three base arguments first and then one view per field in field order; callers must
   * keep exactly this order, because many neighboring parameters share a type and a swapped pair
   * would still compile.
   */
  public MagicTeacherCorrectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionCompleteView, AppCompatImageView backView,
      AppCompatImageView bottomDoodleEditMenuCloseView,
      AppCompatImageView bottomDoodleEditMenuFinishView,
      ConstraintLayout bottomDoodleEditMenuLayout, ConstraintLayout bottomEditMenuLayout,
      AppCompatImageView bottomImageEditMenuCloseView,
      AppCompatImageView bottomImageEditMenuFinishView,
      ConstraintLayout bottomImageEditMenuLayout,
      AppCompatImageView bottomRecordEditMenuCloseView,
      ConstraintLayout bottomRecordEditMenuLayout,
      ConstraintLayout bottomRecordEditMenuRecordLayout,
      AppCompatTextView bottomRecordEditMenuRecordTimeView,
      AppCompatImageView bottomRecordMenuDeleteRecordView,
      AppCompatImageView bottomRecordMenuFinishRecordView,
      AppCompatTextView bottomRecordMenuPlayRecordTextView,
      AppCompatImageView bottomRecordMenuPlayRecordView,
      AppCompatTextView bottomRecordMenuStartRecordTextView,
      AppCompatImageView bottomRecordMenuStartRecordView,
      AppCompatTextView bottomRecordMenuStopRecordTextView,
      AppCompatImageView bottomRecordMenuStopRecordView,
      AppCompatImageView bottomTextEditMenuFinishView,
      ConstraintLayout bottomTextEditMenuLayout, AppCompatTextView clearView,
      CardView correctRatioCardView, ConstraintLayout correctRatioLimitLayout,
      MagicTeacherCorrectDoodlePanelView dooblePanelView,
      ConstraintLayout doodleChangePenOrEraserLayout, RecyclerView doodleColorEditLayout,
      AppCompatImageView doodleEditMenuIconView, ConstraintLayout doodleEditMenuLayout,
      AppCompatTextView doodleEditMenuTextView, AppCompatImageView doodleEraserView,
      AppCompatImageView doodlePenView, SeekBar doodleThickSeekBar,
      AppCompatImageView editRecordPlayBannerIconView, AppCompatImageView imageEditMenuIconView,
      ConstraintLayout imageEditMenuLayout, AppCompatTextView imageEditMenuTextView,
      RecyclerView imageSelectLayout, ConstraintLayout recordBannerLayout,
      AppCompatImageView recordEditMenuIconView, ConstraintLayout recordEditMenuLayout,
      AppCompatTextView recordEditMenuTextView, CommonStatusbar statusbar,
      MagicTeacherCorrectEditView teacherCorrectEditView, RecyclerView textColorEditLayout,
      ConstraintLayout textEditContentLayout, AppCompatImageView textEditMenuIconView,
      ConstraintLayout textEditMenuLayout, AppCompatTextView textEditMenuTextView,
      AppCompatImageView textInputDeleteView, ConstraintLayout textInputEditLayout,
      AppCompatEditText textInputEditView, ConstraintLayout textPanelLimitRatioLayout,
      ConstraintLayout textPanelLimitWidthLayout, MagicTeacherCorrectTextPanelView textPanelView,
      View textSoftKeyBoardView, ConstraintLayout titleBar) {
    // Java requires this call first; _localFieldCount tells ViewDataBinding how many observable
    // local fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCompleteView = actionCompleteView;
    this.backView = backView;
    this.bottomDoodleEditMenuCloseView = bottomDoodleEditMenuCloseView;
    this.bottomDoodleEditMenuFinishView = bottomDoodleEditMenuFinishView;
    this.bottomDoodleEditMenuLayout = bottomDoodleEditMenuLayout;
    this.bottomEditMenuLayout = bottomEditMenuLayout;
    this.bottomImageEditMenuCloseView = bottomImageEditMenuCloseView;
    this.bottomImageEditMenuFinishView = bottomImageEditMenuFinishView;
    this.bottomImageEditMenuLayout = bottomImageEditMenuLayout;
    this.bottomRecordEditMenuCloseView = bottomRecordEditMenuCloseView;
    this.bottomRecordEditMenuLayout = bottomRecordEditMenuLayout;
    this.bottomRecordEditMenuRecordLayout = bottomRecordEditMenuRecordLayout;
    this.bottomRecordEditMenuRecordTimeView = bottomRecordEditMenuRecordTimeView;
    this.bottomRecordMenuDeleteRecordView = bottomRecordMenuDeleteRecordView;
    this.bottomRecordMenuFinishRecordView = bottomRecordMenuFinishRecordView;
    this.bottomRecordMenuPlayRecordTextView = bottomRecordMenuPlayRecordTextView;
    this.bottomRecordMenuPlayRecordView = bottomRecordMenuPlayRecordView;
    this.bottomRecordMenuStartRecordTextView = bottomRecordMenuStartRecordTextView;
    this.bottomRecordMenuStartRecordView = bottomRecordMenuStartRecordView;
    this.bottomRecordMenuStopRecordTextView = bottomRecordMenuStopRecordTextView;
    this.bottomRecordMenuStopRecordView = bottomRecordMenuStopRecordView;
    this.bottomTextEditMenuFinishView = bottomTextEditMenuFinishView;
    this.bottomTextEditMenuLayout = bottomTextEditMenuLayout;
    this.clearView = clearView;
    this.correctRatioCardView = correctRatioCardView;
    this.correctRatioLimitLayout = correctRatioLimitLayout;
    // The one assignment whose parameter name differs from its field name.
    this.doodlePanelView = dooblePanelView;
    this.doodleChangePenOrEraserLayout = doodleChangePenOrEraserLayout;
    this.doodleColorEditLayout = doodleColorEditLayout;
    this.doodleEditMenuIconView = doodleEditMenuIconView;
    this.doodleEditMenuLayout = doodleEditMenuLayout;
    this.doodleEditMenuTextView = doodleEditMenuTextView;
    this.doodleEraserView = doodleEraserView;
    this.doodlePenView = doodlePenView;
    this.doodleThickSeekBar = doodleThickSeekBar;
    this.editRecordPlayBannerIconView = editRecordPlayBannerIconView;
    this.imageEditMenuIconView = imageEditMenuIconView;
    this.imageEditMenuLayout = imageEditMenuLayout;
    this.imageEditMenuTextView = imageEditMenuTextView;
    this.imageSelectLayout = imageSelectLayout;
    this.recordBannerLayout = recordBannerLayout;
    this.recordEditMenuIconView = recordEditMenuIconView;
    this.recordEditMenuLayout = recordEditMenuLayout;
    this.recordEditMenuTextView = recordEditMenuTextView;
    this.statusbar = statusbar;
    this.teacherCorrectEditView = teacherCorrectEditView;
    this.textColorEditLayout = textColorEditLayout;
    this.textEditContentLayout = textEditContentLayout;
    this.textEditMenuIconView = textEditMenuIconView;
    this.textEditMenuLayout = textEditMenuLayout;
    this.textEditMenuTextView = textEditMenuTextView;
    this.textInputDeleteView = textInputDeleteView;
    this.textInputEditLayout = textInputEditLayout;
    this.textInputEditView = textInputEditView;
    this.textPanelLimitRatioLayout = textPanelLimitRatioLayout;
    this.textPanelLimitWidthLayout = textPanelLimitWidthLayout;
    this.textPanelView = textPanelView;
    this.textSoftKeyBoardView = textSoftKeyBoardView;
    this.titleBar = titleBar;
  }

  /**
   * No body here: the concrete subclass stores the model and schedules a rebind, and the
   * annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable MagicTeacherCorrectViewModel viewModel);

  /**
   * Reads the field directly, so it reflects the latest setViewModel call or direct field write
   * and is null before either.
   */
  @Nullable
  public MagicTeacherCorrectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and the layout parameters
   * declared on it in XML are not applied.
   */
  @NonNull
  public static MagicTeacherCorrectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters; with true
   * the inflated view is also added to root.
   */
  @NonNull
  public static MagicTeacherCorrectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads fix the layout id to magic_teacher_correct_activity, so
   * every inflate path in this class produces a binding for that layout.
   */
  @NonNull
  @Deprecated
  public static MagicTeacherCorrectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicTeacherCorrectActivityBinding>inflateInternal(inflater, R.layout.magic_teacher_correct_activity, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MagicTeacherCorrectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicTeacherCorrectActivityBinding>inflateInternal(inflater, R.layout.magic_teacher_correct_activity, null, false, component);
  }

  /**
   * For a view that was already inflated from magic_teacher_correct_activity; DataBindingUtil's
   * default component is filled in.
   */
  public static MagicTeacherCorrectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicTeacherCorrectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the returned binding to
    // this class.
    return (MagicTeacherCorrectActivityBinding)bind(component, view, R.layout.magic_teacher_correct_activity);
  }
}
