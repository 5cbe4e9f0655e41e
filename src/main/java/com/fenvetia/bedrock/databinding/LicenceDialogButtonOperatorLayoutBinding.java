/*
 * Declares the view references of the button row layout, licence_dialog_button_operator_layout,
 * and the static helpers that inflate or bind it. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated forms. Those pass
 * R.layout.licence_dialog_button_operator_layout to ViewDataBinding and cast the result. Both
 * dialog bindings in this document hold an instance of it as licenceConfirmLayout.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LicenceDialogButtonOperatorLayoutBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout licenceConfirmLayout;
    @NonNull
    public final android.widget.TextView okBtn;

    public LicenceDialogButtonOperatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelBtn
        , androidx.constraintlayout.widget.ConstraintLayout licenceConfirmLayout
        , android.widget.TextView okBtn
        ) {
        // LicenceDialogButtonOperatorLayoutBindingImpl passes 0 here, since this layout observes
        // no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.licenceConfirmLayout = licenceConfirmLayout;
        this.okBtn = okBtn;
    }

    @NonNull
    public static LicenceDialogButtonOperatorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LicenceDialogButtonOperatorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached tree: a null parent with attachToRoot false.
        return (LicenceDialogButtonOperatorLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.licence_dialog_button_operator_layout, null, false, component);
    }

    @NonNull
    public static LicenceDialogButtonOperatorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LicenceDialogButtonOperatorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LicenceDialogButtonOperatorLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.licence_dialog_button_operator_layout, root, attachToRoot, component);
    }

    public static LicenceDialogButtonOperatorLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LicenceDialogButtonOperatorLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view without inflating; the cast assumes the view was inflated from
        // this layout.
        return (LicenceDialogButtonOperatorLayoutBinding)bind(component, view, com.fenvetia.bedrock.R.layout.licence_dialog_button_operator_layout);
    }

}
