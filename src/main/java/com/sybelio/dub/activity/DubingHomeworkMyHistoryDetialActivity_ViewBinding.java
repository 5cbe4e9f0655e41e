/*
 * Connects the activity's annotated fields and click handlers to views found under a given root
 * view, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * the root. The main constructor looks up each required view, casts it to its field type, and
 * keeps the two clickable views so that their listeners can be removed later. unbind may be called
 * only once: a second call throws because the target has already been cleared.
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
import com.sybelio.dub.view.CommonRecyclerView;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubingErrorInfoView;

public class DubingHomeworkMyHistoryDetialActivity_ViewBinding implements
		Unbinder {
	private DubingHomeworkMyHistoryDetialActivity target;

	/**
	 * Clickable views are kept only so that unbind can clear their listeners.
	 */
	private View view2131427526;
	private View view2131427522;

	@UiThread
	public DubingHomeworkMyHistoryDetialActivity_ViewBinding(
			DubingHomeworkMyHistoryDetialActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DubingHomeworkMyHistoryDetialActivity_ViewBinding(
			final DubingHomeworkMyHistoryDetialActivity target, View source) {
		this.target = target;

		View view;
		// Fails with the quoted description if the view is missing or has a different type.
		target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
		view = Utils.findRequiredView(source, R.id.dubing_history_my_error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
		target.mErrorInfoView = Utils.castView(view, R.id.dubing_history_my_error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
		view2131427526 = view;
		// The debouncing listener drops rapid repeated taps before they reach the handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onErrorViewClick(clickedView);
			}
		});
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_dub_detail_history_list, "field 'mRecyclerView'", CommonRecyclerView.class);
		view = Utils.findRequiredView(source, R.id.dubing_history_my_begin_dubing_btn, "field 'mRecyclerHistoryShareBtn', method 'onDubingBtnClick', and method 'onShareBtnClick'");
		target.mRecyclerHistoryShareBtn = Utils.castView(view, R.id.dubing_history_my_begin_dubing_btn, "field 'mRecyclerHistoryShareBtn'", TextView.class);
		view2131427522 = view;
		// Both handlers run on every tap, in this order.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onDubingBtnClick(clickedView);
				target.onShareBtnClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		DubingHomeworkMyHistoryDetialActivity target = this.target;
		// A cleared target means unbind already ran, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mDubingVideoPlayerView = null;
		target.mErrorInfoView = null;
		target.mRecyclerView = null;
		target.mRecyclerHistoryShareBtn = null;

		// Removing the listeners drops their references to the target activity.
		view2131427526.setOnClickListener(null);
		view2131427526 = null;
		view2131427522.setOnClickListener(null);
		view2131427522 = null;
	}
}
