/*
 * Declares the typed binding for the grade item layout. It holds the bindable grade item, leaves
 * setGradeItem to a subclass, and offers static inflate and bind helpers. Each helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dd_user_info_grade_item
 * and casts the result to this type. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class DdUserInfoGradeItemBinding extends ViewDataBinding {


    // variables
    @Bindable
    public com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem gradeItem;

    /**
     * Passes only the component, root and local field count to ViewDataBinding. No view fields are
     * stored at this level, and gradeItem starts out null.
     */
    public DdUserInfoGradeItemBinding(Object _bindingComponent, View _root,int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The shown implementation stores the item, marks it dirty and schedules a rebind. Assigning
     * gradeItem directly skips all of that.
     */
    public abstract void setGradeItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem GradeItem);

    @Nullable
    public com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem getGradeItem() {
        // Returns the last item stored, or null if none has been set.
        return gradeItem;
    }

    @NonNull
    public static DdUserInfoGradeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static DdUserInfoGradeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached. The cast
        // assumes the layout is bound to this type.
        return (DdUserInfoGradeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dd_user_info_grade_item, null, false, bindingComponent);
    }

    @NonNull
    public static DdUserInfoGradeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static DdUserInfoGradeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. Root may be null only when
        // it is false.
        return (DdUserInfoGradeItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenvetia.bedrock.R.layout.dd_user_info_grade_item, root, attachToRoot, bindingComponent);
    }

    public static DdUserInfoGradeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static DdUserInfoGradeItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from dd_user_info_grade_item instead of inflating
        // a new one.
        return (DdUserInfoGradeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dd_user_info_grade_item);
    }
}
