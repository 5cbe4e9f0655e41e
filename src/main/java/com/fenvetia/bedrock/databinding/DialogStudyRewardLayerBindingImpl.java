/*
 * Fills the abstract reward-dialog binding with fourteen views found by id and keeps a dirty flag,
 * but binds no variables, so each rebind only clears that flag. Class initialization first builds
 * the onFieldChange join point, then maps each view id to a slot from 1 to 14. The public
 * constructor collects the tree into a fifteen-slot array, and the private one casts each slot
 * into its superclass field, tags the root and schedules a first rebind. Field-change callbacks go
 * through the aspect's around advice.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

import app.binding.call.DialogStudyRewardLayerFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DialogStudyRewardLayerBindingImpl extends DialogStudyRewardLayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Non-zero while a rebind is pending; written only under the instance lock.
     */
    private long dirtyFlags;
    private static JoinPoint.StaticPart executionPart;

    public DialogStudyRewardLayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 15 is the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private DialogStudyRewardLayerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: imgClose comes from
        // slot 14 but is passed second, dialogContent from slot 1 is passed first, and tvTitle
        // from slot 2 is passed last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (RecyclerView) bindings[13], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[2]);
        // -1 marks all bits dirty before invalidateAll sets the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the plain tag once mapping is done, then setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until it runs.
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
        // Returns true for any variable id and keeps no reference.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no view values are bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Requests the rebind pass after leaving the lock.
        requestRebind();
    }

    // Runs through the around advice of the aspect.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        try {
            // Boxes localFieldId and fieldId so the three arguments travel as objects.
            Object[] args = {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)};
            // executionPart must already exist, and the static block sets it first.
            JoinPoint joinPoint = Factory.makeJP(executionPart, this, this, args);
            // The closure packs this, the arguments and the join point for the advice, whose
            // Object result becomes the returned boolean.
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new DialogStudyRewardLayerFieldChangeClosure(
                    new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint})
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            // rethrow never returns; the throw only ends this path for the compiler.
            throw rethrow(e);
        }
    }

    public static final boolean canHandleFieldChange(DialogStudyRewardLayerBindingImpl impl,
            final int localFieldId, final Object object,
            final int fieldId, final JoinPoint retValue) {
        // Returns false for every input.
        return false;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DialogStudyRewardLayerBindingImpl.java", DialogStudyRewardLayerBindingImpl.class);
        // Builds the onFieldChange signature (declaring class, int, Object, int parameters,
        // boolean return) that each makeJP call shares.
        executionPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.DialogStudyRewardLayerBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93);
    }

    static {
        // First step of class initialization, so executionPart is ready.
        initJoinPoint();
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dialog_content, 1);
        viewIdMap.put(R.id.tv_title, 2);
        // The id lay_lotttery_levek fills slot 3, which the private constructor passes as
        // layLottteryLevek and the base class stores as layLotteryLevel.
        viewIdMap.put(R.id.lay_lotttery_levek, 3);
        viewIdMap.put(R.id.lay_lottery, 4);
        viewIdMap.put(R.id.img_lottery, 5);
        viewIdMap.put(R.id.tv_lottery_count, 6);
        // Slot 7, from lay_star_levek, ends up in layStarLevel.
        viewIdMap.put(R.id.lay_star_levek, 7);
        viewIdMap.put(R.id.img_star_level, 8);
        viewIdMap.put(R.id.tv_star_count, 9);
        viewIdMap.put(R.id.lay_more_reward, 10);
        viewIdMap.put(R.id.tv_reward_notice, 11);
        viewIdMap.put(R.id.tv_get_reward, 12);
        viewIdMap.put(R.id.recycler_reward_list, 13);
        viewIdMap.put(R.id.img_close, 14);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The erased cast lets any throwable, checked or not, escape without wrapping.
        throw (T) e;
    }
}
