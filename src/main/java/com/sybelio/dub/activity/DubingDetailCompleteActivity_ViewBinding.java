/*
 * Connects a DubingDetailCompleteActivity to the views it uses and sends clicks on two of them to
 * the activity. The constructor looks up each required view under a root view, casts it, and
 * stores it in the activity's field. The save and submit buttons both call the same onBtnClick, so
 * the activity must tell them apart by the clicked view. unbind reverses this once: it clears the
 * fields and the listeners, and throws if called again.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubVideoPlayView;

public class DubingDetailCompleteActivity_ViewBinding implements Unbinder {
  private DubingDetailCompleteActivity target;

  /**
   * Keeps the save button so unbind can still remove its listener after the activity's field has
   * been cleared.
   */
  private View view2131427495;

  private View view2131427496;

  @UiThread
  public DubingDetailCompleteActivity_ViewBinding(DubingDetailCompleteActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingDetailCompleteActivity_ViewBinding(final DubingDetailCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw, so the layout must contain both
    // views.
    target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.dubing_complete_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
    target.mDubingCompleteInfoView = Utils.findRequiredViewAsType(source, R.id.dubing_detail_complete_info, "field 'mDubingCompleteInfoView'", TextView.class);
    // The description string names the field and the method, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.dubing_complete_save_btn, "field 'mDubingCompleteSaveBtn' and method 'onBtnClick'");
    target.mDubingCompleteSaveBtn = Utils.castView(view, R.id.dubing_complete_save_btn, "field 'mDubingCompleteSaveBtn'", TextView.class);
    view2131427495 = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards to onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dubing_complete_submit_btn, "field 'mDubingCompleteSubmitBtn' and method 'onBtnClick'");
    target.mDubingCompleteSubmitBtn = Utils.castView(view, R.id.dubing_complete_submit_btn, "field 'mDubingCompleteSubmitBtn'", TextView.class);
    view2131427496 = view;
    // The submit button shares onBtnClick with the save button, and the activity receives the
    // clicked view to decide which action to take.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingDetailCompleteActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running again on null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubingVideoPlayerView = null;
    target.mDubingCompleteInfoView = null;
    target.mDubingCompleteSaveBtn = null;
    target.mDubingCompleteSubmitBtn = null;

    // Detaching the listener breaks the view's link to the activity through the anonymous class.
    view2131427495.setOnClickListener(null);
    view2131427495 = null;
    view2131427496.setOnClickListener(null);
    view2131427496 = null;
  }
}
