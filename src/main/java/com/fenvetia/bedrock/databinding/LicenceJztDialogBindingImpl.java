/*
 * Binds a dialog layout: a root FrameLayout, a ConstraintLayout holding a height-capped
 * ControlHeightScrollView, three TextViews and one included button layout. The constructor maps
 * seven view slots, then invalidateAll sets pendingFlags to 2, so the first executeBindings caps
 * the scroll view at 0.35 and runs the included binding. A change in the included binding enters
 * onFieldChange, passes through AspectJ around advice and reaches markLicenceConfirmLayoutDirty,
 * which sets bit 1. Outside the constructor, pendingFlags is only read or written while holding
 * this binding's lock.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.ControlHeightScrollView;

import app.binding.call.LicenceJztDialogFieldChangeClosure;
import app.binding.call.LicenceJztDialogLicenceConfirmLayoutChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LicenceJztDialogBindingImpl extends LicenceJztDialogBinding {

    /**
     * Slot 1 holds the included button layout, and its binding goes to slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps three view ids to slots 4, 5 and 6 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    private static JoinPoint.StaticPart onChangeLicenceConfirmLayoutJoinPoint;
    /**
     * Bit 1 means the included confirm layout changed and bit 2 means a full rebind. The value -1
     * lasts only until the constructor's invalidateAll sets 2.
     */
    private long pendingFlags;
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * mapBindings fills a seven-slot array from root, and the private constructor casts each slot.
     */
    public LicenceJztDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The static initializer calls this first, so both descriptors exist before any instance runs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LicenceJztDialogBindingImpl.java", LicenceJztDialogBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LicenceJztDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
        onChangeLicenceConfirmLayoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLicenceConfirmLayout", "com.fenvetia.bedrock.databinding.LicenceJztDialogBindingImpl", "com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding:int", "LicenceConfirmLayout:fieldId", "", "boolean"), 98);
    }

    private boolean onChangeLicenceConfirmLayout(LicenceDialogButtonOperatorLayoutBinding licenceDialogButtonOperatorLayoutBinding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeLicenceConfirmLayoutJoinPoint, this, this, licenceDialogButtonOperatorLayoutBinding, Conversions.intObject(fieldId));
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] objArr = {this, licenceDialogButtonOperatorLayoutBinding, Conversions.intObject(fieldId), joinPoint};
            // The advice returns an Object, which is unboxed to the boolean returned here.
            return Conversions.booleanValue(aspect.aroundFieldChange(new LicenceJztDialogLicenceConfirmLayoutChangeClosure(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Writing throw before rethrow tells the compiler this path ends. The throwable itself
            // escapes unchanged.
            throw rethrow(th);
        }
    }

    // Body of onChangeLicenceConfirmLayout, run through the around advice.
    public static final boolean markLicenceConfirmLayoutDirty(LicenceJztDialogBindingImpl dialogBinding, LicenceDialogButtonOperatorLayoutBinding changedBinding, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0 marks the layout dirty. Any other id returns false and leaves
        // pendingFlags alone.
        if (fieldId != 0) {
            return false;
        }
        // This uses the same lock as executeBindings, so the OR cannot be lost to its
        // read-and-clear.
        synchronized (dialogBinding) {
            dialogBinding.pendingFlags |= 1;
        }
        return true;
    }

    // Body of onFieldChange, run through the around advice.
    public static final boolean dispatchLicenceConfirmLayoutChange(LicenceJztDialogBindingImpl dialogBinding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Local field 0, the only one declared, is the included confirm layout. Other ids return
        // false without casting object.
        if (localFieldId != 0) {
            return false;
        }
        return dialogBinding.onChangeLicenceConfirmLayout((LicenceDialogButtonOperatorLayoutBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing under the lock means a change that arrives mid-pass sets
        // a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // After construction the flags are 2, and 2 & 2 != 0, so the ratio is set. A later
        // confirm-layout change gives 1 & 2 == 0, so this step is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.licenceScrollView.setMaxHeightRatio(0.35f);
        }
        // This runs on every pass, whatever the flags hold, so the included binding applies its
        // own pending changes.
        ViewDataBinding.executeBindingsOn(this.licenceConfirmLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock because the included binding keeps its own flags.
        if (this.licenceConfirmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so a pending bit 1 is dropped. The included
            // binding is invalidated on its own on the next line.
            this.pendingFlags = 2;
        }
        this.licenceConfirmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] objArr = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundFieldChange(new LicenceJztDialogFieldChangeClosure(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables. Every id and value is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        this.licenceConfirmLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        initJoinPoints();
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"licence_dialog_button_operator_layout"}, new int[]{3}, new int[]{R.layout.licence_dialog_button_operator_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.licenceTitle, 4);
        sViewsWithIds.put(R.id.licence_content_pre_tv, 5);
        sViewsWithIds.put(R.id.licence_content_user_title, 6);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked at runtime, so th is thrown as it is, whether checked or not.
        throw (T) th;
    }

    private LicenceJztDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included layout, is declared. Slots are passed in the base
        // constructor's order: 3, 5, 6, 1, 2, 4.
        super(bindingComponent, root, 1, (LicenceDialogButtonOperatorLayoutBinding) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[1], (ControlHeightScrollView) bindings[2], (TextView) bindings[4]);
        this.pendingFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.licenceRoot.setTag(null);
        this.licenceScrollView.setTag(null);
        setContainedBinding(this.licenceConfirmLayout);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 2 and requests the first rebind.
        invalidateAll();
    }
}
