/*
 * Declares the binding for the study_fragment_card_item2 layout: it holds five views from that
 * layout and one bindable StudyItemVM, and offers static inflate and bind factories that return
 * it. Subclasses implement setStudyItem, and getStudyItem reads the field back. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual inflating or binding.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class StudyFragmentCardItem2Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.fenvetia.bedrock.study.StudyProgressView childItemProgress;
    @NonNull
    public final android.widget.LinearLayout label;
    @NonNull
    public final android.widget.LinearLayout line1;
    @NonNull
    public final android.widget.LinearLayout line2;
    @NonNull
    public final android.widget.LinearLayout title;
    // variables
    @Bindable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM mStudyItem;

    /**
     * Only stores the given views; the local field count goes straight to ViewDataBinding.
     */
    public StudyFragmentCardItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvetia.bedrock.study.StudyProgressView childItemProgress
        , android.widget.LinearLayout label
        , android.widget.LinearLayout line1
        , android.widget.LinearLayout line2
        , android.widget.LinearLayout title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childItemProgress = childItemProgress;
        this.label = label;
        this.line1 = line1;
        this.line2 = line2;
        this.title = title;
    }
    public abstract void setStudyItem(@Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM studyItem);

    @Nullable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM getStudyItem() {
        return mStudyItem;
    }

    @NonNull
    public static StudyFragmentCardItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyFragmentCardItem2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyFragmentCardItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast expects the binding created for this layout to be this type or a subclass.
        return (StudyFragmentCardItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment_card_item2, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StudyFragmentCardItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudyFragmentCardItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment_card_item2, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static StudyFragmentCardItem2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyFragmentCardItem2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so ViewDataBinding can match the view to this layout's binding.
        return (StudyFragmentCardItem2Binding)bind(bindingComponent, view, R.layout.study_fragment_card_item2);
    }
}
