/*
 * Gives typed access to the views of the layout magic_study_word_page_item, with one public final
 * field per view and two bindable variables, a page item and word data. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel
 * into ViewDataBinding.bind; any overload that takes no component uses DataBindingUtil's default
 * one. A subclass such as MagicStudyWordPageItemBindingImpl receives the looked-up views through
 * the constructor and decides, through the two abstract setters, how a new value leads to a
 * rebind. The getters only return whatever the setters last stored.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicWordData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel;
import com.fenvetia.bedrock.magic.widget.MagicWordLearnContentView;
import com.fenvetia.bedrock.magic.widget.MagicWordSpellContentView;
import com.fenvetia.bedrock.magic.widget.MagicWordSplitContentView;

public abstract class MagicStudyWordPageItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the argument in the same
     * position, and cannot be replaced afterwards.
     */
    @NonNull
    public final View connectorLine1;
    @NonNull
    public final View connectorLine2;
    @NonNull
    public final AppCompatImageView dashedBorder;
    @NonNull
    public final AppCompatTextView errorTextView;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ConstraintLayout imageErrorLayout;
    @NonNull
    public final MagicWordLearnContentView learnContentView;
    @NonNull
    public final AppCompatImageView learnTabIcon;
    @NonNull
    public final AppCompatTextView learnTabText;
    @NonNull
    public final LinearLayout learnTabView;
    @NonNull
    public final ConstraintLayout leftContentLayout;
    @NonNull
    public final ConstraintLayout scoreStatusOopsLayout;
    @NonNull
    public final AppCompatImageView scoreStatusOopsView;
    @NonNull
    public final ConstraintLayout scoreStatusPerfectLayout;
    @NonNull
    public final AppCompatImageView scoreStatusPerfectView;
    @NonNull
    public final MagicWordSpellContentView spellContentView;
    @NonNull
    public final AppCompatImageView spellTabIcon;
    @NonNull
    public final AppCompatTextView spellTabText;
    @NonNull
    public final LinearLayout spellTabView;
    @NonNull
    public final MagicWordSplitContentView splitContentView;
    @NonNull
    public final AppCompatImageView splitTabIcon;
    @NonNull
    public final AppCompatTextView splitTabText;
    @NonNull
    public final LinearLayout splitTabView;
    @NonNull
    public final ConstraintLayout tabButtonsLayout;
    @NonNull
    public final CardView wordImageCardView;
    @NonNull
    public final AppCompatImageView wordImageView;
    /**
     * Bindable variable that subclasses write directly; it stays null until setPageItem is called
     * with a value.
     */
    @Bindable
    public MagicStudyWordViewModel.MagicStudyWordPageItem pageItem;
    /**
     * Bindable variable that subclasses write directly; a subclass's binding logic may read it on
     * every pass.
     */
    @Bindable
    public MagicWordData wordData;

    /**
     * Views are matched to fields only by argument position. Several arguments share a type, for
     * example the three tab icons are all AppCompatImageView, so swapping two of them still
     * compiles but wires the wrong view to a field.
     */
    public MagicStudyWordPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View connectorLine1, View connectorLine2, AppCompatImageView dashedBorder,
                                            AppCompatTextView errorTextView, Guideline guidelineTop,
                                            ConstraintLayout imageErrorLayout, MagicWordLearnContentView learnContentView,
                                            AppCompatImageView learnTabIcon, AppCompatTextView learnTabText,
                                            LinearLayout learnTabView, ConstraintLayout leftContentLayout,
                                            ConstraintLayout scoreStatusOopsLayout, AppCompatImageView scoreStatusOopsView,
                                            ConstraintLayout scoreStatusPerfectLayout, AppCompatImageView scoreStatusPerfectView,
                                            MagicWordSpellContentView spellContentView, AppCompatImageView spellTabIcon,
                                            AppCompatTextView spellTabText, LinearLayout spellTabView,
                                            MagicWordSplitContentView splitContentView, AppCompatImageView splitTabIcon,
                                            AppCompatTextView splitTabText, LinearLayout splitTabView,
                                            ConstraintLayout tabButtonsLayout, CardView wordImageCardView,
                                            AppCompatImageView wordImageView) {
        // The super call has to come first in Java; _localFieldCount is handed on unchanged to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectorLine1 = connectorLine1;
        this.connectorLine2 = connectorLine2;
        this.dashedBorder = dashedBorder;
        this.errorTextView = errorTextView;
        this.guidelineTop = guidelineTop;
        this.imageErrorLayout = imageErrorLayout;
        this.learnContentView = learnContentView;
        this.learnTabIcon = learnTabIcon;
        this.learnTabText = learnTabText;
        this.learnTabView = learnTabView;
        this.leftContentLayout = leftContentLayout;
        this.scoreStatusOopsLayout = scoreStatusOopsLayout;
        this.scoreStatusOopsView = scoreStatusOopsView;
        this.scoreStatusPerfectLayout = scoreStatusPerfectLayout;
        this.scoreStatusPerfectView = scoreStatusPerfectView;
        this.spellContentView = spellContentView;
        this.spellTabIcon = spellTabIcon;
        this.spellTabText = spellTabText;
        this.spellTabView = spellTabView;
        this.splitContentView = splitContentView;
        this.splitTabIcon = splitTabIcon;
        this.splitTabText = splitTabText;
        this.splitTabView = splitTabView;
        this.tabButtonsLayout = tabButtonsLayout;
        this.wordImageCardView = wordImageCardView;
        this.wordImageView = wordImageView;
    }

    @NonNull
    public static MagicStudyWordPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, filling in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MagicStudyWordPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, so the result has no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MagicStudyWordPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // This overload does the real inflation for every non-bind path, tying the binding to
        // R.layout.magic_study_word_page_item.
        return ViewDataBinding.<MagicStudyWordPageItemBinding>inflateInternal(inflater, R.layout.magic_study_word_page_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MagicStudyWordPageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passing a null root with attachToRoot false makes LayoutInflater return the root view
        // detached, with no parent to build layout params from.
        return ViewDataBinding.<MagicStudyWordPageItemBinding>inflateInternal(inflater, R.layout.magic_study_word_page_item, null, false, component);
    }

    public static MagicStudyWordPageItemBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MagicStudyWordPageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it. The layout id tells
        // the library which binding class to build for this view.
        return (MagicStudyWordPageItemBinding)bind(component, view, R.layout.magic_study_word_page_item);
    }

    @Nullable
    public MagicStudyWordViewModel.MagicStudyWordPageItem getPageItem() {
        // Returns the last value given to setPageItem, or null if none was set.
        return pageItem;
    }

    @Nullable
    public MagicWordData getWordData() {
        // Returns the last value given to setWordData, or null if none was set.
        return wordData;
    }

    /**
     * Subclasses decide whether storing a page item also schedules a rebind.
     */
    public abstract void setPageItem(@Nullable MagicStudyWordViewModel.MagicStudyWordPageItem pageItem);

    /**
     * Subclasses decide whether storing word data also schedules a rebind.
     */
    public abstract void setWordData(@Nullable MagicWordData wordData);
}
