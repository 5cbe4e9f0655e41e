package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import app.binding.call.HomeContentFragmentProdItemGetItemClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Binding for the product item layout. It exposes the title, description, price and icon views and
 * the bound item. The item getter runs through the ExecutionAspect around advice.
 */
public abstract class HomeContentFragmentProdItemBinding extends ViewDataBinding {

    private static JoinPoint.StaticPart getProdItemJoinPoint;

    @NonNull
    public final AppCompatTextView descView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Read through getHomeContentProdItem and written through the abstract setter in the generated
     * subclass.
     */
    @Bindable
    public HomeContentFragmentViewModel.HomeContentProdItem prodItem;

    static {
        // Must run before any getter call, because the getter passes this static part to
        // Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Instantiates a new Home content fragment prod item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param descView         the desc view
     * @param iconView         the icon view
     * @param priceView        the price view
     * @param titleView        the title view
     */
    public HomeContentFragmentProdItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView descView, AppCompatImageView iconView, AppCompatTextView priceView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.descView = descView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.titleView = titleView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeContentFragmentProdItemBinding.java", HomeContentFragmentProdItemBinding.class);
        getProdItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeContentProdItem", "com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBinding", "", "", "", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel$HomeContentProdItem"), 50);
    }

    /**
     * Bind home content fragment prod item binding.
     *
     * @param view the view
     * @return the home content fragment prod item binding
     */
    public static HomeContentFragmentProdItemBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind home content fragment prod item binding.
     *
     * @param view      the view
     * @param component the component
     * @return the home content fragment prod item binding
     */
    @Deprecated
    public static HomeContentFragmentProdItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only while R.layout.home_content_fragment_prod_item produces this binding
        // type.
        return (HomeContentFragmentProdItemBinding) ViewDataBinding.bind(component, view, R.layout.home_content_fragment_prod_item);
    }

    // Getter body, run by the aspect closure.
    public static final HomeContentFragmentViewModel.HomeContentProdItem getHomeContentProdItemBody(HomeContentFragmentProdItemBinding binding, JoinPoint joinPoint) {
        return binding.prodItem;
    }

    /**
     * Inflate home content fragment prod item binding.
     *
     * @param inflater the inflater
     * @return the home content fragment prod item binding
     */
    @NonNull
    public static HomeContentFragmentProdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate home content fragment prod item binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the home content fragment prod item binding
     */
    @NonNull
    public static HomeContentFragmentProdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate home content fragment prod item binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot     the attachToRoot
     * @param component   the component
     * @return the home content fragment prod item binding
     */
    @Deprecated
    @NonNull
    public static HomeContentFragmentProdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeContentFragmentProdItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_content_fragment_prod_item, root, attachToRoot, component);
    }

    /**
     * Inflate home content fragment prod item binding.
     *
     * @param inflater the inflater
     * @param component   the component
     * @return the home content fragment prod item binding
     */
    @Deprecated
    @NonNull
    public static HomeContentFragmentProdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view stays detached and gets no
        // layout params from a parent.
        return (HomeContentFragmentProdItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_content_fragment_prod_item, null, false, component);
    }

    /**
     * Gets the prod item.
     *
     * @return the prod item
     */
    @Nullable
    public HomeContentFragmentViewModel.HomeContentProdItem getHomeContentProdItem() {
        try {
            // The join point carries this as both this and target, with no arguments, matching the
            // signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(getProdItemJoinPoint, this, this);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] arguArr = new Object[]{this, joinPoint};
            // The result is whatever the around advice returns, cast to the item type. The field
            // is read only when the closure runs getHomeContentProdItemBody.
            return (HomeContentFragmentViewModel.HomeContentProdItem) advice.aroundExecution(new HomeContentFragmentProdItemGetItemClosure(arguArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Anything the advice throws, checked exceptions included, propagates unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * Sets the prod item.
     *
     * @param prodItem the prod item
     */
    public abstract void setHomeContentProdItem(@Nullable HomeContentFragmentViewModel.HomeContentProdItem prodItem);

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable is rethrown without
     * wrapping or a throws clause. It never returns normally; the return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
