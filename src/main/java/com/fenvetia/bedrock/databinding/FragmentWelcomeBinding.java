/*
 * Holds typed references to seven views of the fragment_welcome layout plus the bindable
 * WelcomeFragmentViewModel. It provides static factories that inflate fragment_welcome or bind an
 * existing view of it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setViewModel is left to the subclass,
 * which also decides what a change redraws.
 */
package com.fenvetia.bedrock.databinding;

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

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.splash.viewmodel.WelcomeFragmentViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView addLayout;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final ConstraintLayout confirmLayout;
    @NonNull
    public final AppCompatTextView copyView;
    @NonNull
    public final AppCompatImageView svgaView;
    @NonNull
    public final AppCompatTextView welcomeTimeView;
    @NonNull
    public final ConstraintLayout welcomeView;
    /**
     * Assigned by the subclass's setViewModel; it is read back by getViewModel and by the
     * subclass's bind pass.
     */
    @Bindable
    public WelcomeFragmentViewModel viewModel;

    /**
     * Views arrive in the order the subclass passes them. svgaView is the one view the subclass
     * drives from the view model.
     */
    public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView addLayout, ConstraintLayout bottomView, ConstraintLayout confirmLayout, AppCompatTextView copyView, AppCompatImageView svgaView, AppCompatTextView welcomeTimeView, ConstraintLayout welcomeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLayout = addLayout;
        this.bottomView = bottomView;
        this.confirmLayout = confirmLayout;
        this.copyView = copyView;
        this.svgaView = svgaView;
        this.welcomeTimeView = welcomeTimeView;
        this.welcomeView = welcomeView;
    }

    /**
     * Abstract so the implementation can mark the view model dirty and request a rebind when it
     * changes.
     */
    public abstract void setViewModel(@Nullable WelcomeFragmentViewModel viewModel);

    @Nullable
    public WelcomeFragmentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a container with attachToRoot false gives the root that container's layout
        // params without adding the root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
    }

    public static FragmentWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from fragment_welcome; the cast assumes the binding
        // found for it is of this type.
        return (FragmentWelcomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_welcome);
    }
}
