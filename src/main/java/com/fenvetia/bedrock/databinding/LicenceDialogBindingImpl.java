/*
 * Binds the licence_dialog layout, which contains the button row as an included binding, and caps
 * the height of its scroll view. mapBindings fills seven slots: slot 0 is the root FrameLayout,
 * and slots 1 and 2 are the tagged ConstraintLayout and scroll view. Slot 3 holds the included
 * binding, and slots 4 to 6 come from sViewsWithIds. The included binding is observed as local
 * field 0, and invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to it. Field changes pass through AdviceRunner twice, once for onFieldChange and once for
 * onChangeLicenceConfirmLayout; the guard methods decide what gets marked dirty.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvetia.bedrock.R;

import app.binding.call.LicenceDialogFieldChangeClosure;
import app.binding.call.LicenceDialogLicenceConfirmLayoutChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LicenceDialogBindingImpl extends LicenceDialogBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart onChangeLicenceConfirmLayoutStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        initStaticParts();
        // Seven slots in total. Only the view at slot 1 has an include; its binding goes to slot 3
        // and is inflated from licence_dialog_button_operator_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"licence_dialog_button_operator_layout"},
            new int[] {3},
            new int[] {com.fenvetia.bedrock.R.layout.licence_dialog_button_operator_layout});
        // The ids take slots 4 to 6, after the root, the two tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.licenceTitle, 4);
        sViewsWithIds.put(R.id.licence_content_pre_tv, 5);
        sViewsWithIds.put(R.id.licence_content_user_title, 6);
    }

    // Join point metadata for the advice woven around the field change handlers.
    private static void initStaticParts() {
        Factory factory = new Factory("LicenceDialogBindingImpl.java", LicenceDialogBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LicenceDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
        onChangeLicenceConfirmLayoutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLicenceConfirmLayout", "com.fenvetia.bedrock.databinding.LicenceDialogBindingImpl", "com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding:int", "LicenceConfirmLayout:fieldId", "", "boolean"), 98);
    }
    /**
     * Bit 0x2 means a full rebind, set by invalidateAll, and is the only bit that reapplies the
     * scroll view ratio. Bit 0x1 is set by onChangeLayoutGuard for changes in the included
     * binding. The field starts with all bits set.
     */
    private long mDirtyFlags = -1;

    public LicenceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LicenceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included button binding, the only
        // field onFieldChangeGuard accepts.
        super(bindingComponent, root, 1
            , (com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fenvetia.bedrock.base.widget.ControlHeightScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included one before any rebind is requested.
        setContainedBinding(this.licenceConfirmLayout);
        // Clears the layout tags these two views carried for mapping.
        this.licenceRoot.setTag(null);
        this.licenceScrollView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the included binding already exists when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x2 instead of ORing. The included binding is
                // then invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        licenceConfirmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one is dirty; this binding's
        // own flags are checked first, under the lock.
        if (licenceConfirmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here: every id counts as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        try {
            // Boxes the arguments into a join point, passes a closure carrying this binding, the
            // arguments and the join point to AdviceRunner, and unboxes the result. Failures leave
            // through rethrow unwrapped.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new LicenceDialogFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        licenceConfirmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copies and then clears the flags under the lock, so bits set while bindings run stay for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation applies the ratio. After invalidateAll, the flags are 0x2 and
        // the scroll view gets 0.35; after a change flagged only 0x1 by onChangeLayoutGuard, the
        // ratio is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
                this.licenceScrollView.setMaxHeightRatio(0.35f);
        }
        // Runs the included binding's pending work in the same pass, whichever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(licenceConfirmLayout);
    }

    /**
     * Sets bit 0x1 and returns true only when the given id equals BR._all; any other id returns
     * false and leaves the flags alone. It locks on the binding, the same monitor the instance
     * methods use.
     */
    public static final boolean onChangeLayoutGuard(LicenceDialogBindingImpl binding, com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding layout, final int localFieldId, JoinPoint joinPoint) {
        if(localFieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x1L;
            }
            return true;        }
        return false;    }
    /**
     * Handles only local field 0, the included button binding. For that field, the object is cast
     * to the button binding and passed with the field id to onChangeLicenceConfirmLayout; other
     * fields return false.
     */
    public static final boolean onFieldChangeGuard(LicenceDialogBindingImpl binding, final int localFieldId, final Object object, final int fieldId, JoinPoint joinPoint) {
        if (localFieldId != 0) {
            return false;
        }
        return binding.onChangeLicenceConfirmLayout((com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding) object, fieldId);
    }

    /**
     * Builds its own join point from onChangeLicenceConfirmLayoutStaticPart and runs through
     * AdviceRunner the same way onFieldChange does.
     */
    private boolean onChangeLicenceConfirmLayout(com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding LicenceConfirmLayout, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeLicenceConfirmLayoutStaticPart, this, this, LicenceConfirmLayout, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new LicenceDialogLicenceConfirmLayoutChangeClosure(new Object[]{this, LicenceConfirmLayout, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws x unchanged, checked or not, because the cast to T is erased; the return type only
     * lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable x) throws T
    {
        throw (T) x;
    }
}
