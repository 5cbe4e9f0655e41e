/*
 * Declares the view references of the licence_jzt_dialog layout and the static helpers that
 * inflate or bind it. Its fields and constructor match LicenceDialogBinding, with the button row
 * held as a LicenceDialogButtonOperatorLayoutBinding. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms. Those pass
 * R.layout.licence_jzt_dialog to ViewDataBinding and cast the result to this type.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LicenceJztDialogBinding extends androidx.databinding.ViewDataBinding {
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
     * A scroll view of the ControlHeightScrollView type, which LicenceDialogBindingImpl caps with
     * a maximum height ratio.
     */
    @NonNull
    public final com.fenvetia.bedrock.base.widget.ControlHeightScrollView licenceScrollView;
    @NonNull
    public final android.widget.TextView licenceTitle;

    public LicenceJztDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding licenceConfirmLayout
        , android.widget.TextView licenceContentPreTv
        , android.widget.TextView licenceContentUserTitle
        , androidx.constraintlayout.widget.ConstraintLayout licenceRoot
        , com.fenvetia.bedrock.base.widget.ControlHeightScrollView licenceScrollView
        , android.widget.TextView licenceTitle
        ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.licenceConfirmLayout = licenceConfirmLayout;
        this.licenceContentPreTv = licenceContentPreTv;
        this.licenceContentUserTitle = licenceContentUserTitle;
        this.licenceRoot = licenceRoot;
        this.licenceScrollView = licenceScrollView;
        this.licenceTitle = licenceTitle;
    }

    @NonNull
    public static LicenceJztDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LicenceJztDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached tree: a null parent with attachToRoot false.
        return (LicenceJztDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.licence_jzt_dialog, null, false, component);
    }

    @NonNull
    public static LicenceJztDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LicenceJztDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for licence_jzt_dialog, the
        // layout id passed here.
        return (LicenceJztDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.licence_jzt_dialog, root, attachToRoot, component);
    }

    public static LicenceJztDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LicenceJztDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view without inflating again; the cast assumes the view came
        // from licence_jzt_dialog.
        return (LicenceJztDialogBinding)bind(component, view, com.fenvetia.bedrock.R.layout.licence_jzt_dialog);
    }

}
