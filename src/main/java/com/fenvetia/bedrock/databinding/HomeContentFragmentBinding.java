package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import app.binding.call.HomeContentFragmentGetViewModelClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Binding for the home content fragment layout. It exposes the four views and the bound view
 * model. The view model getter runs through the ExecutionAspect around advice instead of reading
 * the field directly.
 */
public abstract class HomeContentFragmentBinding extends ViewDataBinding {

    /**
     * Static description of the getter's execution. It is built once from the static block and
     * reused on every getter call.
     */
    private static JoinPoint.StaticPart getViewModelJoinPoint;

    @NonNull
    public final CommonEmptyView emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public HomeContentFragmentViewModel viewModel;

    static {
        // Must run before any getter call, because the getter passes this static part to
        // Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Instantiates a new Home content fragment binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param emptyView        the empty view
     * @param listView         the list view
     * @param loadingView      the loading view
     * @param refreshLayout    the refresh layout
     */
    public HomeContentFragmentBinding(Object bindingComponent, View root, int localFieldCount, CommonEmptyView emptyView, RecyclerView listView, CommonLoadingView loadingView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeContentFragmentBinding.java", HomeContentFragmentBinding.class);
        getViewModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeContentFragmentViewModel", "com.fenvetia.bedrock.databinding.HomeContentFragmentBinding", "", "", "", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel"), 52);
    }

    /**
     * Bind home content fragment binding.
     *
     * @param view the view
     * @return the home content fragment binding
     */
    public static HomeContentFragmentBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind home content fragment binding.
     *
     * @param view      the view
     * @param component the component
     * @return the home content fragment binding
     */
    @Deprecated
    public static HomeContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only while R.layout.home_content_fragment produces this binding type.
        return (HomeContentFragmentBinding) ViewDataBinding.bind(component, view, R.layout.home_content_fragment);
    }

    // Getter body, run by the aspect closure.
    public static final HomeContentFragmentViewModel getHomeContentFragmentViewModelBody(HomeContentFragmentBinding binding, JoinPoint joinPoint) {
        return binding.viewModel;
    }

    /**
     * Inflate home content fragment binding.
     *
     * @param inflater the inflater
     * @return the home content fragment binding
     */
    @NonNull
    public static HomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate home content fragment binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the home content fragment binding
     */
    @NonNull
    public static HomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate home content fragment binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot     the attachToRoot
     * @param component   the component
     * @return the home content fragment binding
     */
    @Deprecated
    @NonNull
    public static HomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeContentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_content_fragment, root, attachToRoot, component);
    }

    /**
     * Inflate home content fragment binding.
     *
     * @param inflater the inflater
     * @param component   the component
     * @return the home content fragment binding
     */
    @Deprecated
    @NonNull
    public static HomeContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view stays detached and gets no
        // layout params from a parent.
        return (HomeContentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_content_fragment, null, false, component);
    }

    /**
     * Gets view model.
     *
     * @return the view model
     */
    @Nullable
    public HomeContentFragmentViewModel getHomeContentFragmentViewModel() {
        try {
            // The join point carries this as both this and target, and has no arguments, matching
            // the signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(getViewModelJoinPoint, this, this);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] arguArr = new Object[]{this, joinPoint};
            // The result is whatever the around advice returns, cast back to the view model type.
            // The field is read only when the closure runs getHomeContentFragmentViewModelBody.
            return (HomeContentFragmentViewModel) advice.aroundExecution(new HomeContentFragmentGetViewModelClosure(arguArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Anything the advice throws, checked exceptions included, propagates unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public abstract void setHomeContentFragmentViewModel(@Nullable HomeContentFragmentViewModel viewModel);

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable is rethrown without
     * wrapping or a throws clause. It never returns normally; the return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
