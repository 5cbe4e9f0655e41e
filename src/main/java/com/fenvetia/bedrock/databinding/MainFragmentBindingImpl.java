/*
 * Keeps the main screen's navigation view and view pager in step with a MainFragmentViewModel by
 * tracking pending work as bits in mDirtyFlags. Setting the view model or invalidating raises
 * bits. Each of three observed LiveData values raises its own bit when it reports a change.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose masks
 * match, re-registers the LiveData observers in slots 0 to 2, and pushes the results into the
 * views. Each field-change callback hands its receiver, arguments and a join point to the
 * AdviceRunner aspect's around advice in a closure, while the real work sits in a public static
 * body method.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.main.viewmodel.MainFragmentViewModel;

import app.binding.call.MainFragmentCurrentItemChangeClosure;
import app.binding.call.MainFragmentFieldChangeClosure;
import app.binding.call.MainFragmentIsHomeTabVisibleChangeClosure;
import app.binding.call.MainFragmentIsWorkTabVisibleChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

public class MainFragmentBindingImpl extends MainFragmentBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have no binding expression to their slot in the bindings array; here
   * only navigationViewCard, in slot 3.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Fills the join-point static parts that every callback passes to Factory.makeJP, so they
    // exist before the first field change can arrive.
    ajc$preClinit();
    sViewsWithIds.put(R.id.navigationViewCard, 3);
  }

  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
   * with 0x10; the bit meanings are listed in the flag mapping at the end of the class.
   */
  private long mDirtyFlags = -1;

  public MainFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @androidx.annotation.NonNull View root) {
    // mapBindings walks the layout under root into a four-slot array: slot 0 the root layout, 1
    // the navigation view, 2 the view pager and 3 the card named in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
    // 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used by
    // executeBindings and dispatchFieldChange.
    super(bindingComponent, root, 3
        , (com.fenvetia.bedrock.main.view.MainNavigationView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags of the bound views once they have been mapped to their slots.
    this.mboundView0.setTag(null);
    this.navigationView.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Sets only bit 0x10 and requests a rebind; because 0x10 lies in every mask, the first
    // executeBindings runs every block, including the one-time view setup.
    invalidateAll();
  }

  // static parts of the join points woven into the field-change callbacks
  private static JoinPoint.StaticPart onFieldChangePart;
  private static JoinPoint.StaticPart onHomeTabVisibleChangePart;
  private static JoinPoint.StaticPart onCurrentItemChangePart;
  private static JoinPoint.StaticPart onWorkTabVisibleChangePart;

  /**
   * Builds one static part per callback, each naming the method, its declaring class, parameter
   * types and names, and its boolean return; Factory.makeJP later pairs a part with the live
   * receiver and arguments.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("MainFragmentBindingImpl.java", MainFragmentBindingImpl.class);
    onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.MainFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 86);
    onHomeTabVisibleChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainViewModelMIsHomeTabVisible", "com.fenvetia.bedrock.databinding.MainFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainViewModelMIsHomeTabVisible:fieldId", "", "boolean"), 97);
    onCurrentItemChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainViewModelMCurrentItem", "com.fenvetia.bedrock.databinding.MainFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainViewModelMCurrentItem:fieldId", "", "boolean"), 106);
    onWorkTabVisibleChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainViewModelMIsWorkTabVisible", "com.fenvetia.bedrock.databinding.MainFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainViewModelMIsWorkTabVisible:fieldId", "", "boolean"), 115);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Boxes the int arguments with Conversions because the join point and the closure carry
      // every argument as an Object.
      JoinPoint joinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      // runs the body through the aspect's around advice
      return Conversions.booleanValue(AdviceRunner.aspectOf().around(new MainFragmentFieldChangeClosure(new Object[]{this,  Conversions.intObject(localFieldId),  object,  Conversions.intObject(fieldId),  joinPoint}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // sneakyThrow rethrows whatever the advice threw, unchanged; its RuntimeException return
      // type only lets this be written as a throw statement.
      throw sneakyThrow(throwable);
    }
  }

  // body of onFieldChange, run by the aspect
  public static final boolean dispatchFieldChange(final MainFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
    // home-tab visibility, 1 current item, 2 work-tab visibility.
    switch (localFieldId) {
      case 0: {
        return binding.onChangeMainViewModelMIsHomeTabVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      }
      case 1: {
        return binding.onChangeMainViewModelMCurrentItem((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      }
      case 2: {
        return binding.onChangeMainViewModelMIsWorkTabVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      }
    }
    // An unknown slot marks nothing dirty and reports false.
    return false;
  }

  /**
   * Same join-point wrapping as onFieldChange, here capturing the LiveData and fieldId as
   * arguments.
   */
  private boolean onChangeMainViewModelMIsHomeTabVisible(MutableLiveData<Boolean> mainViewModelMIsHomeTabVisible, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onHomeTabVisibleChangePart, this, this, mainViewModelMIsHomeTabVisible, Conversions.intObject(fieldId));
      return Conversions.booleanValue(AdviceRunner.aspectOf().around(new MainFragmentIsHomeTabVisibleChangeClosure(new Object[]{this,  mainViewModelMIsHomeTabVisible,  Conversions.intObject(fieldId),  joinPoint}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // body of onChangeMainViewModelMIsHomeTabVisible, run by the aspect
  public static final boolean markHomeTabVisibleChanged(MainFragmentBindingImpl binding, MutableLiveData data, int fieldId, JoinPoint joinPoint) {
    // Only a change reported with fieldId equal to BR._all marks the binding; any other fieldId
    // returns false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(binding) {
        // Sets bit 0x1 under the binding's lock, the lock executeBindings holds while it reads and
        // clears the flags, so a change landing between read and reset is not lost; the next pass
        // matches mask 0x19 and re-reads home-tab visibility.
        binding.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMainViewModelMCurrentItem(MutableLiveData<Integer> mainViewModelMCurrentItem, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onCurrentItemChangePart, this, this, mainViewModelMCurrentItem, Conversions.intObject(fieldId));
      return Conversions.booleanValue(AdviceRunner.aspectOf().around(new MainFragmentCurrentItemChangeClosure(new Object[]{this,  mainViewModelMCurrentItem,  Conversions.intObject(fieldId),  joinPoint}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // body of onChangeMainViewModelMCurrentItem, run by the aspect
  public static final boolean markCurrentItemChanged(MainFragmentBindingImpl binding, MutableLiveData data, int fieldId, JoinPoint joinPoint) {
    if (fieldId == BR._all) {
      synchronized(binding) {
        // Bit 0x2 later matches mask 0x1a, so only the current item is re-read and pushed.
        binding.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMainViewModelMIsWorkTabVisible(MutableLiveData<Boolean> mainViewModelMIsWorkTabVisible, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onWorkTabVisibleChangePart, this, this, mainViewModelMIsWorkTabVisible, Conversions.intObject(fieldId));
      return Conversions.booleanValue(AdviceRunner.aspectOf().around(new MainFragmentIsWorkTabVisibleChangeClosure(new Object[]{this,  mainViewModelMIsWorkTabVisible,  Conversions.intObject(fieldId),  joinPoint}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // body of onChangeMainViewModelMIsWorkTabVisible, run by the aspect
  public static final boolean markWorkTabVisibleChanged(MainFragmentBindingImpl binding, MutableLiveData data, int fieldId, JoinPoint joinPoint) {
    if (fieldId == BR._all) {
      synchronized(binding) {
        // Bit 0x4 later matches mask 0x1c, so only work-tab visibility is re-read and pushed.
        binding.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags in one locked step; bits raised while the views are updated
    // stay set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults false and 0 are what reach the views when there is no view model or no LiveData.
    java.lang.Boolean mainViewModelMIsHomeTabVisibleGet = false;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> mainViewModelMCurrentItem = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelMIsWorkTabVisible = null;
    androidx.viewpager2.adapter.FragmentStateAdapter viewModelAdapter = null;
    java.lang.Boolean mainViewModelMIsWorkTabVisibleGet = false;
    com.fenvetia.bedrock.main.viewmodel.MainFragmentViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelMIsHomeTabVisible = null;
    java.lang.Integer mainViewModelMCurrentItemGet = 0;

    // 0x1f covers all five bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10 | 0x8 | 0x1: re-read after invalidateAll, a new view model or a home-tab
        // change; for example, setViewModel sets 0x8, which matches this mask and the three below.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsHomeTabVisible
                    mainViewModelMIsHomeTabVisible = viewModel.getIsHomeTabVisible();
                }
                // Passes the current LiveData, or null when there is no view model, so slot 0
                // always observes what the view model holds now.
                updateLiveDataRegistration(0, mainViewModelMIsHomeTabVisible);


                if (mainViewModelMIsHomeTabVisible != null) {
                    // read viewModel.mIsHomeTabVisible.getValue()
                    mainViewModelMIsHomeTabVisibleGet = mainViewModelMIsHomeTabVisible.getValue();
                }
        }
        // 0x18 holds no LiveData bit, because the adapter is read directly and is refreshed only
        // on a new view model or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, the current-item bit plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCurrentItem
                    mainViewModelMCurrentItem = viewModel.getCurrentItem();
                }
                updateLiveDataRegistration(1, mainViewModelMCurrentItem);


                if (mainViewModelMCurrentItem != null) {
                    // read viewModel.mCurrentItem.getValue()
                    mainViewModelMCurrentItemGet = mainViewModelMCurrentItem.getValue();
                }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, the work-tab bit plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsWorkTabVisible
                    mainViewModelMIsWorkTabVisible = viewModel.getIsWorkTabVisible();
                }
                updateLiveDataRegistration(2, mainViewModelMIsWorkTabVisible);


                if (mainViewModelMIsWorkTabVisible != null) {
                    // read viewModel.mIsWorkTabVisible.getValue()
                    mainViewModelMIsWorkTabVisibleGet = mainViewModelMIsWorkTabVisible.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // safeUnbox turns a null Integer into 0, so a LiveData holding null selects item 0.
      this.navigationView.setCurrentItem(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelMCurrentItemGet));
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.navigationView.setHomeTabVisible(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelMIsHomeTabVisibleGet));
    }
    // Only invalidateAll sets 0x10, so this setup of the navigation view and pager runs after
    // invalidation and not on a plain view-model change.
    if ((dirtyFlags & 0x10L) != 0) {

      this.navigationView.setSmoothScroll(false);
      this.navigationView.setUpWithViewPager(R.id.viewPager);
      this.viewPager.setOffscreenPageLimit(1);
      this.viewPager.setUserInputEnabled(false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.navigationView.setWorkTabVisible(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelMIsWorkTabVisibleGet));
    }
    // Passes null to setAdapter when the view model is null.
    if ((dirtyFlags & 0x18L) != 0) {

      this.viewPager.setAdapter(viewModelAdapter);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainFragmentViewModel mainViewModel) {
    // Marks 0x8 rather than 0x10, so the one-time view setup in executeBindings does not repeat.
    this.mViewModel = mainViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of the mainViewModel property, then schedules the rebind that reads the
    // new view model.
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, replacing any pending bits; nothing is skipped because 0x10
      // lies in every mask.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 63 is the variable id of the view model
    if (BR.mainViewModel == variableId) {
      setViewModel((MainFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast to T is unchecked and not tested at runtime, so the original throwable, checked or
    // not, is what propagates.
    throw (T) throwable;
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.mIsHomeTabVisible
      flag 1 (0x2L): viewModel.mCurrentItem
      flag 2 (0x4L): viewModel.mIsWorkTabVisible
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
