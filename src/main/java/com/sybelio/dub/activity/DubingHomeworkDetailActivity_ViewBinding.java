/*
 * Connects DubingHomeworkDetailActivity to its video player, preview record button, list, middle
 * layout and error view. Only the record button gets a click listener, which forwards to
 * onBtnClick. unbind clears all five fields and that listener, and throws if it is called a second
 * time.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.CommonRecyclerView;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubingErrorInfoView;

public class DubingHomeworkDetailActivity_ViewBinding implements Unbinder {
  private DubingHomeworkDetailActivity target;

  /**
   * Keeps the record button so its listener can be removed in unbind.
   */
  private View view2131427766;

  @UiThread
  public DubingHomeworkDetailActivity_ViewBinding(DubingHomeworkDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingHomeworkDetailActivity_ViewBinding(final DubingHomeworkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.parent_dubing_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
    // The description names the field and the method, and appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.parent_dub_preview_record_btn, "field 'mDubPreviewRecordBtn' and method 'onBtnClick'");
    target.mDubPreviewRecordBtn = Utils.castView(view, R.id.parent_dub_preview_record_btn, "field 'mDubPreviewRecordBtn'", TextView.class);
    view2131427766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(Utils.castParam(clickedView, "doClick", 0, "onBtnClick", 0, TextView.class));
      }
    });
    // The list, middle layout and error view are bound for use only; none of them get a listener
    // here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_listview, "field 'mRecyclerView'", CommonRecyclerView.class);
    target.mDubDetailMidView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_mid_view, "field 'mDubDetailMidView'", RelativeLayout.class);
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingHomeworkDetailActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubingVideoPlayerView = null;
    target.mDubPreviewRecordBtn = null;
    target.mRecyclerView = null;
    target.mDubDetailMidView = null;
    target.mErrorInfoView = null;

    // Detaching the listener breaks the button's reference back to the activity.
    view2131427766.setOnClickListener(null);
    view2131427766 = null;
  }
}
