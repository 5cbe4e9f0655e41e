/*
 * Gives typed access to the views of the activity_mine_live_list layout: a status bar, a title row
 * with a back image and middle title, a date-select row with left, right and selected-date text
 * views, a refresh layout, the list recycler and an empty view. Callers get an instance from one
 * of the static inflate overloads or from bind on an already inflated view. Each of these goes
 * through ViewDataBinding, which builds the concrete binding for this layout id; the result is
 * cast to this type. That binding passes the looked-up views to the constructor, which stores them
 * in final fields that are never reassigned.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;

public abstract class ActivityMineLiveListBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final CommonStatusbar commonStatusBar;

  @NonNull
  public final RecyclerView liveListRecycler;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final RelativeLayout rayDateSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView titleImgBack;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvLeftSelect;

  @NonNull
  public final TextView tvRightSelect;

  @NonNull
  public final TextView tvSelectData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments arrive already looked up and are stored unchanged, so each field holds exactly
   * what the caller passed.
   */
  public ActivityMineLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView commonEmptyView, CommonStatusbar commonStatusBar,
      RecyclerView liveListRecycler, TextView middleTitle, RelativeLayout rayDateSelect,
      SmartRefreshLayout refreshLayout, AppCompatImageView titleImgBack, RelativeLayout titleLay,
      TextView tvLeftSelect, TextView tvRightSelect, TextView tvSelectData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.commonStatusBar = commonStatusBar;
    this.liveListRecycler = liveListRecycler;
    this.middleTitle = middleTitle;
    this.rayDateSelect = rayDateSelect;
    this.refreshLayout = refreshLayout;
    this.titleImgBack = titleImgBack;
    this.titleLay = titleLay;
    this.tvLeftSelect = tvLeftSelect;
    this.tvRightSelect = tvRightSelect;
    this.tvSelectData = tvSelectData;
  }

  @NonNull
  public static ActivityMineLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ActivityMineLiveListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_mine_live_list, null, false, component);
  }

  @NonNull
  public static ActivityMineLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMineLiveListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_mine_live_list, root, attachToRoot, component);
  }

  public static ActivityMineLiveListBinding bind(@NonNull View view) {
    // Same default-component lookup as the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineLiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_mine_live_list; the layout id lets
    // ViewDataBinding choose the binding class for that view.
    return (ActivityMineLiveListBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_mine_live_list);
  }
}
