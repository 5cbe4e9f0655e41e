/*
 * Declares the typed view fields of the choose-child login fragment layout, together with static
 * bind and inflate factories that return its binding. Each overload without a component argument
 * fills in DataBindingUtil's default component. Each path ends in ViewDataBinding.bind or
 * inflateInternal with layout login_choose_child_fragment, and the result is cast to this type.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

/**
 * Holds non-null references to five parts of the layout, fixed at construction.
 */
public abstract class LoginChooseChildFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView chooseChild;
    @NonNull
    public final AppCompatTextView chooseChildNotice;
    @NonNull
    public final TextView confirmBtn;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field is the binding of the included title layout, not a plain view.
     */
    @NonNull
    public final IncludeLoginTitleBinding titleLayout;

    /**
     * Expects the root view of a login_choose_child_fragment layout.
     */
    public static LoginChooseChildFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginChooseChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginChooseChildFragmentBinding) ViewDataBinding.bind(component, view, R.layout.login_choose_child_fragment);
    }

    @NonNull
    public static LoginChooseChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginChooseChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginChooseChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginChooseChildFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_choose_child_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginChooseChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginChooseChildFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_choose_child_fragment, null, false, component);
    }

    /**
     * The implementation subclass calls this with the views it mapped. localFieldCount is passed
     * straight to ViewDataBinding.
     */
    public LoginChooseChildFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView chooseChild, AppCompatTextView chooseChildNotice, TextView confirmBtn, RecyclerView recyclerView, IncludeLoginTitleBinding titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chooseChild = chooseChild;
        this.chooseChildNotice = chooseChildNotice;
        this.confirmBtn = confirmBtn;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }
}
