/*
 * Concrete binding for one banner page. It loads the item's image URL into the first image view,
 * wires a click listener that forwards to the item's onJumpClick, and shows the second image view
 * only when the item's config type is VIDEO. mDirtyFlags records what changed: bit 1 for a new
 * item and bit 2 for a full invalidation. executeBindings snapshots and clears the flags, then
 * reapplies all three view properties when either bit is set. The setter, onFieldChange and the
 * listener's onClick each run through AspectJ around-advice, with static Internal methods holding
 * the plain logic.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.base.model.ConfigsData;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import app.binding.adapter.ViewBindingAdapters;
import app.binding.call.HomeContentFragmentBannerItemImageItemSetItemClosure;
import app.binding.call.HomeContentFragmentBannerItemImageItemFieldChangeClosure;
import app.binding.call.HomeContentFragmentBannerItemImageItemJumpClickClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HomeContentFragmentBannerItemImageItemBindingImpl extends HomeContentFragmentBannerItemImageItemBinding {

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart setJoinPoint;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Image view that shows the cover picture and receives the jump click.
     */
    @NonNull
    private final AppCompatImageView mboundView1;

    /**
     * Image view whose visibility follows whether the item is a video.
     */
    @NonNull
    private final AppCompatImageView mboundView2;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener reused across rebinds. executeBindings creates it once and afterwards only swaps
     * its item, so the image view keeps getting the same listener object.
     */
    private OnClickListenerImpl mDataOnJumpClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the item was replaced and bit 2 means a full invalidation; bits 4 and 8 are ORed
     * only into the local copy during executeBindings.
     */
    private long mDirtyFlags;

    static {
        ajc$preClinit();
    }

    // Builds the static join points used by the execution advice of the setter and onFieldChange.
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeContentFragmentBannerItemImageItemBindingImpl.java", HomeContentFragmentBannerItemImageItemBindingImpl.class);
        setJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeContentBannerItemImageItem", "com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBindingImpl", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel$HomeContentBannerItem$HomeContentBannerItemImageItem", "HomeContentBannerItemImageItem", "", "void"), 79);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }

    public HomeContentFragmentBannerItemImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's three views: index 0 is the root ConstraintLayout, and
        // 1 and 2 are the two AppCompatImageViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeContentFragmentBannerItemImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that mapBindings used to identify this view; the same is done for both
        // image views.
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
        this.mboundView2 = appCompatImageView2;
        appCompatImageView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and requests the first bind. Since 2 passes the mask 3,
        // that bind applies the item even when none is set, giving a null image, no listener and a
        // hidden video view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickListenerImpl;
        int videoViewVisible;
        String coverPath;
        // Snapshot and clear under the lock, so a setter call made during binding sets new bits
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem homeContentBannerItemImageItem = this.homeContentBannerItemImageItem;
        String type = null;
        // Nonzero after a setter call (bit 1) or after invalidateAll (bit 2).
        long itemDirty = dirtyFlags & 3;
        if (itemDirty != 0) {
            ConfigsData.TopTab.OperationalBitConfig config;
            if (homeContentBannerItemImageItem != null) {
                // Reuses the cached listener when it exists and creates it only on the first bind
                // of a non-null item.
                OnClickListenerImpl onClickListenerImpl2 = this.mDataOnJumpClickAndroidViewViewOnClickListener;
                if (onClickListenerImpl2 == null) {
                    onClickListenerImpl2 = new OnClickListenerImpl();
                    this.mDataOnJumpClickAndroidViewViewOnClickListener = onClickListenerImpl2;
                }
                // setValue returns the listener itself here, because the item is non-null; a null
                // item takes the else branch and leaves no listener.
                onClickListenerImpl = onClickListenerImpl2.setValue(homeContentBannerItemImageItem);
                config = homeContentBannerItemImageItem.getMData();
            } else {
                config = null;
                onClickListenerImpl = null;
            }
            if (config != null) {
                // The type and the URL both come from the same config, so a null config leaves
                // both null.
                type = config.getType();
                coverPath = config.getUrl();
            } else {
                coverPath = null;
            }
            boolean isVideo;
            if (type != null) {
                // The comparison is exact and case-sensitive, so only the type string VIDEO marks
                // a video; any other value, or null, does not.
                isVideo = type.equals("VIDEO");
            } else {
                isVideo = false;
            }
            if (itemDirty != 0) {
                dirtyFlags |= isVideo ? 8L : 4L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: a video item shows the second image view, and
            // every other item removes it from layout.
            videoViewVisible = isVideo ? 0 : 8;
        } else {
            // These defaults are never applied, because the apply block below checks the same
            // mask.
            onClickListenerImpl = null;
            coverPath = null;
            videoViewVisible = 0;
        }
        // Applies all three properties together; a null cover path and a null listener are passed
        // through as they are.
        if ((dirtyFlags & 3) != 0) {
            ImageHelper.loadImageWithOptions(this.mboundView1, coverPath, null, 0.0f, false, null, null, 0.0f, 0.0f, 0);
            // The image view gets the cached listener, or null when there is no item.
            ViewBindingAdapters.setOnClick(this.mboundView1, onClickListenerImpl, false);
            this.mboundView2.setVisibility(videoViewVisible);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids are not handled and return false; a variable of another type fails at the
        // cast.
        if (BR.homeContentBannerItemImageItem != variableId) {
            return false;
        }
        setHomeContentBannerItemImageItem((HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem) variable);
        return true;
    }

    @Override // com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBinding
    public void setHomeContentBannerItemImageItem(@Nullable HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem homeContentBannerItemImageItem) {
        try {
            // The join point records this as executing object and target, with the item as its
            // argument. args repeats these values, with the join point last, for the closure.
            JoinPoint thisJoinPoint = Factory.makeJP(setJoinPoint, this, this, homeContentBannerItemImageItem);
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            Object[] args = {this, homeContentBannerItemImageItem, thisJoinPoint};
            adviceRunner.aroundMethodExecution(new HomeContentFragmentBannerItemImageItemSetItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final void setHomeContentBannerItemImageItemInternal(HomeContentFragmentBannerItemImageItemBindingImpl impl, HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem homeContentBannerItemImageItem, JoinPoint joinPoint) {
        // Stores the item, sets bit 1 under the lock, announces the bindable property change, then
        // requests a rebind through the super accessor.
        impl.homeContentBannerItemImageItem = homeContentBannerItemImageItem;
        synchronized (impl) {
            impl.mDirtyFlags |= 1;
        }
        impl.notifyPropertyChanged(BR.homeContentBannerItemImageItem);
        impl.super$requestRebind();
    }

    /**
     * Click listener holding one image item. Each binding keeps a single instance and updates its
     * item on every rebind of a non-null item.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint;
        private HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem value;

        static {
            ajc$preClinit();
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            try {
                // Clicks go through around-advice, with the clicked view as the join point's
                // argument.
                JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, arg0);
                AdviceRunner adviceRunner = AdviceRunner.aspectOf();
                Object[] args = {this, arg0, thisJoinPoint};
                adviceRunner.aroundMethodExecution(new HomeContentFragmentBannerItemImageItemJumpClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns null for a null item, so the binding attaches no listener; otherwise it returns
         * this for chaining.
         */
        public OnClickListenerImpl setValue(HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        // Builds the static join point used by the execution advice of onClick.
        private static void ajc$preClinit() {
            Factory factory = new Factory("HomeContentFragmentBannerItemImageItemBindingImpl.java", OnClickListenerImpl.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 164);
        }

        public static final void onClickInternal(OnClickListenerImpl onClickListenerImpl, View arg0, JoinPoint joinPoint) {
            // Forwards the clicked view to the item's onJumpClick, where value is the item given
            // to the last setValue.
            onClickListenerImpl.value.onJumpClick(arg0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), thisJoinPoint};
            return Conversions.booleanValue(adviceRunner.aroundMethodExecution(new HomeContentFragmentBannerItemImageItemFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final boolean onFieldChangeInternal(HomeContentFragmentBannerItemImageItemBindingImpl homeContentFragmentBannerItemImageItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false: no observable fields are registered, so a field change never marks
        // anything dirty.
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the throwable unchanged. Callers infer T as RuntimeException, so checked types
        // escape without wrapping, and the method never returns.
        throw (T) thrown;
    }

    /**
     * The static setter logic cannot call the inherited requestRebind through super, so this
     * private method gives it that access.
     */
    private void super$requestRebind() {
        super.requestRebind();
    }
}
