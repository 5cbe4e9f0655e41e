/*
 * Implements the choose-child fragment binding, whose only dynamic part is the included title
 * layout. Construction maps six slots, registers the title binding as contained and calls
 * invalidateAll. executeBindings then only clears mDirtyFlags and runs the title binding. A change
 * in the title binding enters onFieldChange, passes through AspectJ around advice via
 * onChangeTitleLayout, and sets bit 1 in markTitleLayoutDirty. Outside the constructor,
 * mDirtyFlags is only read or written under this binding's lock.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

import app.binding.call.LoginChooseChildFragmentFieldChangeClosure;
import app.binding.call.LoginChooseChildFragmentTitleLayoutChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LoginChooseChildFragmentBindingImpl extends LoginChooseChildFragmentBinding {

    /**
     * Slot 0, the root ConstraintLayout, holds include_login_title, and its binding goes to slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps four view ids to slots 2 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    private static JoinPoint.StaticPart onChangeTitleLayJoinPoint;
    /**
     * Bit 1 means the title layout changed and bit 2 means a full rebind. No bit selects different
     * work in executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        initJoinPoints();
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_login_title"}, new int[]{1}, new int[]{R.layout.include_login_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_child, 2);
        sViewsWithIds.put(R.id.choose_child_notice, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.confirm_btn, 5);
    }

    public LoginChooseChildFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root, the title binding and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The static initializer calls this first, so both descriptors are set before any instance
     * exists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginChooseChildFragmentBindingImpl.java", LoginChooseChildFragmentBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
        onChangeTitleLayJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTitleLay", "com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBindingImpl", "com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding:int", "TitleLay:fieldId", "", "boolean"), 96);
    }

    private boolean onChangeTitleLayout(IncludeLoginTitleBinding includeLoginTitleBinding, int fieldId) {
        try {
            // Each call builds a fresh JoinPoint that carries this binding, the title binding and
            // the boxed fieldId.
            JoinPoint joinPoint = Factory.makeJP(onChangeTitleLayJoinPoint, this, this, includeLoginTitleBinding, Conversions.intObject(fieldId));
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] objArr = {this, includeLoginTitleBinding, Conversions.intObject(fieldId), joinPoint};
            // The closure array repeats those values. The advice's Object result is unboxed to
            // boolean.
            return Conversions.booleanValue(aspect.aroundFieldChange(new LoginChooseChildFragmentTitleLayoutChangeClosure(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Body of onChangeTitleLay, run through the around advice.
    public static final boolean markTitleLayoutDirty(LoginChooseChildFragmentBindingImpl fragmentBinding, IncludeLoginTitleBinding includeLoginTitleBinding, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0 marks the title layout dirty. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        // This is locked like executeBindings, so the bit cannot be lost to a concurrent clear.
        synchronized (fragmentBinding) {
            fragmentBinding.mDirtyFlags |= 1;
        }
        return true;
    }

    // Body of onFieldChange, run through the around advice.
    public static final boolean dispatchTitleLayoutChange(LoginChooseChildFragmentBindingImpl fragmentBinding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Local field 0 is the only field declared, and it holds the title binding. Other ids
        // return false without casting.
        if (localFieldId != 0) {
            return false;
        }
        return fragmentBinding.onChangeTitleLayout((IncludeLoginTitleBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No flag selects any view update here, so clearing the flags is all this binding does for
        // its own views.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This always runs, so the title binding applies its pending changes whatever the flags
        // held.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock because the title binding keeps its own flags.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed. The title binding is invalidated separately on the
            // next line.
            this.mDirtyFlags = 2;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] objArr = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundFieldChange(new LoginChooseChildFragmentFieldChangeClosure(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables. Every id and value is accepted and dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding shares this lifecycle owner.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked, so th leaves as it is. The RuntimeException return type lets
        // callers write throw rethrow(th).
        throw (T) th;
    }

    private LoginChooseChildFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. Slots are passed in the base constructor's order: 2, 3, 5,
        // 4, 1.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[5], (RecyclerView) bindings[4], (IncludeLoginTitleBinding) bindings[1]);
        // invalidateAll at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }
}
