/*
 * Binds the young_licence_dialog layout. The constructor maps the view tree into seven slots,
 * hands them to the abstract parent, clears the binding tags and schedules a first full bind. A
 * long of dirty bits records pending work: bit 0x2 marks a full invalidate and drives the scroll
 * view's height ratio, and bit 0x1 marks a whole-object change reported by the included button-row
 * binding. Field-change callbacks pass through an AspectJ around advice before they reach the
 * static bodies that set bits. executeBindings takes and clears the bits under the instance lock,
 * applies them, and then runs the nested binding.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;

import aop.aspect.advice.AdviceRunner;
import app.binding.call.YoungLicenceDialogLicenceConfirmLayoutChangeClosure;
import app.binding.call.YoungLicenceDialogFieldChangeClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class YoungLicenceDialogBindingImpl extends YoungLicenceDialogBinding  {

    /**
     * Slot 1 (licenceRoot) hosts the include of the button-row layout, whose binding goes into
     * slot 3. Views with ids take slots 4 to 6, and slots 0 to 2 are found through their binding
     * tags.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                        new String[] {"licence_dialog_button_operator_layout"},
                        new int[] {3},
                        new int[] {com.fenvetia.bedrock.R.layout.licence_dialog_button_operator_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.licenceTitle, 4);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.licence_content_pre_tv, 5);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.licence_content_url, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    public YoungLicenceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of seven, and the private constructor pulls each part out
        // by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YoungLicenceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0, which
        // fieldChangeStatic handles.
        super(bindingComponent, root, 1
            , (com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fenvetia.bedrock.base.widget.ControlHeightScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the nested binding as contained routes its rebind requests to this binding.
        setContainedBinding(this.licenceConfirmLayout);
        this.licenceRoot.setTag(null);
        this.licenceScrollView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // This leaves the flags at 0x2, so the first executeBindings applies the scroll view
        // ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 stays pending until a later change
                // sets 0x1 again.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes a full invalidate reach the button row.
        licenceConfirmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts even when this binding's own flags are clear.
        if (licenceConfirmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down makes the nested binding observe with this binding's
        // lifecycle.
        licenceConfirmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds the runtime join point from its static part with the three arguments boxed,
            // runs the closure through AdviceRunner's around advice, and unboxes the Boolean
            // result.
            JoinPoint joinPointF2 = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new YoungLicenceDialogFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPointF2}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves unchanged, because this
            // override cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * One static join-point part per advised method, each created once by the class initializer
     * below.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        Factory factory = new Factory("YoungLicenceDialogBindingImpl.java", YoungLicenceDialogBindingImpl.class);
        // The string arguments give the method name, declaring class, parameter types and names,
        // and return type that make up the join-point signature.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.YoungLicenceDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLicenceConfirmLayout", "com.fenvetia.bedrock.databinding.YoungLicenceDialogBindingImpl", "com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding:int", "LicenceConfirmLayout:fieldId", "", "boolean"), 98);
    }

    /**
     * Body of {@link #onFieldChange(int, Object, int)}, run through the around advice.
     */
    public static final boolean fieldChangeStatic(YoungLicenceDialogBindingImpl self, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        boolean b = false;
        // Only local field 0, the nested binding, is watched. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
            {
                b = self.onChangeLicenceConfirmLayout((com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding) object, fieldId);
                break;
            }
        }
        return b;
    }

    private boolean onChangeLicenceConfirmLayout(com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding LicenceConfirmLayout, int fieldId) {
        try {
            // Follows the same advice path as onFieldChange, with the nested binding and field id
            // as the join-point arguments.
            JoinPoint joinPointF2 = Factory.makeJP(ajc$tjp_1, this, this, LicenceConfirmLayout, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new YoungLicenceDialogLicenceConfirmLayoutChangeClosure(new Object[]{this, LicenceConfirmLayout, Conversions.intObject(fieldId), joinPointF2}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of {@link #onChangeLicenceConfirmLayout}, run through the around advice.
     */
    public static final boolean changeConfirmLayoutStatic(YoungLicenceDialogBindingImpl self, com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding LicenceConfirmLayout, int fieldId, JoinPoint joinPoint) {
        boolean b = false;
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; a single-property
        // change returns false. For example, flags of 0x0 become 0x1, and hasPendingBindings turns
        // true.
        if (fieldId == BR._all) {
            // Locks on self because the flags are read and written under the same instance lock
            // elsewhere.
            synchronized (self) {
                self.mDirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes made during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidate bit reapplies the ratio. A pass with only 0x1 set, for example,
        // skips it.
        if((dirtyFlags & 0x2L) != 0) {
            licenceScrollView.setMaxHeightRatio(0.35f);
        }
        // Runs the nested binding's pending bindings on every pass, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(licenceConfirmLayout);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no run-time check and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
