/*
 * Puts a WebView inside the pull-to-refresh container and scrolls it vertically. Pulls from either
 * end go through the default OnRefreshListener to one RefreshListener, which receives the WebView
 * itself. When no listener is set, a pull calls nothing. The default WebChromeClient closes the
 * refresh indicator once page progress reaches 100. Each constructor installs both defaults after
 * the base constructor has created the WebView.
 */
package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sybelio.library.pulltorefresh.internal.Mode;

public class PullToRefreshWebView extends PullToRefreshBase<WebView> {
	
	private RefreshListener mRefreshListener = null;
	
	private PullToRefreshBase.OnRefreshListener<WebView> defaultOnRefreshListener = new OnRefreshListener<WebView>() {

		@Override
        public void onPullEndToRefresh(PullToRefreshBase<WebView> refreshView) {
			if(mRefreshListener != null){
				mRefreshListener.onRefresh(refreshView.getRefreshableView());
			}
        }

		@Override
        public void onPullStartToRefresh(PullToRefreshBase<WebView> refreshView) {
        	if(mRefreshListener != null){
        		mRefreshListener.onRefresh(refreshView.getRefreshableView());
        	}
        }
		
	};
	
	/**
	 * The shown code ends a refresh only here, when page progress reports 100. Replacing this
	 * client on the WebView removes that call.
	 */
	private final WebChromeClient defaultWebChromeClient = new WebChromeClient() {
		public void onProgressChanged(WebView view, int progress) {
			
			if (progress == 100) {
				onRefreshComplete();
			}
		}

	};
	
    public PullToRefreshWebView(Context context) {
        super(context);
        this.setOnRefreshListener(defaultOnRefreshListener);
        getRefreshableView().setWebChromeClient(defaultWebChromeClient);
    }

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnRefreshListener(defaultOnRefreshListener);
        getRefreshableView().setWebChromeClient(defaultWebChromeClient);
    }

    public PullToRefreshWebView(Context context, Mode mode) {
        super(context, mode);
        this.setOnRefreshListener(defaultOnRefreshListener);
        getRefreshableView().setWebChromeClient(defaultWebChromeClient);
    }

    @Override
	public final ScrollDirection getPullToRefreshScrollDirection() {
		return ScrollDirection.VERTICAL_SCROLL;
	}

    @Override
	public boolean isReadyForPullEnd() {
		// Content height is multiplied by the zoom scale. For example, height 1000 at scale 1.5
		// gives 1500, so a view 800 high counts as at the end from scrollY 700 on.
		double exactContentHeight = Math.floor(getRefreshableView().getContentHeight() * getRefreshableView().getScale());
		return getRefreshableView().getScrollY() >= (exactContentHeight - getRefreshableView().getHeight());
	}


    @Override
	public boolean isReadyForPullStart() {
		// A pull from the start is allowed only when the view is scrolled exactly to the top.
		return getRefreshableView().getScrollY()  == 0;
	}

    @Override
	public void onPtrRestoreInstanceState(Bundle savedInstanceState) {
		// Saving and restoring rely on the WebView's own state methods, using the given Bundle.
		getRefreshableView().restoreState(savedInstanceState);
	}

    @Override
	public void onPtrSaveInstanceState(Bundle saveState) {
		getRefreshableView().saveState(saveState);
	}

    @Override
    public WebView createRefreshableView(Context context, AttributeSet attrs) {

        return new WebView(context, attrs);
    }
    
    public void setRefreshListener(RefreshListener listener){
    	mRefreshListener = listener;
    }

    public static interface RefreshListener{
    	public void onRefresh(WebView refreshableView);
    }
}
