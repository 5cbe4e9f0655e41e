/*
 * Concrete banner row binding that turns the bound banner item into ViewPager2 and IndicatorView
 * settings. State lives in mDirtyFlags: bit 2 is set by invalidateAll and drives one-time styling
 * plus a full item bind, and bit 1 is set when the item is replaced. executeBindings snapshots and
 * clears the flags, then applies only the parts they cover. The setter and onFieldChange run
 * through AspectJ around-advice, while the static Internal methods hold the plain logic.
 * super$requestRebind lets that static code reach the inherited rebind request.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter;
import com.fenvetia.bedrock.base.model.ConfigsData;
import com.fenvetia.bedrock.base.widget.IndicatorView;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import app.binding.call.HomeContentFragmentBannerItemSetItemClosure;
import app.binding.call.HomeContentFragmentBannerItemFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HomeContentFragmentBannerItemBindingImpl extends HomeContentFragmentBannerItemBinding {

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart setJoinPoint;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the item was replaced and bit 2 means a full invalidation. The field starts at
     * -1, and invalidateAll in the constructor resets it to 2.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        ajc$preClinit();
    }

    // Builds the static join points used by the execution advice of the setter and onFieldChange.
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeContentFragmentBannerItemBindingImpl.java", HomeContentFragmentBannerItemBindingImpl.class);
        setJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeContentBannerItem", "com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBindingImpl", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel$HomeContentBannerItem", "HomeContentBannerItem", "", "void"), 74);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    public HomeContentFragmentBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array: index 0 is the root
        // ConstraintLayout, 1 the ViewPager2 and 2 the IndicatorView, and the private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeContentFragmentBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there are no observables for onFieldChange to report on.
        super(bindingComponent, root, 0, (ViewPager2) bindings[1], (IndicatorView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to identify each view.
        this.bannerView.setTag(null);
        this.indicator.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Tags the root with this binding so that a later lookup or bind on the same view finds
        // it.
        setRootTag(root);
        // Overwrites the initial -1 with 2 and schedules the first bind, which therefore runs both
        // the styling block and the item block.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Because the flags are read and cleared under the lock, a setter call made during binding
        // sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeContentFragmentViewModel.HomeContentBannerItem homeContentBannerItem = this.homeContentBannerItem;
        List<ConfigsData.TopTab.OperationalBitConfig> datas = null;
        // Nonzero when the item was set (bit 1) or everything was invalidated (bit 2). For
        // example, flags 1 give 1, flags 2 give 2 and flags 3 give 3.
        long itemDirty = dirtyFlags & 3;
        RecyclerView.Adapter<HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem> adapter;
        int indicatorCount;
        boolean userInputEnabled;
        int currentItem;
        if (itemDirty != 0) {
            if (homeContentBannerItem != null) {
                datas = homeContentBannerItem.getMDatas();
                adapter = homeContentBannerItem.getMBannerAdapter();
            } else {
                adapter = null;
            }
            int size;
            // A null item and a null list both count as zero pages.
            if (datas != null) {
                size = datas.size();
                indicatorCount = datas.size();
            } else {
                size = 0;
                indicatorCount = 0;
            }
            // Swiping is turned off only when there is exactly one page; with zero pages or
            // several pages it stays on.
            userInputEnabled = size != 1;
            // The starting page is the item count times 3000, an exact multiple of the count. For
            // example, 4 items give 12000, and 12000 mod 4 is 0; no items give 0.
            currentItem = size * 3000;
        } else {
            // These defaults are never applied, because the apply block below tests the same mask.
            adapter = null;
            currentItem = 0;
            indicatorCount = 0;
            userInputEnabled = false;
        }
        // Runs only when bit 2 is set, that is after invalidateAll. A plain item change (flags 1)
        // leaves the page limit and indicator styling as they were.
        if ((dirtyFlags & 2) != 0) {
            this.bannerView.setOffscreenPageLimit(2);
            this.indicator.setIndicatorColor("#66FFFFFF");
            this.indicator.setIndicatorRadius(4.0f);
            // The selected color is resolved from the white color resource against the indicator
            // view, while the other indicator color is the fixed ARGB string set above.
            this.indicator.setIndicatorSelectorColor(getColorFromResource(this.indicator, R.color.white));
            this.indicator.setIndicatorSpacing(10.0f);
        }
        if (itemDirty != 0) {
            this.bannerView.setUserInputEnabled(userInputEnabled);
            // The adapter is applied before the indicator and the starting page, so those two are
            // set on a pager that already holds the current adapter.
            ViewpagerBindingAdapter.setVp2Adapter(this.bannerView, adapter);
            // The indicator view is found by R.id.indicator and sized to the length of the list.
            ViewpagerBindingAdapter.setVp2Indicator(this.bannerView, R.id.indicator, indicatorCount, true);
            ViewpagerBindingAdapter.setVp2CurrentItem(this.bannerView, currentItem, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending bit 1. This does no harm, because bit 2
            // also passes the item mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, telling the caller this binding does not hold
        // it. A value of the wrong type fails with ClassCastException at the cast.
        if (BR.homeContentBannerItem != variableId) {
            return false;
        }
        setHomeContentBannerItem((HomeContentFragmentViewModel.HomeContentBannerItem) variable);
        return true;
    }

    @Override // com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBinding
    public void setHomeContentBannerItem(@Nullable HomeContentFragmentViewModel.HomeContentBannerItem homeContentBannerItem) {
        try {
            // The join point records this as executing object and target, with the new item as its
            // only argument. args passes the same values, with the join point last, to the
            // closure.
            JoinPoint thisJoinPoint = Factory.makeJP(setJoinPoint, this, this, homeContentBannerItem);
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            Object[] args = {this, homeContentBannerItem, thisJoinPoint};
            adviceRunner.aroundMethodExecution(new HomeContentFragmentBannerItemSetItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final void setHomeContentBannerItemInternal(HomeContentFragmentBannerItemBindingImpl impl, HomeContentFragmentViewModel.HomeContentBannerItem homeContentBannerItem, JoinPoint joinPoint) {
        // Stores the item, sets bit 1 under the binding's lock, announces the change to listeners
        // of the bindable property, then asks for a rebind. The next executeBindings applies the
        // item block but not the styling block, unless bit 2 is also set.
        impl.homeContentBannerItem = homeContentBannerItem;
        synchronized (impl) {
            impl.mDirtyFlags |= 1;
        }
        impl.notifyPropertyChanged(BR.homeContentBannerItem);
        impl.super$requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), thisJoinPoint};
            return Conversions.booleanValue(adviceRunner.aroundMethodExecution(new HomeContentFragmentBannerItemFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final boolean onFieldChangeInternal(HomeContentFragmentBannerItemBindingImpl homeContentFragmentBannerItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false: no observable fields are registered, so there is nothing whose change
        // could mark the binding dirty.
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable unchanged. Callers infer T as RuntimeException, so checked
        // types are not wrapped, and the method never returns.
        throw (T) thrown;
    }

    /**
     * The static Internal methods cannot use super, so this private instance method gives them
     * access to the inherited requestRebind.
     */
    private void super$requestRebind() {
        super.requestRebind();
    }
}
