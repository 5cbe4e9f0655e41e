/*
 * Fills the four navigation tabs with their icons and titles from resources. The binding is built
 * from an array of top-level root views rather than a single root. Each tab is tagged with its
 * position as a string. invalidateAll raises the single dirty bit, and the next executeBindings
 * loads every icon and title once and clears it. Field changes go through the AdviceRunner
 * aspect's around advice like the other bindings, but with no observed fields the body always
 * reports false.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import app.binding.call.MainNavigationViewFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

public class MainNavigationViewBindingImpl extends MainNavigationViewBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * null because the four tabs already fill slots 0 to 3 and no other view needs a slot.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  static {
    ajc$preClinit();
  }

  private long mDirtyFlags = -1;

  public MainNavigationViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @androidx.annotation.NonNull View[] roots) {
    // mapBindings walks every root in the array into four slots, one per tab.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private MainNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View[] root,
                                        Object[] bindings) {
    // root[0] becomes the binding's root view; 0 observed fields.
    super(bindingComponent, root[0], 0
        , (com.fenvetia.bedrock.main.view.MainNavigationItemView) bindings[0]
        , (com.fenvetia.bedrock.main.view.MainNavigationItemView) bindings[1]
        , (com.fenvetia.bedrock.main.view.MainNavigationItemView) bindings[2]
        , (com.fenvetia.bedrock.main.view.MainNavigationItemView) bindings[3]
        );
    // Tags each tab with its position as a string: study "0", work "1", home "2", mine "3".
    this.studyTab.setTag("0");
    this.workTab.setTag("1");
    this.homeTab.setTag("2");
    this.mineTab.setTag("3");
    // Tags every root in the array, not only root[0].
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the tabs are filled on the first executeBindings.
    invalidateAll();
  }

  // static part of the join point woven into onFieldChange
  private static JoinPoint.StaticPart onFieldChangePart;

  private static void ajc$preClinit() {
    Factory factory = new Factory("MainNavigationViewBindingImpl.java", MainNavigationViewBindingImpl.class);
    onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.MainNavigationViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Boxes the ints with Conversions because the join point and closure carry every argument as
      // an Object.
      JoinPoint joinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      // runs the body through the aspect's around advice
      return Conversions.booleanValue(AdviceRunner.aspectOf().around(new MainNavigationViewFieldChangeClosure(new Object[]{this,  Conversions.intObject(localFieldId),  object,  Conversions.intObject(fieldId),  joinPoint}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // body of onFieldChange, run by the aspect
  public static final boolean dispatchFieldChange(final MainNavigationViewBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    // No observed fields, so every change reports false and requests no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so an invalidation made during the update
      // stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x1 is set only by invalidateAll, so drawables and strings are loaded once per invalidation;
    // each drawable is resolved through AppCompatResources with the tab's own context.
    if ((dirtyFlags & 0x1L) != 0) {
      this.studyTab.setIconRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.studyTab.getContext(), R.drawable.selector_tab_study));
      this.studyTab.setTitleText(this.studyTab.getResources().getString(R.string.main_tab_study));
      this.workTab.setIconRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.workTab.getContext(), R.drawable.selector_tab_work));
      this.workTab.setTitleText(this.workTab.getResources().getString(R.string.main_tab_work));
      this.homeTab.setIconRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.homeTab.getContext(), R.drawable.selector_tab_home));
      this.homeTab.setTitleText(this.homeTab.getResources().getString(R.string.main_tab_home));
      this.mineTab.setIconRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mineTab.getContext(), R.drawable.selector_tab_mine));
      this.mineTab.setTitleText(this.mineTab.getResources().getString(R.string.main_tab_mine));
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; it is the one executeBindings tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  // rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The unchecked cast is not tested at runtime, so the original throwable propagates unchanged.
    throw (T) throwable;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
