/*
 * The constructor looks up the pull-to-refresh layout and the delete button inside the source view
 * and stores them in the fragment's fields. It routes the button's clicks to onDelteBtnClick
 * through a debouncing listener. unbind must be called at most once; after it the fragment's
 * fields are null and the button has no listener.
 */
package com.sybelio.dub.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubPullToRefrushLayout;

/**
 * Wires the list and delete button of the fragment to their fields and click handler; unbind
 * reverses every step.
 */
public class DubingVoiceListFragment_ViewBinding implements Unbinder {
  private DubingVoiceListFragment target;

  /**
   * Keeps its own reference to the button so unbind can detach the click listener even after the
   * fragment's field is cleared.
   */
  private View mbtnDelClickView;

  @UiThread
  public DubingVoiceListFragment_ViewBinding(final DubingVoiceListFragment target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'mPullToRefreshView'", DubPullToRefrushLayout.class);
    // findRequiredView throws when source has no view with this id, and the message names both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.dubing_del_btn, "field 'mbtnDel' and method 'onDelteBtnClick'");
    target.mbtnDel = Utils.castView(view, R.id.dubing_del_btn, "field 'mbtnDel'", TextView.class);
    mbtnDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDelteBtnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingVoiceListFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshView = null;
    target.mbtnDel = null;

    // Detaching the listener stops late clicks from calling into a fragment whose fields are
    // already null.
    mbtnDelClickView.setOnClickListener(null);
    mbtnDelClickView = null;
  }
}
