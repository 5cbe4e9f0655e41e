/*
 * Declares the view references of the licence_dialog layout and the static helpers that inflate or
 * bind it. Each overload without a component argument looks up DataBindingUtil's default component
 * and forwards to its deprecated counterpart. That counterpart calls ViewDataBinding with
 * R.layout.licence_dialog and casts the result to this type. LicenceDialogBindingImpl supplies the
 * views through the constructor from its mapped bindings array.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LicenceDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding licenceConfirmLayout;
    @NonNull
    public final android.widget.TextView licenceContentPreTv;
    @NonNull
    public final android.widget.TextView licenceContentUserTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout licenceRoot;
    /**
     * The scroll view whose height LicenceDialogBindingImpl limits with setMaxHeightRatio.
     */
    @NonNull
    public final com.fenvetia.bedrock.base.widget.ControlHeightScrollView licenceScrollView;
    @NonNull
    public final android.widget.TextView licenceTitle;

    public LicenceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding licenceConfirmLayout
        , android.widget.TextView licenceContentPreTv
        , android.widget.TextView licenceContentUserTitle
        , androidx.constraintlayout.widget.ConstraintLayout licenceRoot
        , com.fenvetia.bedrock.base.widget.ControlHeightScrollView licenceScrollView
        , android.widget.TextView licenceTitle
        ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields;
        // LicenceDialogBindingImpl passes 1, for the included button binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.licenceConfirmLayout = licenceConfirmLayout;
        this.licenceContentPreTv = licenceContentPreTv;
        this.licenceContentUserTitle = licenceContentUserTitle;
        this.licenceRoot = licenceRoot;
        this.licenceScrollView = licenceScrollView;
        this.licenceTitle = licenceTitle;
    }

    @NonNull
    public static LicenceDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LicenceDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view tree.
        return (LicenceDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.licence_dialog, null, false, component);
    }

    @NonNull
    public static LicenceDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LicenceDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding made for the layout id passed
        // here.
        return (LicenceDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.licence_dialog, root, attachToRoot, component);
    }

    public static LicenceDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LicenceDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating one; the cast assumes the
        // view came from licence_dialog.
        return (LicenceDialogBinding)bind(component, view, com.fenvetia.bedrock.R.layout.licence_dialog);
    }

}
