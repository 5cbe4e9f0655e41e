/*
 * Defines the abstract binding for layout study_frag_entry_item2, with the same four views and
 * item variable as the item1 binding but a different layout id. Each static inflate or bind
 * overload that lacks a component substitutes DataBindingUtil's default one. Each ends in
 * ViewDataBinding.inflateInternal or bind keyed by study_frag_entry_item2, and setItem is left to
 * a concrete subclass.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

public abstract class StudyFragEntryItem2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView desc1;
    @NonNull
    public final AppCompatTextView dot;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ConstraintLayout rankBadge;
    /**
     * Exposed by getItem; nothing in this class assigns it, so it stays null until a subclass's
     * setItem runs.
     */
    @Bindable
    public StudyFragmentVM.StudyEntryItemVM mItem;

    /**
     * The base constructor receives the binding component, root and local field count, and the
     * four views follow in the declaration order of the fields.
     */
    public StudyFragEntryItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageView imageView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc1 = appCompatTextView;
        this.dot = appCompatTextView2;
        this.img = imageView;
        this.rankBadge = constraintLayout;
    }

    @NonNull
    public static StudyFragEntryItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StudyFragEntryItem2Binding bind(@NonNull View root) {
        // Resolves to the deprecated two-argument bind with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public StudyFragmentVM.StudyEntryItemVM getItem() {
        return this.mItem;
    }

    @NonNull
    public static StudyFragEntryItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyFragEntryItem2Binding bind(@NonNull View root, @Nullable Object component) {
        // Casts whatever binding this layout id yields to this type.
        return (StudyFragEntryItem2Binding) bind(component, root, R.layout.study_frag_entry_item2);
    }

    public abstract void setItem(@Nullable StudyFragmentVM.StudyEntryItemVM companion);

    @Deprecated
    @NonNull
    public static StudyFragEntryItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StudyFragEntryItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.study_frag_entry_item2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StudyFragEntryItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root.
        return (StudyFragEntryItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.study_frag_entry_item2, null, false, component);
    }
}
