/*
 * Exposes the logo ImageView of the fragment_splash layout and the static factories that either
 * inflate that layout or attach to an existing view of it. All of them end in ViewDataBinding
 * calls with R.layout.fragment_splash.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;

    /**
     * The single view is passed up from the subclass; _localFieldCount goes to the base class
     * unchanged.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which may be null, and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the caller must add the returned root view to
        // its container.
        return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }

    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_splash rather than inflating a new one.
        return (FragmentSplashBinding)ViewDataBinding.bind(component, view, R.layout.fragment_splash);
    }
}
