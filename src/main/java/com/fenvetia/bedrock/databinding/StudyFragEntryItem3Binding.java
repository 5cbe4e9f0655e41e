package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

/**
 * The central class to manage variable and UI bindings.
 */
public abstract class StudyFragEntryItem3Binding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView descText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView dotImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    // variables
    @androidx.databinding.Bindable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM item;

    public StudyFragEntryItem3Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView desc1
        , androidx.appcompat.widget.AppCompatImageView dot
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = desc1;
        this.dotImage = dot;
        this.icon = icon;
    }
    public abstract void setItem(@androidx.annotation.Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM ItemVM);
    @androidx.annotation.Nullable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM getItem() {
        return item;
    }
    @NonNull
    public static StudyFragEntryItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyFragEntryItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyFragEntryItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StudyFragEntryItem3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.study_frag_entry_item3,
                null, false, component);
    }
    @Deprecated
    @NonNull
    public static StudyFragEntryItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StudyFragEntryItem3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.study_frag_entry_item3,
                root, attachToRoot, component);
    }
    public static StudyFragEntryItem3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyFragEntryItem3Binding bind(@NonNull View view, @Nullable Object component) {
        return (StudyFragEntryItem3Binding) ViewDataBinding.bind(component, view, R.layout.study_frag_entry_item3);
    }
}
