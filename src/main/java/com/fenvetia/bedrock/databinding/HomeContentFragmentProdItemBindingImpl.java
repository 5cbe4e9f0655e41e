/*
 * Binds one product item to a card layout: a description, an icon, a price, a title, and a click
 * handler on the root layout. The setter, the field-change callback and the click listener each
 * build an AspectJ join point and hand a closure to `AdviceRunner` instead of running their bodies
 * directly; the static `*Internal` methods hold those bodies. State is shared through
 * `mDirtyFlags`. The setter sets bit 0x1 and `invalidateAll` sets 0x2. `executeBindings` snapshots
 * and clears the flags, and rebinds every view when either bit is set.
 */
package com.fenvetia.bedrock.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.home.model.HomeProdData;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import aop.aspect.advice.AdviceRunner;
import app.binding.adapter.ViewBindingAdapters;
import app.binding.call.HomeContentFragmentProdItemClickClosure;
import app.binding.call.HomeContentFragmentProdItemFieldChangeClosure;
import app.binding.call.HomeContentFragmentProdItemSetItemClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HomeContentFragmentProdItemBindingImpl extends HomeContentFragmentProdItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private HomeContentFragmentProdItemBindingImpl.OnClickListenerImpl mOnClickListener;

    /**
     * Starts at all bits set, but the constructor's `invalidateAll` call replaces it with 0x2
     * before any binding pass can run.
     */
    private long mDirtyFlags = -1L;


    public HomeContentFragmentProdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 5 as the number of tagged views in the layout, so `bindings` holds indexes 0 to
        // 4, with index 0 being the root `ConstraintLayout`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeContentFragmentProdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags left by `mapBindings` stops these views from being matched again as
        // layout-tagged views.
        this.descView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass so the views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending 0x1 bit is replaced; 0x2 alone still
                // falls inside the 0x3 mask, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so its own flags are the only source of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 23 is the binding id of the product item variable
            if (BR.homeContentProdItem == variableId) {
                setHomeContentProdItem((HomeContentFragmentViewModel.HomeContentProdItem) variable);
            }
            else {
                // Returning false tells the caller that this binding does not hold that variable,
                // so it can try elsewhere.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHomeContentProdItem(@Nullable HomeContentFragmentViewModel.HomeContentProdItem HomeContentProdItem) {
        // The setter body runs through the woven around advice
        try {
            // The static part is built once in `initJoinPoints`; each call adds only this instance
            // and the argument.
            JoinPoint joinPoint = Factory.makeJP(setProdItemJoinPoint, this, this, HomeContentProdItem);
            AdviceRunner.aspectOf().aroundExecution(new HomeContentFragmentProdItemSetItemClosure(new Object[]{this, HomeContentProdItem, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves this method unchanged and
            // undeclared.
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the item before setting bit 0x1. A binding pass that sees the bit therefore also
     * reads the new item.
     */
    public static final void setProdItemInternal(HomeContentFragmentProdItemBindingImpl invoke, HomeContentFragmentViewModel.HomeContentProdItem ProdItem, JoinPoint joinPoint) {
        invoke.prodItem = ProdItem;
        synchronized(invoke) {
            invoke.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this bindable property first, then schedules the rebind that will
        // apply the new item to the views.
        invoke.notifyPropertyChanged(BR.homeContentProdItem);
        invoke.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeContentFragmentProdItemFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This binding observes no fields (the local field count passed to the superclass is 0), so a
     * field change never asks for a rebind.
     */
    public static final boolean onFieldChangeInternal(HomeContentFragmentProdItemBindingImpl invoke, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Listener Stub Implementation
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeContentFragmentViewModel.HomeContentProdItem prodItem;

        public HomeContentFragmentProdItemBindingImpl.OnClickListenerImpl setValue(HomeContentFragmentViewModel.HomeContentProdItem value) {
            this.prodItem = value;
            // Returns null for a null item, so the view gets no click handler rather than one that
            // would call through a null item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                AdviceRunner.aspectOf().aroundExecution(new HomeContentFragmentProdItemClickClosure(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public static final void onClickInternal(OnClickListenerImpl invoke, View arg0, JoinPoint joinPoint) {
            // Forwards the click to the item currently stored by `setValue`.
            invoke.prodItem.onClick(arg0);
        }

        private static JoinPoint.StaticPart onClickJoinPoint;

        static {
            // Runs once, when the class loads, so every `onClick` call reuses the same static
            // part.
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("HomeContentFragmentProdItemBindingImpl.java", OnClickListenerImpl.class);

            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 179);
        }
    }

    private static JoinPoint.StaticPart setProdItemJoinPoint;

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    static {
        // Fills both static parts once per class load; the setter and `onFieldChange` depend on
        // them being set before their first call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeContentFragmentProdItemBindingImpl.java", HomeContentFragmentProdItemBindingImpl.class);
        setProdItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeContentProdItem", "com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel$HomeContentProdItem", "HomeContentProdItem", "", "void"), 79);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter call made during this pass then sets a
            // fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeContentFragmentViewModel.HomeContentProdItem prodItem = this.prodItem;
        String prodItemProductListHeadInfoImageUrl = null;
        HomeProdData.Product.ListHeadInfo prodItemProductListHeadInfo = null;
        SpannableStringBuilder prodItemShowPrice2 = null;
        String prodItemProductShowName = null;
        int prodItemProductSalePriceNullViewGONEViewVISIBLE = 0;
        String prodItemProductShowSubtitle = null;
        HomeProdData.Product prodItemProduct = null;
        Long prodItemProductSalePrice = null;
        boolean prodItemProductSalePriceNull = false;
        OnClickListenerImpl prodItemOnClickAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullOnClickListenerImplOnClickListenerImplAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Every read below is guarded step by step. With a null item, all values stay null,
            // the listener stays null and the price view is hidden.
            if (prodItem != null) {
                // read prodItem.product
                prodItemProduct = prodItem.getMData();
                // read prodItem.showPrice2
                prodItemShowPrice2 = prodItem.getMShowPrice();
                // read prodItem.onClick
                if (this.mOnClickListener == null) {
                    // Created lazily, once per binding, and then reused for later items.
                    this.mOnClickListener = new OnClickListenerImpl();
                }
                prodItemOnClickAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullOnClickListenerImplOnClickListenerImplAndroidViewViewOnClickListener = this.mOnClickListener.setValue(prodItem);
            }
            if (prodItemProduct != null) {
                // read prodItem.product.salePrice
                prodItemProductSalePrice = prodItemProduct.getSalePrice();
                // read prodItem.product.showName
                prodItemProductShowName = prodItemProduct.getShowName();
                // read prodItem.product.listHeadInfo
                prodItemProductListHeadInfo = prodItemProduct.getListHeadInfo();
                // read prodItem.product.showSubtitle
                prodItemProductShowSubtitle = prodItemProduct.getShowSubtitle();
            }

                // read prodItem.product.salePrice == null
                prodItemProductSalePriceNull = (prodItemProductSalePrice) == (null);
            // Records which visibility branch applies: 0x8 when the sale price is null, 0x4
            // otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (prodItemProductSalePriceNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (prodItemProductListHeadInfo != null) {
                // read prodItem.product.listHeadInfo.imageUrl
                prodItemProductListHeadInfoImageUrl = prodItemProductListHeadInfo.getImageUrl();
            }
            // Worked case: a product with `salePrice` 1999 gives `VISIBLE`; a null product, or a
            // product whose `salePrice` is null, gives `GONE`, which hides `priceView` entirely.
            prodItemProductSalePriceNullViewGONEViewVISIBLE = prodItemProductSalePriceNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together whenever bit 0x1 or 0x2 was set, with nulls clearing
            // the text when the item or product is missing.
            TextViewBindingAdapter.setText(this.descView, prodItemProductShowSubtitle);
            ImageHelper.loadImageWithOptions(this.iconView, prodItemProductListHeadInfoImageUrl, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            ViewBindingAdapters.setOnClick(this.rootLayout, prodItemOnClickAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullOnClickListenerImplOnClickListenerImplAndroidViewViewOnClickListener, false);
            // The price text comes from the item's `getMShowPrice`, not from `salePrice`; only the
            // visibility depends on `salePrice`.
            TextViewBindingAdapter.setText(this.priceView, prodItemShowPrice2);
            this.priceView.setVisibility(prodItemProductSalePriceNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, prodItemProductShowName);
        }
    }

}
