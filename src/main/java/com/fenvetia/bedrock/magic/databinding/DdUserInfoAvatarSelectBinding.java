/*
 * Declares the binding for the dd_user_info_avatar_select layout, exposing the take photo view and
 * a bindable DDUserProfileFragmentViewModel. Its static inflate and bind methods obtain an
 * instance through the data binding library. Storing the view model and scheduling a rebind are
 * left to a subclass's setViewModel.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

/**
 * 选择头像和拍摄
 */
public abstract class DdUserInfoAvatarSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView takePhotoView;

    /**
     * Written by the subclass's setViewModel, which also schedules a rebind, and read back through
     * getViewModel.
     */
    @Bindable
    public DDUserProfileFragmentViewModel mViewModel;

    /**
     * The local field count is passed through to ViewDataBinding; the single view argument becomes
     * takePhotoView.
     */
    public DdUserInfoAvatarSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.takePhotoView = tvTakePhoto;
    }

    public abstract void setViewModel(@Nullable DDUserProfileFragmentViewModel viewModel);

    @Nullable
    public DDUserProfileFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component and no parent, so the new views are not attached
     * anywhere.
     */
    @NonNull
    public static DdUserInfoAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdUserInfoAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, calling inflateInternal with this
     * layout.
     */
    @NonNull
    @Deprecated
    public static DdUserInfoAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DdUserInfoAvatarSelectBinding>inflateInternal(inflater, R.layout.dd_user_info_avatar_select, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DdUserInfoAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DdUserInfoAvatarSelectBinding>inflateInternal(inflater, R.layout.dd_user_info_avatar_select, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static DdUserInfoAvatarSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdUserInfoAvatarSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (DdUserInfoAvatarSelectBinding)bind(component, view, R.layout.dd_user_info_avatar_select);
    }
}
