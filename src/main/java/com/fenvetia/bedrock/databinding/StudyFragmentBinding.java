package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

/**
 * The central class to manage variable and UI bindings.
 */
public abstract class StudyFragmentBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @androidx.annotation.NonNull
    public final com.fenvetia.bedrock.base.widget.CommonLoadingView loadingView;
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final com.fenvetia.bedrock.base.widget.CommonStatusbar statusBar;
    @androidx.annotation.NonNull
    public final com.fenvetia.bedrock.base.widget.CommonEmptyView studyEmptyView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout topParent;
    // variables
    @androidx.databinding.Bindable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM mItem;

    public StudyFragmentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.recyclerview.widget.RecyclerView listLayout
        , com.fenvetia.bedrock.base.widget.CommonLoadingView loadingView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.fenvetia.bedrock.base.widget.CommonStatusbar statusBar
        , com.fenvetia.bedrock.base.widget.CommonEmptyView studyEmptyView
        , TextView title
        , FrameLayout topParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = header;
        this.listView = listLayout;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.studyEmptyView = studyEmptyView;
        this.titleText = title;
        this.topParent = topParent;
    }
    public abstract void setItem(@androidx.annotation.Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM Item);
    @androidx.annotation.Nullable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM getItem() {
        return mItem;
    }
    @NonNull
    public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StudyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment, null, false,
                component);
    }
    @Deprecated
    @NonNull
    public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StudyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment, root,
                attachToRoot, component);
    }
    public static StudyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudyFragmentBinding) ViewDataBinding.bind(component, view, R.layout.study_fragment);
    }
}
