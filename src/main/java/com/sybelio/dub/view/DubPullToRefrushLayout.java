/*
 * Combines a pull-to-refresh list and an error/status view in one frame. It forwards list setup
 * calls to the list and turns refresh gestures, footer taps, last-item scrolls and error-view taps
 * into calls on one DubPullToRefreshListener with two integer arguments: (1, 1) reloads from the
 * start, and (2, 3) or (2, 1) load more. Both child views are looked up in onFinishInflate, so
 * until inflation finishes their fields are null and most methods would fail. The load-more footer
 * is optional: it exists only after addFooterView.
 */
package com.sybelio.dub.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubCustomFooterLoadMoreView.LoadMoreStatus;
import com.sybelio.dub.view.DubingErrorInfoView.ErrorViewState;
import com.sybelio.library.pulltorefresh.PullToRefreshAdapterViewBase.OnLastItemVisibleListener;
import com.sybelio.library.pulltorefresh.PullToRefreshListView;
import com.sybelio.library.pulltorefresh.PullToRefreshListView.RefreshListener;
import com.sybelio.library.pulltorefresh.internal.Mode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

public class DubPullToRefrushLayout extends FrameLayout implements RefreshListener {

	private PullToRefreshListView mPullToRefreshListView = null;
	
	private DubingErrorInfoView mErrorView = null;
	
	private DubPullToRefreshListener mPullToRefreshListener = null;
	
	private DubCustomFooterLoadMoreView mListFooter = null;
	
	/**
	 * When true, a pull from the start sets a last-updated label with the current local time
	 * before the listener is notified.
	 */
	private boolean mIsShowTime = false;
	
	/**
	 * Kept equal to the value last passed to setSwipeMenu; this class reads it nowhere else.
	 */
	private boolean mIsSwipeMenu = true;
	
	public DubPullToRefrushLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DubPullToRefrushLayout(Context context) {
		super(context);
	}
	
	public PullToRefreshListView getPullToRefreshListView(){
		return mPullToRefreshListView;
	}
	
	public void setSwipeMenu(boolean isSwipeMenu) {
		mIsSwipeMenu = isSwipeMenu;
		mPullToRefreshListView.setSwipeMenu(mIsSwipeMenu);
	}
	
	public void setTimeViewGone(){
		mIsShowTime = false;
	}
	
	public void setTimeViewVisible(){
		mIsShowTime = true;
	}
	
	public void setTitleDisappear(boolean isDisAppear){
		mErrorView.setShowTitleView(!isDisAppear);
	}
	
	public void setOnItemClickListener(OnItemClickListener listener){
		mPullToRefreshListView.setOnItemClickListener(listener);
	}
	
	public void setOnScrollListener(OnScrollListener listener){
		mPullToRefreshListView.setOnScrollListener(listener);
	}
	
	/**
	 * Only SUCCESS changes list visibility. Other states leave the list as it was, so a list
	 * hidden by setStateNullData stays hidden until SUCCESS arrives.
	 */
	public void setState(ErrorViewState viewStatus) {
		mErrorView.setState(viewStatus);
		if (viewStatus == ErrorViewState.SUCCESS) {
			mPullToRefreshListView.setVisibility(View.VISIBLE);
		}
	}
	
	public void setState(ErrorViewState viewStatus, String strDealScuees) {
		mErrorView.setState(viewStatus, strDealScuees);
	}
	
	public void setPullToRefreshMode(Mode mode) {
		mPullToRefreshListView.setMode(mode);
	}
	
	public void setStateDrawble(int id) {
		mErrorView.setShowErrorIcon(id);
	}
	
	/**
	 * Empty-data state: removes the error view's click handler so tapping it no longer triggers a
	 * (1, 1) reload, and hides the list.
	 */
	public void setStateNullData(ErrorViewState viewStatus, String strDealScuees, int id) {
		mErrorView.setState(viewStatus, strDealScuees);
		mErrorView.setShowErrorNullIcon(id);
		mErrorView.setOnClickListener(null);
		mPullToRefreshListView.setVisibility(View.GONE);
	}
	
	public void setStateData(ErrorViewState viewStatus, String strDealScuees, int id) {
		mErrorView.setState(viewStatus, strDealScuees);
		mErrorView.setShowErrorIcon(id);
	}
	
	public void setFooterState(LoadMoreStatus viewStatus){
		// The footer is null until addFooterView runs, so footer states set before then are
		// dropped.
		if(mListFooter != null){
			mListFooter.setState(viewStatus);
		}
	}
	
	public void addHeaderView(View sv) {
		mPullToRefreshListView.getRefreshableView().addHeaderView(sv);
	}
	
	public void removeHeaderView(View sv) {
		mPullToRefreshListView.getRefreshableView().removeHeaderView(sv);
	}
	
	public void setAdapter(ListAdapter adapter) {
		mPullToRefreshListView.setAdapter(adapter);
	}
	
