/*
 * Resolves binding objects for this module's layouts. getDataBinder turns a layout resource id
 * into a small internal constant, checks the root view's tag and builds the matching Impl class,
 * while getLayoutId goes the other way, from tag to layout id. convertBrIdToString reads a second
 * static table, and collectDependencies adds the androidx base-adapters mapper.
 */
package com.fenvetia.bedrock.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBindingImpl;
import com.fenvetia.bedrock.base.databinding.CommonEmptyItemBindingImpl;
import com.fenvetia.bedrock.base.databinding.CommonLoadingDialogBindingImpl;
import com.fenvetia.bedrock.base.databinding.LoginInvalidDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the base module: its four layouts, their view tags and the names of the
 * binding variable ids they use (numbered as com.fenvetia.bedrock.BR).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONALERTDIALOG = 1;

  private static final int LAYOUT_COMMONEMPTYITEM = 2;

  private static final int LAYOUT_COMMONLOADINGDIALOG = 3;

  private static final int LAYOUT_LOGININVALIDDIALOG = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the internal constants start at 1 and 0
   * means the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_alert_dialog, LAYOUT_COMMONALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_item, LAYOUT_COMMONEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_dialog, LAYOUT_COMMONLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_invalid_dialog, LAYOUT_LOGININVALIDDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched, so this throws before any layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONALERTDIALOG: {
          // The root's tag must equal this exact string; any other value throws
          // IllegalArgumentException naming the tag it received.
          if ("layout/common_alert_dialog_0".equals(tag)) {
            return new CommonAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYITEM: {
          if ("layout/common_empty_item_0".equals(tag)) {
            return new CommonEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADINGDIALOG: {
          if ("layout/common_loading_dialog_0".equals(tag)) {
            return new CommonLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGININVALIDDIALOG: {
          if ("layout/login_invalid_dialog_0".equals(tag)) {
            return new LoginInvalidDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_invalid_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids outside the table give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the View[] variant, a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is handled in the array form, so even a known layout with a tagged first
      // view falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class defers filling it until the first read of sKeys, since
   * Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // _all and commonEmptyItem are the only ids with names here; every other id converts to
      // null.
      sKeys.put(com.fenvetia.bedrock.BR._all, "_all");
      sKeys.put(com.fenvetia.bedrock.BR.commonEmptyItem, "commonEmptyItem");
    }
  }

  /**
   * These keys are the same strings getDataBinder compares against, so getLayoutId and
   * getDataBinder agree on each layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/common_alert_dialog_0", R.layout.common_alert_dialog);
      sKeys.put("layout/common_empty_item_0", R.layout.common_empty_item);
      sKeys.put("layout/common_loading_dialog_0", R.layout.common_loading_dialog);
      sKeys.put("layout/login_invalid_dialog_0", R.layout.login_invalid_dialog);
    }
  }
}
