/*
 * Fills the abstract live-time dialog binding with views found by id and keeps a dirty flag, but
 * binds no variables, so each rebind only clears the flag. The static block first builds the
 * join-point description for onFieldChange and then the id-to-slot map. The public constructor
 * walks the view tree with that map into a six-slot array, and the private one casts the slots
 * into the superclass fields and schedules a first rebind. Field-change callbacks are not handled
 * here; they go through an aspect's around advice with that join point.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

import app.binding.call.DialogLayerSelectLiveTimeFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DialogLayerSelectLiveTimeBindingImpl extends DialogLayerSelectLiveTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Non-zero means a rebind is pending; the values written are -1, 1 and 0, always under the
     * instance lock.
     */
    private long dirtyFlags;
    private static JoinPoint.StaticPart executionPart;

    public DialogLayerSelectLiveTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 6 is slot 0 for the root plus the five ids placed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private DialogLayerSelectLiveTimeBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot order and argument order differ: tv_title sits in slot 1 but is passed fourth as
        // tvTitle, while recycler_date in slot 4 becomes recyclerDate.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        // -1 sets every bit until invalidateAll narrows the flag to 1 at the end of this
        // constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag after mapBindings has read the tree, then setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Runs through the around advice of the aspect.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        try {
            // Boxes both ints so the join point and closure carry all three arguments as objects.
            Object[] args = {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)};
            // Relies on executionPart, which the static block assigns before any instance can
            // exist.
            JoinPoint joinPoint = Factory.makeJP(executionPart, this, this, args);
            // The closure holds this, the three arguments and the join point; the advice decides
            // what runs, and its Object result is unboxed into the returned boolean.
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new DialogLayerSelectLiveTimeFieldChangeClosure(
                    new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint})
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            // rethrow never returns normally; writing throw here only tells the compiler this path
            // ends.
            throw rethrow(e);
        }
    }

    public static final boolean canHandleFieldChange(DialogLayerSelectLiveTimeBindingImpl impl,
            final int localFieldId, final Object object,
            final int fieldId, final JoinPoint retValue) {
        // Returns false for every combination of arguments.
        return false;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DialogLayerSelectLiveTimeBindingImpl.java", DialogLayerSelectLiveTimeBindingImpl.class);
        // Describes onFieldChange by name, declaring class, parameter types and names and boolean
        // return, and Factory.makeJP reuses this on each call.
        executionPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.DialogLayerSelectLiveTimeBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75);
    }

    static {
        // Runs before anything else in the static initializer so executionPart is set.
        initJoinPoint();
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.tv_yuyue, 3);
        viewIdMap.put(R.id.recycler_date, 4);
        viewIdMap.put(R.id.recycler_time, 5);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type exists only so callers can write throw
        // rethrow(e).
        throw (T) e;
    }
}
