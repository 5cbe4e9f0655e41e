/*
 * Binds the empty-task item layout by passing its CommonEmptyView, together with the current
 * DayTaskItemVM, to StudyFragmentVM.bindStudyItemEmptyAction. setEmptyViewModel or setVariable
 * stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots
 * and clears those bits under the lock before making the call. onFieldChange goes through
 * AdviceRunner's around advice, using a join point prepared in the static block.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import app.binding.call.StudyTaskItemEmptyLayoutFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

public class StudyTaskItemEmptyLayoutBindingImpl extends StudyTaskItemEmptyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Runs before anything can call onFieldChange, which needs the static part this sets.
        initJoinPoints();
        sIncludes = null;
        // With no id map, mapBindings finds both views through their binding tags.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    public StudyTaskItemEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudyTaskItemEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass calls bindStudyItemEmptyAction even before any
        // view model is set.
        invalidateAll();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyTaskItemEmptyLayoutBindingImpl.java", StudyTaskItemEmptyLayoutBindingImpl.class);
        // Describes a protected (modifier 4) onFieldChange that takes int, Object and int and
        // returns boolean.
        onFieldChangeJoinPoint = factory.makeSJP(
        "method-execution",
        factory.makeMethodSig("4","onFieldChange","com.fenvetia.bedrock.databinding.StudyTaskItemEmptyLayoutBindingImpl","int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"),82);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. Since executeBindings tests 0x3, this still
                // triggers the same work as a view-model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the single view-model id is accepted; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type fails the cast with ClassCastException.
        if (BR.studyItemEmptyVM == variableId) {
            setEmptyViewModel((com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.DayTaskItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyViewModel(@Nullable StudyFragmentVM.DayTaskItemVM EmptyViewModel) {
        this.mEmptyViewModel = EmptyViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. The rebind is only scheduled, so
            // executeBindings runs later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyItemEmptyVM);
        super.requestRebind();
    }

    public static final boolean onFieldChangeStub(StudyTaskItemEmptyLayoutBindingImpl obj, int argInt0, Object argObject1, int argInt2, JoinPoint joinPoint) {
        // Returns false. Its parameters mirror onFieldChange's, plus the join point.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The advice's result becomes the return value. A Throwable from the advice is
            // rethrown unchanged through sneakyThrow.
            return Conversions.booleanValue(aspect.aroundExecution(new StudyTaskItemEmptyLayoutFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits that another thread sets during
        // this pass stay pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the call below sees one consistent value even if the setter runs
        // concurrently.
        com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.DayTaskItemVM emptyViewModel = mEmptyViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set, and passes the view model even when it is null. For
            // example, on a fresh binding after the constructor's invalidateAll, it passes null.
            com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.bindStudyItemEmptyAction(this.emptyView, emptyViewModel);
        }
    }
    /**
     * Set by initJoinPoints from the static block. It has no initializer, because one here would
     * run after that block and reset the value.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    // Rethrows the advice's throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
