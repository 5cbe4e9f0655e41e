/*
 * Adds list rules to the pull-to-refresh base. The positions of the list's first and last children
 * decide whether a pull may start at either end. The class also installs itself as the list's
 * scroll listener to learn when the last item is on screen: onScroll records that fact, and
 * onScrollStateChanged calls the last-item listener only when scrolling comes to rest. A caller's
 * own scroll listener is stored separately and gets every event forwarded, because this class
 * holds the list's single listener slot.
 */
package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.sybelio.library.pulltorefresh.internal.Mode;

/** Pull-to-refresh over a list: tells when the last item comes into view. */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
		implements AbsListView.OnScrollListener {

	/** The last item of the list became visible. */
	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	private OnLastItemVisibleListener mOnLastItemVisibleListener;
	private AbsListView.OnScrollListener mOnScrollListener;
	private boolean mLastItemVisible;

	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
		getRefreshableView().setOnScrollListener(this);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		getRefreshableView().setOnScrollListener(this);
	}

	public PullToRefreshAdapterViewBase(Context context, Mode mode) {
		super(context, mode);
		getRefreshableView().setOnScrollListener(this);
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}

	/**
	 * The listener is kept for forwarding rather than set on the list. Setting it on the list
	 * would displace this class and stop last-item detection.
	 */
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		mOnScrollListener = listener;
	}

	public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		mOnLastItemVisibleListener = listener;
	}

	/** True when the list shows its first item at the very top. */
	public boolean isScrollToTop() {
		return isReadyForPullStart();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: with 20 items, a first visible index of 12 and 7 visible rows, 19 >= 19, so the
		// flag is set. An empty list never sets it.
		mLastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
		if (mOnScrollListener != null) {
			mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The listener fires when a scroll or fling settles to idle with the flag set, not on
		// every scroll frame.
		if (scrollState == SCROLL_STATE_IDLE && mLastItemVisible && mOnLastItemVisibleListener != null) {
			mOnLastItemVisibleListener.onLastItemVisible();
		}
		if (mOnScrollListener != null) {
			mOnScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public boolean isReadyForPullStart() {
		T list = getRefreshableView();
		// A list that is empty or has no laid-out children counts as being at its edge, so a pull
		// may start at once.
		if (list.getCount() == 0 || list.getChildCount() == 0) {
			return true;
		}
		View first = list.getChildAt(0);
		return list.getFirstVisiblePosition() == 0 && first.getTop() >= 0;
	}

	@Override
	public boolean isReadyForPullEnd() {
		T list = getRefreshableView();
		if (list.getCount() == 0 || list.getChildCount() == 0) {
			return true;
		}
		View last = list.getChildAt(list.getChildCount() - 1);
		return list.getLastVisiblePosition() == list.getCount() - 1 && last.getBottom() <= list.getHeight();
	}
}
