/*
 * Declares the typed view fields of the complete-user-info login layout and the static bind and
 * inflate factories that return its binding. The fields cover labels and content views for city,
 * grade, name and school, four dividers, a status bar, a title, a skip view and a commit view.
 * Overloads without a component use DataBindingUtil's default component. Every path casts the
 * binding that ViewDataBinding returns for layout login_complete_userinfo_fragment. All fields are
 * final and set once in the constructor.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;

/**
 * Sixteen non-null view references; this class declares no variables.
 */
public abstract class LoginCompleteUserinfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityContent;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextView commitBtn;
    @NonNull
    public final TextView gradeContent;
    @NonNull
    public final TextView gradeLabel;
    /**
     * This is the only editable field. The rest are TextViews, plain Views or the status bar.
     */
    @NonNull
    public final AppCompatEditText nameContent;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView schoolContent;
    @NonNull
    public final TextView schoolLabel;
    @NonNull
    public final CommonStatusbar statusBar;
    /**
     * Plain View separators that receive signCompleteline1 to signCompleteline4 in order.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSkip;

    public static LoginCompleteUserinfoFragmentBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginCompleteUserinfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding found for view, cast to this type. view should be the root of this
        // layout.
        return (LoginCompleteUserinfoFragmentBinding) ViewDataBinding.bind(component, view, R.layout.login_complete_userinfo_fragment);
    }

    @NonNull
    public static LoginCompleteUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginCompleteUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginCompleteUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, which fixes root to null and
        // attachToRoot to false.
        return (LoginCompleteUserinfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_complete_userinfo_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginCompleteUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginCompleteUserinfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_complete_userinfo_fragment, null, false, component);
    }

    /**
     * Parameter order differs from field order: the status bar comes first, and each content
     * parameter comes before its label. Callers must pass views in this order.
     */
    public LoginCompleteUserinfoFragmentBinding(Object bindingComponent, View root, int localFieldCount, CommonStatusbar commonStatusBar, TextView signCompleteCityContent, TextView signCompleteCityLabel, TextView signCompleteCommitBtn, TextView signCompleteGradeContent, TextView signCompleteGradeLabel, AppCompatEditText signCompleteNameContent, TextView signCompleteNameLabel, TextView signCompleteSchoolContent, TextView signCompleteSchoolLabel, View signCompleteline1, View signCompleteline2, View signCompleteline3, View signCompleteline4, TextView title, TextView tvSkip) {
        super(bindingComponent, root, localFieldCount);
        this.statusBar = commonStatusBar;
        this.cityContent = signCompleteCityContent;
        this.cityLabel = signCompleteCityLabel;
        this.commitBtn = signCompleteCommitBtn;
        this.gradeContent = signCompleteGradeContent;
        this.gradeLabel = signCompleteGradeLabel;
        this.nameContent = signCompleteNameContent;
        this.nameLabel = signCompleteNameLabel;
        this.schoolContent = signCompleteSchoolContent;
        this.schoolLabel = signCompleteSchoolLabel;
        this.divider1 = signCompleteline1;
        this.divider2 = signCompleteline2;
        this.divider3 = signCompleteline3;
        this.divider4 = signCompleteline4;
        this.title = title;
        this.tvSkip = tvSkip;
    }
}
