/*
 * Concrete binding for popup_study_highest_reward that resolves seven views in one mapBindings
 * pass; its only state is a single dirty flag. It binds no variables, so executeBindings just
 * clears the flag, and invalidateAll sets it and requests a rebind. The inherited popLayout acts
 * as the root, so there is no separate root field. onFieldChange defers to AdviceRunner's around
 * advice, passing itself, the boxed ids, the changed object and a static join point.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

import app.binding.call.PopupStudyHighestRewardFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PopupStudyHighestRewardBindingImpl extends PopupStudyHighestRewardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  public PopupStudyHighestRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the tagged root, and 1 to 6 follow viewIdMap, for example
    // popup_commit_list at 3 and popup_level_list at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private PopupStudyHighestRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder slots into the superclass's parameter order. layout1 comes from 1 and
    // popLayout from 0, the commit list from 3, the level layout from 4 and the level list from 6,
    // then title1 from 2 and title2 from 5.
    super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[1], (ConstraintLayout)bindings[0], (RecyclerView)bindings[3], (LinearLayoutCompat)bindings[4], (RecyclerView)bindings[6], (TextView)bindings[2], (TextView)bindings[5]);
    // Must come after super, because popLayout is only assigned there. Clearing its tag drops the
    // mapping marker before setRootTag records this binding on the root.
    this.popLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    initTracer();
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout1, 1);
    viewIdMap.put(R.id.title1, 2);
    viewIdMap.put(R.id.popup_commit_list, 3);
    viewIdMap.put(R.id.popup_level_layout, 4);
    viewIdMap.put(R.id.title2, 5);
    viewIdMap.put(R.id.popup_level_list, 6);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value means pending work. This method sets 1; the initial -1 covers the time
        // before the constructor calls it.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variable id.
    return true;
  }

  // Executed through the around advice; the original body is isFieldChangeIgnored.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new PopupStudyHighestRewardFieldChangeClosure(new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), Factory.makeJP(tracer, this, this, new Object[] {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)})}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static JoinPoint.StaticPart tracer;

  private static void initTracer() {
    Factory factory = new Factory("PopupStudyHighestRewardBindingImpl.java", PopupStudyHighestRewardBindingImpl.class);
    tracer = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.PopupStudyHighestRewardBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75);
  }

  public static final boolean isFieldChangeIgnored(PopupStudyHighestRewardBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    // Always false, so a field change never asks for a rebind.
    return false;
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
