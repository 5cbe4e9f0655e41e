/*
 * Declares the six views of the licence confirm dialog layout: a title text, an agree button text,
 * a visitor-mode button text, a private-content text, a LinearLayout root and a ConstraintLayout.
 * Static factories either inflate that layout or bind an already inflated view of it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * overloads without a component argument pass DataBindingUtil's default one.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class LicenceConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertTitleText;
    @NonNull
    public final TextView confirmAgreeButton;
    @NonNull
    public final TextView visitorModeButton;
    @NonNull
    public final TextView privateContentText;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ConstraintLayout licenceConfirmLayout;

    /**
     * Parameter names differ from the fields they fill: confirmLicenceAgreeBtn goes to
     * confirmAgreeButton, confirmLicenceVisitorMode to visitorModeButton, and
     * confirmPrivateContent to privateContentText. A subclass must therefore pass views in this
     * parameter order, whatever the field names suggest.
     */
    public LicenceConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertTitleText, TextView confirmLicenceAgreeBtn, TextView confirmLicenceVisitorMode, TextView confirmPrivateContent, LinearLayout layoutRoot, ConstraintLayout licenceConfirmLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitleText = alertTitleText;
        this.confirmAgreeButton = confirmLicenceAgreeBtn;
        this.visitorModeButton = confirmLicenceVisitorMode;
        this.privateContentText = confirmPrivateContent;
        this.layoutRoot = layoutRoot;
        this.licenceConfirmLayout = licenceConfirmLayout;
    }

    @NonNull
    public static LicenceConfirmDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LicenceConfirmDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a hierarchy, for example as dialog content.
        return androidx.databinding.ViewDataBinding.<LicenceConfirmDialogBinding>inflateInternal(inflater, R.layout.licence_confirm_dialog, null, false, component);
    }


    @NonNull
    public static LicenceConfirmDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LicenceConfirmDialogBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation; with attachToRoot true the inflated
        // layout is added to root.
        return ViewDataBinding.<LicenceConfirmDialogBinding>inflateInternal(inflater, R.layout.licence_confirm_dialog, root, attachToRoot, component);
    }


    public static LicenceConfirmDialogBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LicenceConfirmDialogBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return androidx.databinding.ViewDataBinding.<LicenceConfirmDialogBinding>bind(component, view, R.layout.licence_confirm_dialog);
    }

}
