/*
 * Concrete binding for verify_code_fragment that owns an included title binding and keeps it in
 * step with its own bind cycle. mapBindings fills a seven-slot array, using sIncludes for the
 * title include and sViewsWithIds for the plain views. The constructor then registers the include
 * as a contained binding and marks all dirty. Changes to the include arrive as local field 0
 * through onFieldChange, which, like onChangeTitleLay, is routed through an AspectJ closure and
 * the AdviceRunner aspect. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on the title binding as well as on this one.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;

import app.binding.call.VerifyCodeFragmentFieldChangeClosure;
import app.binding.call.VerifyCodeFragmentTitleLayChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VerifyCodeFragmentBindingImpl extends VerifyCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        // Seven slots: root at 0, the include at 1, and the five plain views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0, its binding goes into slot 1, and it is
        // inflated from include_login_title.
        sIncludes.setIncludes(0, 
            new String[] {"include_login_title"},
            new int[] {1},
            new int[] {com.fenvetia.bedrock.R.layout.include_login_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_code_text, 2);
        sViewsWithIds.put(R.id.verify_code_send_tips, 3);
        sViewsWithIds.put(R.id.verify_code_edit, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VerifyCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerifyCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, index 0, which is the title binding; onFieldChangeBody
        // switches on that index.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding) bindings[1]
                , (com.fenvetia.bedrock.widget.VerifyCodeEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title binding to this one, so the child's rebind requests are handled through
        // this binding instead of on their own.
        setContainedBinding(this.titleLay);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into titleLay.
        invalidateAll();
    }

    private static JoinPoint.StaticPart ajc$JoinPointStaticPart_onFieldChange;
    private static JoinPoint.StaticPart ajc$JoinPointStaticPart_onChangeTitleLay;
    // Builds the join point static parts for the woven methods
    private static void initJoinPoints() {
        Factory factory;
        factory = new Factory("VerifyCodeFragmentBindingImpl.java", VerifyCodeFragmentBindingImpl.class);
        ajc$JoinPointStaticPart_onFieldChange = factory.makeSJP("method-execution",factory.makeMethodSig("4","onFieldChange","com.fenvetia.bedrock.databinding.VerifyCodeFragmentBindingImpl", "int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"), 101);
        ajc$JoinPointStaticPart_onChangeTitleLay = factory.makeSJP("method-execution",factory.makeMethodSig("2","onChangeTitleLay","com.fenvetia.bedrock.databinding.VerifyCodeFragmentBindingImpl", "com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding:int","TitleLay:fieldId","","boolean"), 108);
    }

    private boolean onChangeTitleLay(com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding TitleLay, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$JoinPointStaticPart_onChangeTitleLay, this, this, TitleLay, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            VerifyCodeFragmentBindingImpl obj = this;
            Object[] args = { obj, TitleLay, Conversions.intObject(fieldId), joinPoint };
            VerifyCodeFragmentTitleLayChangeClosure call = new VerifyCodeFragmentTitleLayChangeClosure(args);
            Object arg = runner.aroundExecution(call.linkClosureAndJoinPoint(69648));
            return Conversions.booleanValue(arg);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }

    }

    // Original onChangeTitleLay logic, run through the around-advice closure
    public static final boolean onChangeTitleLayBody(VerifyCodeFragmentBindingImpl _this, com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding TitleLay, int fieldId, JoinPoint joinPoint) {
        // Only a change reported as BR._all sets bit 0x1 and returns true so a rebind follows; a
        // change to a single property of the include returns false.
        if (fieldId == BR._all) {

            // Locks on the binding passed in, the same monitor the instance methods use for
            // mDirtyFlags.
            synchronized(_this) {
                _this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$JoinPointStaticPart_onFieldChange, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner runner = AdviceRunner.aspectOf();
            VerifyCodeFragmentBindingImpl obj = this;
            Object[] args = { obj, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint };
            VerifyCodeFragmentFieldChangeClosure call = new VerifyCodeFragmentFieldChangeClosure(args);
            Object arg = runner.aroundExecution(call.linkClosureAndJoinPoint(69648));
            return Conversions.booleanValue(arg);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }

    }

    // Original onFieldChange logic, run through the around-advice closure
    public static final boolean onFieldChangeBody(VerifyCodeFragmentBindingImpl _this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Local field 0 is the title binding registered in the constructor; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return _this.onChangeTitleLay((com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so an earlier title-change bit is dropped;
                // the value stays nonzero until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind reaches the include's views.
        titleLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this binding reports pending work even when only the
        // include is dirty.
        if (titleLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.verifyCodeVm is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (BR.verifyCodeVm == variableId) {
            setViewModel((com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so after clearing its flags it only runs the
        // include's pending bindings.
        executeBindingsOn(titleLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the include observes with the same lifecycle.
        titleLay.setLifecycleOwner(lifecycleOwner);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates with its real type; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
