/*
 * Declares the typed holder for the dialog_study_reward_layer layout. It exposes fourteen views:
 * the content container, three images, four LinearLayouts, a reward RecyclerView and five text
 * views. Static entry points inflate that layout, detached or under a parent, or bind an existing
 * view from it. The plain variants supply DataBindingUtil.getDefaultComponent() to the deprecated
 * component variants, which give the layout id to ViewDataBinding so it can create the concrete
 * binding.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

public abstract class DialogStudyRewardLayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dialogContent;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgLottery;

    @NonNull
    public final ImageView imgStarLevel;

    @NonNull
    public final LinearLayout layLottery;

    @NonNull
    public final LinearLayout layLotteryLevel;

    @NonNull
    public final LinearLayout layMoreReward;

    @NonNull
    public final LinearLayout layStarLevel;

    @NonNull
    public final RecyclerView recyclerRewardList;

    @NonNull
    public final TextView tvGetReward;

    @NonNull
    public final TextView tvLotteryCount;

    @NonNull
    public final TextView tvRewardNotice;

    @NonNull
    public final TextView tvStarCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass supplies every view already cast; the base class receives only the component,
     * root and observed-field count.
     */
    public DialogStudyRewardLayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout dialogContent, ImageView imgClose,
            ImageView imgLottery, ImageView imgStarLevel, LinearLayout layLottery,
            LinearLayout layLottteryLevek, LinearLayout layMoreReward, LinearLayout layStarLevek,
            RecyclerView recyclerRewardList, TextView tvGetReward, TextView tvLotteryCount,
            TextView tvRewardNotice, TextView tvStarCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContent = dialogContent;
        this.imgClose = imgClose;
        this.imgLottery = imgLottery;
        this.imgStarLevel = imgStarLevel;
        this.layLottery = layLottery;
        // The layLottteryLevek argument is stored in the field layLotteryLevel, so callers read it
        // under that name.
        this.layLotteryLevel = layLottteryLevek;
        this.layMoreReward = layMoreReward;
        // Likewise, layStarLevek is stored as layStarLevel.
        this.layStarLevel = layStarLevek;
        this.recyclerRewardList = recyclerRewardList;
        this.tvGetReward = tvGetReward;
        this.tvLotteryCount = tvLotteryCount;
        this.tvRewardNotice = tvRewardNotice;
        this.tvStarCount = tvStarCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogStudyRewardLayerBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStudyRewardLayerBinding inflateViewAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root contributes layout params only and the view stays
        // unattached.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogStudyRewardLayerBinding bindView(@NonNull View view) {
        // Only a view whose layout resolves to R.layout.dialog_study_reward_layer gives back this
        // type.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStudyRewardLayerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast relies on this layout id resolving to a subclass of this type.
        return (DialogStudyRewardLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_reward_layer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogStudyRewardLayerBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root.
        return (DialogStudyRewardLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_reward_layer, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogStudyRewardLayerBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding by this layout id on the given view.
        return (DialogStudyRewardLayerBinding)bind(component, view, R.layout.dialog_study_reward_layer);
    }
}
