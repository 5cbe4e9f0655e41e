/*
 * Concrete binding for fragment_welcome that keeps the root ConstraintLayout and loads a GIF into
 * svgaView from the view model's image resource id. setViewModel and invalidateAll set dirty bits
 * and request a rebind. executeBindings takes and clears those bits under the lock; when either
 * bit is set, it reads the resource id and calls ImageHelper.loadGifImage. Field-change callbacks
 * are routed through an AspectJ around advice, using a join point built when the class loads.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.splash.viewmodel.WelcomeFragmentViewModel;

import app.binding.call.FragmentWelcomeFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private static JoinPoint.StaticPart ajc$JoinPointStaticPart;
    public static final boolean fieldChangeHook(FragmentWelcomeBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) { return false;}

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$JoinPointStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // State holds this, the boxed ids, the changed object and the join point; the advice's
            // Object result becomes the boolean returned.
            return Conversions.booleanValue(adviceRunner.aroundFieldChange(new FragmentWelcomeFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
        sIncludes = null;
        // svgaView has no entry here although it sits in slot 1. The other views take slots 2 to 7
        // and the root takes slot 0, giving the 8 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomeView, 2);
        sViewsWithIds.put(R.id.welcomeTimeView, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
        sViewsWithIds.put(R.id.confirmLayout, 5);
        sViewsWithIds.put(R.id.addLayout, 6);
        sViewsWithIds.put(R.id.copyView, 7);
    }

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // svgaView's layout tag is cleared along with the root's; it is the only child whose
        // content this binding sets.
        this.svgaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. It overwrites the 0x1 view-model bit rather
                // than adding to it, and both bits fall inside executeBindings' 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.welcomeFragmentViewModel is accepted; any other id returns false and the value
        // is dropped.
        if (BR.welcomeFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.splash.viewmodel.WelcomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.splash.viewmodel.WelcomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either sees this bit or runs
            // after it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.welcomeFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so bits set during the pass trigger a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeFragmentViewModel viewModel = this.viewModel;
        int imageResId = 0;
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the image is
        // reloaded. After invalidateAll they are 0x2, which also passes the mask.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        // With a null view model the resource id stays 0, yet the load below still runs.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            imageResId = viewModel.getImageResId();
        }
        if (viewModelDirtyFlags != 0) {
            // The same welcome_dd_bg drawable is passed for both drawable arguments, each loaded
            // through svgaView's own context.
            ImageHelper.loadGifImage(this.svgaView, imageResId, null, 0.0F, false,
                    AppCompatResources.getDrawable(this.svgaView.getContext(), R.drawable.welcome_dd_bg),
                    AppCompatResources.getDrawable(this.svgaView.getContext(), R.drawable.welcome_dd_bg), 0.0F, 0.0F, 0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private static void initJoinPoints() {
        Factory factory = new Factory("FragmentWelcomeBindingImpl.java", FragmentWelcomeBindingImpl.class);
        ajc$JoinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.FragmentWelcomeBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 94);
    }

    /**
     * Rethrows any Throwable under an unchecked cast, so onFieldChange needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
