/*
 * Declares the views of the popup fill-info hint layout (a close image, a hint text and a triangle
 * image). Static factories create the binding either by inflating that layout or by binding a view
 * that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class HomePopupwindowFillInfoHintBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatTextView hint;
    @NonNull
    public final AppCompatImageView triangle;

    /**
     * The subclass finds the three views and hands them in; they stay fixed for the binding's
     * life.
     */
    public HomePopupwindowFillInfoHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView close, AppCompatTextView hint, AppCompatImageView triangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.hint = hint;
        this.triangle = triangle;
    }

    @NonNull
    public static HomePopupwindowFillInfoHintBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HomePopupwindowFillInfoHintBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return androidx.databinding.ViewDataBinding.<HomePopupwindowFillInfoHintBinding>inflateInternal(inflater, R.layout.home_popupwindow_fill_info_hint, null, false, component);
    }


    @NonNull
    public static HomePopupwindowFillInfoHintBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HomePopupwindowFillInfoHintBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments go straight to inflation, so with attachToRoot true
        // the inflated layout is added to root.
        return ViewDataBinding.<HomePopupwindowFillInfoHintBinding>inflateInternal(inflater, R.layout.home_popupwindow_fill_info_hint, root, attachToRoot, component);
    }


    public static HomePopupwindowFillInfoHintBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HomePopupwindowFillInfoHintBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return androidx.databinding.ViewDataBinding.<HomePopupwindowFillInfoHintBinding>bind(component, view, R.layout.home_popupwindow_fill_info_hint);
    }

}
