/*
 * Connects DubingHomeworkDetailCompleteActivity to its player, info text, save and submit buttons,
 * and average-level image. Each view is looked up under a root, checked for its class, and stored
 * in the activity. Both buttons get debouncing listeners that call the same onBtnClick, so the
 * activity tells them apart by the clicked view. unbind clears the five fields and both listeners
 * once.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubVideoPlayView;

public class DubingHomeworkDetailCompleteActivity_ViewBinding implements Unbinder {
  private DubingHomeworkDetailCompleteActivity target;

  /**
   * Save button, kept so unbind can detach its listener after the activity's field is cleared.
   */
  private View view2131427495;

  /**
   * Submit button, kept for the same reason as the save button.
   */
  private View view2131427496;

  @UiThread
  public DubingHomeworkDetailCompleteActivity_ViewBinding(
      DubingHomeworkDetailCompleteActivity target) {
    // The lookup root is the window's decor view, so this requires the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingHomeworkDetailCompleteActivity_ViewBinding(
      final DubingHomeworkDetailCompleteActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the given class.
    target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.dubing_complete_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
    target.mDubingCompleteInfoView = Utils.findRequiredViewAsType(source, R.id.dubing_detail_complete_info, "field 'mDubingCompleteInfoView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dubing_complete_save_btn, "field 'mDubingCompleteSaveBtn' and method 'onBtnClick'");
    target.mDubingCompleteSaveBtn = Utils.castView(view, R.id.dubing_complete_save_btn, "field 'mDubingCompleteSaveBtn'", TextView.class);
    view2131427495 = view;
    // The debouncing listener drops rapid repeat taps before it forwards the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dubing_complete_submit_btn, "field 'mDubingCompleteSubmitBtn' and method 'onBtnClick'");
    target.mDubingCompleteSubmitBtn = Utils.castView(view, R.id.dubing_complete_submit_btn, "field 'mDubingCompleteSubmitBtn'", TextView.class);
    view2131427496 = view;
    // Submit shares onBtnClick with save; the clicked view passed in lets the activity pick the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // The average-level image is bound after the buttons and gets no listener.
    target.mDubingAverageLevelImage = Utils.findRequiredViewAsType(source, R.id.dubbing_score_average_level, "field 'mDubingAverageLevelImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingHomeworkDetailCompleteActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubingVideoPlayerView = null;
    target.mDubingCompleteInfoView = null;
    target.mDubingCompleteSaveBtn = null;
    target.mDubingCompleteSubmitBtn = null;
    target.mDubingAverageLevelImage = null;

    // Both listeners are removed so neither button keeps a path back to the activity.
    view2131427495.setOnClickListener(null);
    view2131427495 = null;
    view2131427496.setOnClickListener(null);
    view2131427496 = null;
  }
}
