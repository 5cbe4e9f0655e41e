/*
 * Lays out a header loading layout, the refreshable child and a footer loading layout in a
 * LinearLayout, with both loading layouts at zero size. onInterceptTouchEvent claims a gesture
 * once it moves past the touch slop toward an end that the mode allows and the subclass reports
 * ready. onTouchEvent then opens the matching layout by the finger travel divided by FRICTION. On
 * release, the pull either starts refreshing and calls the listener, or collapses. While
 * refreshing, all touch handling is off until onRefreshComplete. mCurrentMode is the shared state
 * that picks which layout the drag and the refresh act on.
 */
package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.sybelio.library.pulltorefresh.internal.AnimationStyle;
import com.sybelio.library.pulltorefresh.internal.LoadingLayout;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.pulltorefresh.internal.PTRResources;

/**
 * A view (T) that can be pulled down at its start (or up at its end) to ask for a refresh: the
 * loading layout shows while pulling; released past its height, the view refreshes until
 * onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** Which way the refreshable view scrolls. */
	public enum ScrollDirection {
		VERTICAL_SCROLL, HORIZONTAL_SCROLL
	}

	/** A pull released past the loading layout. */
	public interface OnRefreshListener<V extends View> {
		void onPullStartToRefresh(PullToRefreshBase<V> refreshView);

		void onPullEndToRefresh(PullToRefreshBase<V> refreshView);
	}

	/**
	 * Finger travel is divided by this value, so moving 240 px opens the layout by 120 px.
	 */
	private static final float FRICTION = 2.0f;
	private static final String STATE_SUPER = "ptr_super";

	private T mRefreshableView;
	private Mode mMode;
	private Mode mCurrentMode;
	private LoadingLayout mHeaderLayout;
	private LoadingLayout mFooterLayout;
	private OnRefreshListener<T> mOnRefreshListener;
	private boolean mRefreshing;
	private boolean mBeingDragged;
	private float mInitialMotion;
	private float mLastMotion;
	private final int mTouchSlop;

	public PullToRefreshBase(Context context) {
		this(context, (AttributeSet) null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init(context, attrs, Mode.PULL_FROM_START);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		super(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init(context, null, mode);
	}

	/**
	 * init runs inside the base constructor, before subclass fields are initialised.
	 * getPullToRefreshScrollDirection and createRefreshableView therefore must not rely on
	 * subclass fields.
	 */
	private void init(Context context, AttributeSet attrs, Mode mode) {
		setOrientation(getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL ? HORIZONTAL : VERTICAL);
		mMode = mode;
		mCurrentMode = mode;
		PTRResources resources = new PTRResources();
		mHeaderLayout = AnimationStyle.getDefaultMode().createLoadingLayout(context, Mode.PULL_FROM_START,
				getPullToRefreshScrollDirection(), resources);
		mFooterLayout = AnimationStyle.getDefaultMode().createLoadingLayout(context, Mode.PULL_FROM_END,
				getPullToRefreshScrollDirection(), resources);
		mRefreshableView = createRefreshableView(context, attrs);
		// The header and footer start at size 0 and open only through setLayoutSize. Weight 1
		// makes the child fill all remaining space.
		addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		addView(mFooterLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	public abstract T createRefreshableView(Context context, AttributeSet attrs);

	public abstract ScrollDirection getPullToRefreshScrollDirection();

	public abstract boolean isReadyForPullStart();

	public abstract boolean isReadyForPullEnd();

	public void onPtrSaveInstanceState(Bundle saveState) {
	}

	public void onPtrRestoreInstanceState(Bundle savedInstanceState) {
	}

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
	}

	/**
	 * This also overwrites mCurrentMode. With BOTH, currentLayout picks the header until the next
	 * drag chooses an end.
	 */
	public final void setMode(Mode mode) {
		mMode = mode;
		mCurrentMode = mode;
	}

	public final Mode getMode() {
		return mMode;
	}

	/** The end being refreshed (or last pulled). */
	public final Mode getCurrentMode() {
		return mCurrentMode;
	}

	public final boolean isRefreshing() {
		return mRefreshing;
	}

	public void setLastUpdatedLabel(CharSequence label) {
		mHeaderLayout.setLastUpdatedLabel(label);
		mFooterLayout.setLastUpdatedLabel(label);
	}

	/** Shows the refreshing state at the given end without a pull (no listener call). */
	public final void setRefreshing(Mode mode) {
		// Any mode other than PULL_FROM_END, BOTH included, uses the header. Setting mRefreshing
		// turns touch handling off until onRefreshComplete.
		mCurrentMode = mode;
		mRefreshing = true;
		LoadingLayout layout = mode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
		setLayoutSize(layout, layoutHeight(layout));
		layout.refreshing();
	}

	/**
	 * Collapses both layouts and clears the drag and refresh flags. It also runs when a pull is
	 * released short of the threshold.
	 */
	public final void onRefreshComplete() {
		mRefreshing = false;
		mBeingDragged = false;
		setLayoutSize(mHeaderLayout, 0);
		setLayoutSize(mFooterLayout, 0);
		mHeaderLayout.reset();
		mFooterLayout.reset();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While refreshing, nothing is intercepted, so the child scrolls normally and no new pull
		// can begin.
		if (mMode == Mode.DISABLED || mRefreshing) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mInitialMotion = mLastMotion = position(event);
			mBeingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// The difference is measured from the last position that passed the slop. A smaller
			// move leaves mLastMotion in place, so small steps add up until they exceed the slop.
			float diff = position(event) - mLastMotion;
			if (Math.abs(diff) > mTouchSlop) {
				// A positive diff (down or right) opens the start. The branch that wins also fixes
				// mCurrentMode, which the release then uses.
				if (diff > 0 && mMode.showHeaderLoadingLayout() && isReadyForPullStart()) {
					mCurrentMode = Mode.PULL_FROM_START;
					mBeingDragged = true;
				} else if (diff < 0 && mMode.showFooterLoadingLayout() && isReadyForPullEnd()) {
					mCurrentMode = Mode.PULL_FROM_END;
					mBeingDragged = true;
				}
				mLastMotion = position(event);
			}
			break;
		default:
			break;
		}
		return mBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mMode == Mode.DISABLED || mRefreshing) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mInitialMotion = mLastMotion = position(event);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mBeingDragged) {
				mLastMotion = position(event);
				pullEvent();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mBeingDragged) {
				mBeingDragged = false;
				LoadingLayout layout = currentLayout();
				// The threshold is the loading layout's full height. With a 120 px header, a
				// finger travel of 240 px or more starts the refresh.
				if (pullDistance() >= layoutHeight(layout)) {
					mRefreshing = true;
					setLayoutSize(layout, layoutHeight(layout));
					layout.refreshing();
					if (mOnRefreshListener != null) {
						if (mCurrentMode == Mode.PULL_FROM_END) {
							mOnRefreshListener.onPullEndToRefresh(this);
						} else {
							mOnRefreshListener.onPullStartToRefresh(this);
						}
					}
				} else {
					onRefreshComplete();
				}
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	private void pullEvent() {
		LoadingLayout layout = currentLayout();
		// pullDistance counts from the touch-down point, so the slop travelled before the drag was
		// claimed is included.
		int distance = pullDistance();
		int height = layoutHeight(layout);
		setLayoutSize(layout, distance);
		// The progress fraction is capped at 1. A 60 px pull on a 120 px layout gives 0.5, and a
		// height of 0 gives 0 instead of a division by zero.
		layout.onPull(height == 0 ? 0 : Math.min(1f, distance / (float) height));
		if (distance >= height) {
			layout.releaseToRefresh();
		} else {
			layout.pullToRefresh();
		}
	}

	private int pullDistance() {
		return (int) (Math.abs(mLastMotion - mInitialMotion) / FRICTION);
	}

	private LoadingLayout currentLayout() {
		return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
	}

	private float position(MotionEvent event) {
		return getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL ? event.getX() : event.getY();
	}

	/**
	 * A layout that has not been measured is measured against this view's width (at least 1) with
	 * unlimited height, so the threshold is known before the first layout pass.
	 */
	private int layoutHeight(LoadingLayout layout) {
		if (layout.getMeasuredHeight() == 0) {
			layout.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		}
		// The first child's measured height is preferred. The frame's own height follows the size
		// that setLayoutSize gave it, while its first child keeps its natural height.
		return layout.getChildCount() > 0 && layout.getChildAt(0).getMeasuredHeight() > 0
				? layout.getChildAt(0).getMeasuredHeight() : layout.getMeasuredHeight();
	}

	private void setLayoutSize(LoadingLayout layout, int size) {
		LayoutParams lp = (LayoutParams) layout.getLayoutParams();
		if (getPullToRefreshScrollDirection() == ScrollDirection.HORIZONTAL_SCROLL) {
			lp.width = size;
		} else {
			lp.height = size;
		}
		layout.setLayoutParams(lp);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		onPtrSaveInstanceState(bundle);
		// The base state is stored under STATE_SUPER inside the subclass's bundle, and restore
		// unwraps it. A state that is not a Bundle goes straight to the superclass.
		bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState());
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			onPtrRestoreInstanceState(bundle);
			super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
			return;
		}
		super.onRestoreInstanceState(state);
	}
}
