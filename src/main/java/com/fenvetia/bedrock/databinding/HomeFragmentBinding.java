/*
 * Declares the abstract data-binding class for the `home_fragment` layout. It holds the layout's
 * views as public final fields and one bindable view-model field. The `inflate` and `bind`
 * overloads all funnel into `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.home_fragment`. The shorter overloads fill in `DataBindingUtil.getDefaultComponent()`.
 * The concrete subclass supplies `setViewModel` and the actual binding of model values to views.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;
import com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CommonEmptyView emptyView;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final CommonStatusbar statusBar;
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public HomeFragmentViewModel mViewModel;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyView homeEmptyView, ConstraintLayout homeTitleLayout, CommonStatusbar statusBar, RecyclerView tabRv, ImageView titleText, ViewPager2 viewPager) {
        // The local field count tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = homeEmptyView;
        this.titleLayout = homeTitleLayout;
        this.statusBar = statusBar;
        this.tabRecyclerView = tabRv;
        this.titleImage = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Implementations are expected to store the model in `mViewModel` and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

    @Nullable
    public HomeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout resource is mapped to this binding type. With
        // `attachToRoot` true, the inflated views are added to `root`.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters from a container are not applied.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast expects `view` to be the root of a
        // `home_fragment` layout.
        return (HomeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.home_fragment);
    }
}
