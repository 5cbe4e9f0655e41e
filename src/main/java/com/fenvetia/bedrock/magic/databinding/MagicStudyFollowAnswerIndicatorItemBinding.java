/*
 * Gives typed access to the views of the magic_study_follow_answer_indicator_item layout and holds
 * the indicator item they display. Every inflate and bind overload ends in a ViewDataBinding
 * library call for that layout id, and the library returns the concrete subclass, so inflate needs
 * no cast. Callers set the item through the abstract setIndicatorItem; the subclass stores it in
 * mIndicatorItem and later redraws the two indicator views from it.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel;

public abstract class MagicStudyFollowAnswerIndicatorItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView readIndicatorActiveView;

    @NonNull
    public final View readIndicatorNormalView;

    /**
     * Written by the subclass setter and read back by getIndicatorItem and by the subclass when it
     * rebinds; it may be null.
     */
    @Bindable
    public MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem mIndicatorItem;

    /**
     * The views arrive already located in the inflated layout; _localFieldCount tells the base
     * class how many observable fields to watch.
     */
    public MagicStudyFollowAnswerIndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView readIndicatorActiveView, View readIndicatorNormalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readIndicatorActiveView = readIndicatorActiveView;
        this.readIndicatorNormalView = readIndicatorNormalView;
    }

    public abstract void setIndicatorItem(@Nullable MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem indicatorItem);

    @Nullable
    public MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem getIndicatorItem() {
        return mIndicatorItem;
    }

    @NonNull
    public static MagicStudyFollowAnswerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so this behaves like the four-argument form called
        // with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicStudyFollowAnswerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MagicStudyFollowAnswerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_answer_indicator_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MagicStudyFollowAnswerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_answer_indicator_item, null, false, component);
    }

    public static MagicStudyFollowAnswerIndicatorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MagicStudyFollowAnswerIndicatorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, because the library picks the
        // binding class by layout id.
        return (MagicStudyFollowAnswerIndicatorItemBinding)ViewDataBinding.bind(component, view, R.layout.magic_study_follow_answer_indicator_item);
    }
}
