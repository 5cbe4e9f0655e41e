/*
 * Declares the typed view holder for the fullscreen video study layout. It exposes ten views from
 * the layout as public fields, plus a bindable DDStudyLearnFragmentViewModel slot whose setter a
 * subclass must supply. Callers get an instance through the static inflate or bind methods. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate,
 * so every path ends in ViewDataBinding.inflateInternal or bind with the layout
 * dd_study_learn_fullscreen_video_fragment.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel;

/**
 * Stores the views given to its constructor and the current view model; how model values reach the
 * views is left to the subclass's setViewModel.
 */
public abstract class DdStudyLearnFullscreenVideoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIconView;

    @NonNull
    public final ConstraintLayout bottomMenuLayout;

    @NonNull
    public final AppCompatTextView listenAllTimeView;

    @NonNull
    public final AppCompatTextView listenPlayTimeView;

    @NonNull
    public final ConstraintLayout overviewView;

    @NonNull
    public final AppCompatImageView playView;

    @NonNull
    public final View progressBgView;

    @NonNull
    public final View progressShadowView;

    @NonNull
    public final SeekBar progressView;

    @NonNull
    public final PlayerView videoView;

    /**
     * Returned by getViewModel; the subclass's setViewModel writes it and then schedules a rebind.
     */
    @Bindable
    public DDStudyLearnFragmentViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding, which keeps that many observable slots; each
     * view argument is stored unchanged in the field of the same name.
     */
    public DdStudyLearnFullscreenVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backIconView, ConstraintLayout bottomMenuLayout,
            AppCompatTextView listenAllTimeView, AppCompatTextView listenPlayTimeView,
            ConstraintLayout overviewView, AppCompatImageView playView, View progressBgView,
            View progressShadowView, SeekBar progressView, PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIconView = backIconView;
        this.bottomMenuLayout = bottomMenuLayout;
        this.listenAllTimeView = listenAllTimeView;
        this.listenPlayTimeView = listenPlayTimeView;
        this.overviewView = overviewView;
        this.playView = playView;
        this.progressBgView = progressBgView;
        this.progressShadowView = progressShadowView;
        this.progressView = progressView;
        this.videoView = videoView;
    }

    public abstract void setViewModel(@Nullable DDStudyLearnFragmentViewModel viewModel);

    @Nullable
    public DDStudyLearnFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DdStudyLearnFullscreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DdStudyLearnFullscreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, nothing is attached and no parent layout
        // params are applied.
        return ViewDataBinding.<DdStudyLearnFullscreenVideoFragmentBinding>inflateInternal(
            inflater, R.layout.dd_study_learn_fullscreen_video_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static DdStudyLearnFullscreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DdStudyLearnFullscreenVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same layout and component path as above, but with a caller-supplied parent; when
        // attachToRoot is true, the root is added to it.
        return ViewDataBinding.<DdStudyLearnFullscreenVideoFragmentBinding>inflateInternal(
            inflater, R.layout.dd_study_learn_fullscreen_video_fragment, root, attachToRoot, bindingComponent);
    }

    public static DdStudyLearnFullscreenVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdStudyLearnFullscreenVideoFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of dd_study_learn_fullscreen_video_fragment; the base bind
        // result is cast to this type.
        return (DdStudyLearnFullscreenVideoFragmentBinding)bind(bindingComponent, view, R.layout.dd_study_learn_fullscreen_video_fragment);
    }
}
