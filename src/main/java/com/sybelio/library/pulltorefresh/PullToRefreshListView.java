/*
 * Supplies a plain ListView as the refreshable child. It bridges the base class's two-method
 * refresh listener to a single RefreshListener that receives the list and the end that was pulled.
 * Each constructor installs the bridge after the superclass has built the view.
 */
package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.sybelio.library.pulltorefresh.internal.Mode;

/** A ListView that can be pulled to refresh; the RefreshListener hears which end was pulled. */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	/** A pull from the start or the end asks for a refresh. */
	public interface RefreshListener {
		void onRefresh(ListView refreshableView, Mode mode);
	}

	private RefreshListener mRefreshListener;
	private boolean mSwipeMenu;

	/**
	 * It is registered only after super() returns, because field initialisers run after the
	 * superclass constructor.
	 */
	private final OnRefreshListener<ListView> mOnRefreshListener = new OnRefreshListener<ListView>() {
		@Override
		public void onPullStartToRefresh(PullToRefreshBase<ListView> refreshView) {
			if (mRefreshListener != null) {
				mRefreshListener.onRefresh(refreshView.getRefreshableView(), Mode.PULL_FROM_START);
			}
		}

		@Override
		public void onPullEndToRefresh(PullToRefreshBase<ListView> refreshView) {
			if (mRefreshListener != null) {
				mRefreshListener.onRefresh(refreshView.getRefreshableView(), Mode.PULL_FROM_END);
			}
		}
	};

	public PullToRefreshListView(Context context) {
		super(context);
		setOnRefreshListener(mOnRefreshListener);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnRefreshListener(mOnRefreshListener);
	}

	public PullToRefreshListView(Context context, Mode mode) {
		super(context, mode);
		setOnRefreshListener(mOnRefreshListener);
	}

	public void setRefreshListener(RefreshListener listener) {
		mRefreshListener = listener;
	}

	/** Whether rows may be swiped open to a menu. */
	public void setSwipeMenu(boolean swipeMenu) {
		mSwipeMenu = swipeMenu;
	}

	@Override
	public ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context);
		// The framework id android.R.id.list lets code that looks the list up by that id find it.
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public ScrollDirection getPullToRefreshScrollDirection() {
		// Vertical direction makes the base place the header above and the footer below the list,
		// and track Y motion.
		return ScrollDirection.VERTICAL_SCROLL;
	}
}
