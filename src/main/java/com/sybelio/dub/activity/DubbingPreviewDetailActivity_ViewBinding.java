/*
 * Binds DubbingPreviewDetailActivity's views. The constructor looks up each required view by id in
 * the source view, casts it to its field type and stores it on the target, and wires the record
 * button to onBtnClick through a debouncing click listener. unbind clears those fields and the
 * listener, and may be called only once per binding.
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

public class DubbingPreviewDetailActivity_ViewBinding implements Unbinder {
  private DubbingPreviewDetailActivity target;

  private View view7f0b01b6;

  @UiThread
  public DubbingPreviewDetailActivity_ViewBinding(DubbingPreviewDetailActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubbingPreviewDetailActivity_ViewBinding(final DubbingPreviewDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.parent_dubing_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
    // Looked up once as a plain View and kept in view7f0b01b6 so that unbind can detach its click
    // listener later.
    view = Utils.findRequiredView(source, R.id.parent_dub_preview_record_btn, "field 'mDubPreviewRecordBtn' and method 'onBtnClick'");
    target.mDubPreviewRecordBtn = Utils.castView(view, R.id.parent_dub_preview_record_btn, "field 'mDubPreviewRecordBtn'", TextView.class);
    view7f0b01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam casts the clicked view to TextView to match onBtnClick's parameter; the
        // debouncing listener ignores repeat clicks that arrive before the previous one has been
        // handled.
        target.onBtnClick(Utils.castParam(clickedView, "doClick", 0, "onBtnClick", 0, TextView.class));
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_listview, "field 'mRecyclerView'", CommonRecyclerView.class);
    target.mDubDetailMidView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_mid_view, "field 'mDubDetailMidView'", RelativeLayout.class);
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubbingPreviewDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubingVideoPlayerView = null;
    target.mDubPreviewRecordBtn = null;
    target.mRecyclerView = null;
    target.mDubDetailMidView = null;
    target.mErrorInfoView = null;

    view7f0b01b6.setOnClickListener(null);
    view7f0b01b6 = null;
  }
}
