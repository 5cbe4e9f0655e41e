/*
 * Gives typed access to the four named views of the magic_study_follow_answer_page_item layout and
 * holds the page item shown in them. Every inflate and bind overload funnels into a
 * ViewDataBinding call for that layout id; the overloads without a component pass
 * DataBindingUtil's default one. The page item is written through the abstract setPageItem, and
 * the subclass reads mPageItem when it rebinds the question text, the image and the card
 * visibility.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel;

public abstract class MagicStudyFollowAnswerPageItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView downloadDescView;

    @NonNull
    public final ConstraintLayout followPageCardView;

    @NonNull
    public final AppCompatImageView followPageIconView;

    @NonNull
    public final NestedScrollView readPageDescScrollView;

    /**
     * Null until a page item is set; getPageItem returns whatever was last stored, including null.
     */
    @Bindable
    public MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerPageItem mPageItem;

    /**
     * readPageDescScrollView is stored like the others, although no value is bound into it.
     */
    public MagicStudyFollowAnswerPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView downloadDescView, ConstraintLayout followPageCardView, AppCompatImageView followPageIconView, NestedScrollView readPageDescScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadDescView = downloadDescView;
        this.followPageCardView = followPageCardView;
        this.followPageIconView = followPageIconView;
        this.readPageDescScrollView = readPageDescScrollView;
    }

    public abstract void setPageItem(@Nullable MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerPageItem pageItem);

    @Nullable
    public MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerPageItem getPageItem() {
        return mPageItem;
    }

    @NonNull
    public static MagicStudyFollowAnswerPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicStudyFollowAnswerPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MagicStudyFollowAnswerPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overloads take an explicit component, while the plain ones supply
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_answer_page_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MagicStudyFollowAnswerPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_answer_page_item, null, false, component);
    }

    public static MagicStudyFollowAnswerPageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MagicStudyFollowAnswerPageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (MagicStudyFollowAnswerPageItemBinding)ViewDataBinding.bind(component, view, R.layout.magic_study_follow_answer_page_item);
    }
}
