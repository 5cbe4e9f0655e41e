/*
 * Gives typed access to the views of the magic_study_follow_read_fragment layout: the back icon, a
 * background view, the play-origin, self-voice and record icon sets, the indicator RecyclerView,
 * the score status images, the auto-record switch layout and a ViewPager2. It holds the screen's
 * view model in mViewModel, which is written through the abstract setViewModel that a concrete
 * subclass supplies. Every inflate and bind overload reaches a ViewDataBinding library call for
 * this layout id, using the default component when none is given. Callers get an instance from
 * inflate or bind, then set the view model.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel;

public abstract class MagicStudyFollowReadFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIconView;

    @NonNull
    public final View contentBgView;

    /**
     * Each icon variant is its own AppCompatImageView field rather than one view with changing
     * images, with dubbingPlaySelfVoiceLayout and dubbingRecordLayout as ConstraintLayout
     * containers alongside them.
     */
    @NonNull
    public final AppCompatImageView dubbingPlayOriginIconView;

    @NonNull
    public final AppCompatImageView dubbingPlaySelfVoiceIconView;

    @NonNull
    public final ConstraintLayout dubbingPlaySelfVoiceLayout;

    @NonNull
    public final AppCompatImageView dubbingPlaySelfVoiceNormalIconView;

    @NonNull
    public final AppCompatImageView dubbingPlayingOriginIconView;

    @NonNull
    public final AppCompatImageView dubbingPlayingSelfVoiceIconView;

    @NonNull
    public final ConstraintLayout dubbingRecordLayout;

    @NonNull
    public final AppCompatImageView dubbingRecordNormalIconView;

    @NonNull
    public final AppCompatImageView dubbingRecordingIconView;

    @NonNull
    public final ConstraintLayout followLayout;

    @NonNull
    public final ConstraintLayout indicatorCardView;

    @NonNull
    public final ConstraintLayout indicatorLayout;

    @NonNull
    public final RecyclerView indicatorView;

    @NonNull
    public final AppCompatImageView scoreStatusOopsView;

    @NonNull
    public final AppCompatImageView scoreStatusPerfectView;

    @NonNull
    public final ConstraintLayout switchAutoRecordLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored, including null.
     */
    @Bindable
    public MagicStudyFollowReadFragmentViewModel mViewModel;

    /**
     * Nineteen views arrive already located, and each is stored once in its final field;
     * _localFieldCount is passed up for the base class to size its observed fields.
     */
    public MagicStudyFollowReadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIconView, View contentBgView, AppCompatImageView dubbingPlayOriginIconView, AppCompatImageView dubbingPlaySelfVoiceIconView, ConstraintLayout dubbingPlaySelfVoiceLayout, AppCompatImageView dubbingPlaySelfVoiceNormalIconView, AppCompatImageView dubbingPlayingOriginIconView, AppCompatImageView dubbingPlayingSelfVoiceIconView, ConstraintLayout dubbingRecordLayout, AppCompatImageView dubbingRecordNormalIconView, AppCompatImageView dubbingRecordingIconView, ConstraintLayout followLayout, ConstraintLayout indicatorCardView, ConstraintLayout indicatorLayout, RecyclerView indicatorView, AppCompatImageView scoreStatusOopsView, AppCompatImageView scoreStatusPerfectView, ConstraintLayout switchAutoRecordLayout, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIconView = backIconView;
        this.contentBgView = contentBgView;
        this.dubbingPlayOriginIconView = dubbingPlayOriginIconView;
        this.dubbingPlaySelfVoiceIconView = dubbingPlaySelfVoiceIconView;
        this.dubbingPlaySelfVoiceLayout = dubbingPlaySelfVoiceLayout;
        this.dubbingPlaySelfVoiceNormalIconView = dubbingPlaySelfVoiceNormalIconView;
        this.dubbingPlayingOriginIconView = dubbingPlayingOriginIconView;
        this.dubbingPlayingSelfVoiceIconView = dubbingPlayingSelfVoiceIconView;
        this.dubbingRecordLayout = dubbingRecordLayout;
        this.dubbingRecordNormalIconView = dubbingRecordNormalIconView;
        this.dubbingRecordingIconView = dubbingRecordingIconView;
        this.followLayout = followLayout;
        this.indicatorCardView = indicatorCardView;
        this.indicatorLayout = indicatorLayout;
        this.indicatorView = indicatorView;
        this.scoreStatusOopsView = scoreStatusOopsView;
        this.scoreStatusPerfectView = scoreStatusPerfectView;
        this.switchAutoRecordLayout = switchAutoRecordLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * Abstract, so this class cannot take a view model on its own; the concrete subclass decides
     * how the model is stored and bound.
     */
    public abstract void setViewModel(@Nullable MagicStudyFollowReadFragmentViewModel viewModel);

    @Nullable
    public MagicStudyFollowReadFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MagicStudyFollowReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root argument only supplies layout params and the view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicStudyFollowReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MagicStudyFollowReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component, and the plain ones pass
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MagicStudyFollowReadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_fragment, null, false, component);
    }

    public static MagicStudyFollowReadFragmentBinding bind(@NonNull View view) {
        // Works only on a view inflated from magic_study_follow_read_fragment; otherwise the cast
        // below cannot hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MagicStudyFollowReadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MagicStudyFollowReadFragmentBinding)ViewDataBinding.bind(component, view, R.layout.magic_study_follow_read_fragment);
    }
}
