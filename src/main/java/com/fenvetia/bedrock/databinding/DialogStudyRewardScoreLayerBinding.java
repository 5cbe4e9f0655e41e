/*
 * Declares the typed holder for the dialog_study_reward_score_layer layout, exposing one
 * RecyclerView, recyclerRewardScoreList. Static entry points inflate the layout detached or under
 * a parent, or bind an already inflated view. The plain variants fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component variants, which
 * pass the layout id to ViewDataBinding to create the concrete binding.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

public abstract class DialogStudyRewardScoreLayerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerRewardScoreList;

    /**
     * Stores the list view the subclass located; _localFieldCount is passed straight to the base
     * class.
     */
    public DialogStudyRewardScoreLayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerRewardScoreList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerRewardScoreList = recyclerRewardScoreList;
    }

    @NonNull
    public static DialogStudyRewardScoreLayerBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached until the caller adds it.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStudyRewardScoreLayerBinding inflateViewAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout params.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogStudyRewardScoreLayerBinding bindView(@NonNull View view) {
        // Only works for a view whose layout resolves to R.layout.dialog_study_reward_score_layer.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStudyRewardScoreLayerBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because this layout id resolves to a subclass of this type.
        return (DialogStudyRewardScoreLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_reward_score_layer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogStudyRewardScoreLayerBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added under root.
        return (DialogStudyRewardScoreLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_reward_score_layer, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogStudyRewardScoreLayerBinding bindViewWithComponent(
            @NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the view.
        return (DialogStudyRewardScoreLayerBinding) bind(component, view, R.layout.dialog_study_reward_score_layer);
    }
}
