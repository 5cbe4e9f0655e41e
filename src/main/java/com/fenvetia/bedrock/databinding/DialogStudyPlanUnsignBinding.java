/*
 * Declares the typed holder for the dialog_study_plan_unsign layout, whose one exposed view is
 * svgaView, an SVGAImageView. Static entry points inflate the layout detached or under a parent,
 * or bind a view that already exists. The plain variants pass
 * DataBindingUtil.getDefaultComponent() to their deprecated component variants, which hand the
 * layout id to ViewDataBinding.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvetia.bedrock.R;

/**
 * Study plan unsign
 */
public abstract class DialogStudyPlanUnsignBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView svgaView;

    /**
     * Stores the view the subclass located; _localFieldCount is the number of observed fields the
     * base class tracks.
     */
    public DialogStudyPlanUnsignBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView svgaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaView = svgaView;
    }

    @NonNull
    public static DialogStudyPlanUnsignBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the returned root has no parent until the caller adds it.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStudyPlanUnsignBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogStudyPlanUnsignBinding bindView(@NonNull View view) {
        // Works only on a view whose layout resolves to R.layout.dialog_study_plan_unsign.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStudyPlanUnsignBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast holds because this layout id resolves to a subclass of this type.
        return (DialogStudyPlanUnsignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_plan_unsign, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogStudyPlanUnsignBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogStudyPlanUnsignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_plan_unsign, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogStudyPlanUnsignBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding found for this layout id on the given view.
        return (DialogStudyPlanUnsignBinding)bind(component, view, R.layout.dialog_study_plan_unsign);
    }
}
