/*
 * Declares the views of the login title include (a CommonStatusbar, a title TextView and a back
 * image). Static factories either inflate that layout or bind an existing view of it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil's default one.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;

public abstract class IncludeLoginTitleBinding extends ViewDataBinding {
    @NonNull
    public final CommonStatusbar commonStatusBar;
    @NonNull
    public final TextView middleTitle;
    @NonNull
    public final AppCompatImageView titleImgBack;

    /**
     * The subclass locates the views and passes them in; they are fixed for the binding's
     * lifetime.
     */
    public IncludeLoginTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonStatusbar commonStatusBar, TextView middleTitle, AppCompatImageView titleImgBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonStatusBar = commonStatusBar;
        this.middleTitle = middleTitle;
        this.titleImgBack = titleImgBack;
    }

    @NonNull
    public static IncludeLoginTitleBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static IncludeLoginTitleBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a hierarchy.
        return androidx.databinding.ViewDataBinding.<IncludeLoginTitleBinding>inflateInternal(inflater, R.layout.include_login_title, null, false, component);
    }


    @NonNull
    public static IncludeLoginTitleBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static IncludeLoginTitleBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation; with attachToRoot true the inflated
        // layout is added to root.
        return ViewDataBinding.<IncludeLoginTitleBinding>inflateInternal(inflater, R.layout.include_login_title, root, attachToRoot, component);
    }


    public static IncludeLoginTitleBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static IncludeLoginTitleBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return androidx.databinding.ViewDataBinding.<IncludeLoginTitleBinding>bind(component, view, R.layout.include_login_title);
    }

}
