/*
 * Declares typed handles for the eight views of the fragment_select_grade layout and the static
 * entry points that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the constructor
 * and decides what setViewModel does with the bound SelectGradeAreaViewModel.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.gradearea.view.XueGradeView;
import com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel;

public abstract class FragmentSelectGradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertTitleText;
    @NonNull
    public final XueGradeView kfGradeView;
    @NonNull
    public final ConstraintLayout selectAddress;
    @NonNull
    public final TextView selectAddressCurrentLabel;
    @NonNull
    public final ImageView selectAddressSwitchIcon;
    @NonNull
    public final TextView selectAddressSwitchLabel;
    @NonNull
    public final TextView selectAddressText;
    @NonNull
    public final ImageView selectGradeCloseBtn;
    /**
     * Read back through getViewModel(); the subclass writes it inside setViewModel.
     */
    @Bindable
    public SelectGradeAreaViewModel viewModel;

    /**
     * Parameter names keep the kf prefix of the layout ids while the fields drop it, so
     * kfSelectAddress lands in selectAddress. The eight views must arrive in this order, and
     * _localFieldCount goes to the base class unchanged.
     */
    public FragmentSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alertTitleText, XueGradeView kfGradeView, ConstraintLayout kfSelectAddress, TextView kfSelectAddressCurrentLabel, ImageView kfSelectAddressSwitchIcon, TextView kfSelectAddressSwitchLabel, TextView kfSelectAddressText, ImageView selectGradeCloseBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitleText = alertTitleText;
        this.kfGradeView = kfGradeView;
        this.selectAddress = kfSelectAddress;
        this.selectAddressCurrentLabel = kfSelectAddressCurrentLabel;
        this.selectAddressSwitchIcon = kfSelectAddressSwitchIcon;
        this.selectAddressSwitchLabel = kfSelectAddressSwitchLabel;
        this.selectAddressText = kfSelectAddressText;
        this.selectGradeCloseBtn = selectGradeCloseBtn;
    }

    /**
     * Abstract so the concrete binding decides whether storing a view model also marks views dirty
     * or schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SelectGradeAreaViewModel viewModel);

    @Nullable
    public SelectGradeAreaViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSelectGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_grade, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no container layout params are
        // applied and the caller must add the returned root view itself.
        return (FragmentSelectGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_grade, null, false, component);
    }

    public static FragmentSelectGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_select_grade instead of inflating a
        // new one; the cast assumes the binding found for that view is of this type.
        return (FragmentSelectGradeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_grade);
    }
}