	/**
	 * Each call inflates and adds a new footer, and the field then tracks only the newest one. A
	 * footer tap requests (2, 1), while reaching the last item requests (2, 3).
	 */
	public void addFooterView() {
		mListFooter = (DubCustomFooterLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.dubing_custom_footer_load_more_layout, null);
		mPullToRefreshListView.getRefreshableView().addFooterView(mListFooter);
	
		mListFooter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListFooter.setState(LoadMoreStatus.enLoadMoreStatusLoading);
				if (mPullToRefreshListener != null) {
					mPullToRefreshListener.onRefresh(2, 1);
				}
			}
		});
		mPullToRefreshListView.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
			
			@Override
			public void onLastItemVisible() {
				// Load-more fires only when the list does not report being scrolled to its top.
				if (!mPullToRefreshListView.isScrollToTop()) {
					mListFooter.setState(LoadMoreStatus.enLoadMoreStatusLoading);
					if (mPullToRefreshListener != null) {
						mPullToRefreshListener.onRefresh(2, 3);
					}
				}
			}
		});
		// The footer starts hidden until a load begins or setFooterState shows it.
		mListFooter.setState(LoadMoreStatus.enLoadMoreStatusHide);
	}
	
	public void addSelfhoodFooterView(View sv) {
		mPullToRefreshListView.getRefreshableView().addFooterView(sv);
	}

	public void onRefreshComplete() {
		mPullToRefreshListView.onRefreshComplete();
	}

	public void setPullToRefreshListener(DubPullToRefreshListener refrushListener) {
		this.mPullToRefreshListener = refrushListener;
	}

	public void setRefreshing(Mode mode) {
		mPullToRefreshListView.setRefreshing(mode);
		if (mode == Mode.PULL_FROM_START) {
			// After a refresh from the start, the first row is selected so the top of the list is
			// shown.
			mPullToRefreshListView.getRefreshableView().setSelection(0);
		}
	}
	
	public void setListSelectionFromTop(int pos, int space) {
		mPullToRefreshListView.getRefreshableView().setSelectionFromTop(pos, space);
	}
	
	public void setListViewBottom() {
		// With 10 rows, bottom is 9. With an empty list it is -1.
		int bottom = mPullToRefreshListView.getRefreshableView().getCount() - 1;
		mPullToRefreshListView.getRefreshableView().setStackFromBottom(true);
		mPullToRefreshListView.getRefreshableView().setSelection(bottom);
		// Stacking from the bottom is on only around the selection, so later layouts stack from
		// the top again.
		mPullToRefreshListView.getRefreshableView().setStackFromBottom(false);
	}
	
	public void scrollListVertical(Activity activity, int y){
		scrollVertical(mPullToRefreshListView.getRefreshableView(), activity, y);
	}
	
	/**
	 * Returns quietly for a null list. Otherwise the scroll runs on the UI thread, passing -y as
	 * both deltas, so y = 100 becomes trackMotionScroll(-100, -100).
	 */
	public void scrollVertical(final ListView mSelfListView, final Activity activity, final int y){
		if(mSelfListView == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// AbsListView.trackMotionScroll is hidden, so it is called through reflection
				invokeMethod(mSelfListView, "trackMotionScroll",
						new Object[] { -y, -y }, new Class[] { int.class, int.class });
			}
		});
		
}
	
	/**
	 * Calls a (possibly non-public) method declared on the owner's class or one of its superclasses.
	 */
	public Object invokeMethod(Object owner, String methodName, Object[] args, Class[] defs) {

		if (owner == null) {
			return null;
		}
		Class ownerClass = owner.getClass();
		Method method = null;
		// Walks from the runtime class up through its superclasses and stops at the first one
		// declaring the name with matching parameter types. Methods declared only on Object are
		// never found.
		while(ownerClass != java.lang.Object.class)
		{
			try {
				method = ownerClass.getDeclaredMethod(methodName, defs);
				break;
			}
			catch(NoSuchMethodException e){
				// not declared here, try the superclass
			}
			catch(SecurityException e){
				// not accessible here, try the superclass
			}
			ownerClass = ownerClass.getSuperclass();
		}
		Object object = null;
		if(method != null){
			// Needed so non-public methods such as trackMotionScroll can be invoked.
			method.setAccessible(true);
			try {
				object = method.invoke(owner, args);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		// Null when no method was found, when the invocation threw (the exception is only printed)
		// or when the method returns void.
		return object;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// The inflated layout must contain both ids with these view types, or the casts and the
		// calls below fail.
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.dubing_pull_to_refresh_listview);
		mErrorView = (DubingErrorInfoView)findViewById(R.id.dubing_pull_to_refresh_error_view);
	
		// Routes the list's pull gestures to onRefresh below.
		mPullToRefreshListView.setRefreshListener(this);
		mErrorView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the error view shows loading and asks for a full reload from the start.
				mErrorView.setState(ErrorViewState.LOADING);
				if (mPullToRefreshListener != null) {
					mPullToRefreshListener.onRefresh(1, 1);
				}
			}
		});
	}

	@Override
	public void onRefresh(ListView view, Mode mode) {
		// PULL_FROM_START maps to (1, 1) and PULL_FROM_END to (2, 3), the same call as reaching
		// the last item. Any other mode is ignored.
		if (mode == Mode.PULL_FROM_START) {
			if (mIsShowTime) {
				// The label is the string resource followed by the current date in the default
				// locale's format.
				mPullToRefreshListView.setLastUpdatedLabel(getResources().getString(R.string.dubing_refresh_last_refresh) + new Date().toLocaleString());
			}
			if (mPullToRefreshListener != null) {
				mPullToRefreshListener.onRefresh(1, 1);
			}
		} else if (mode == Mode.PULL_FROM_END) {
			if (mPullToRefreshListener != null) {
				mPullToRefreshListener.onRefresh(2, 3);
			}
		}
	}
	
}
