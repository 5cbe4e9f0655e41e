/*
 * Broadcasts push events to registered listeners: a notice's receipt or click as raw text, or a
 * message as a Bundle. Listeners live in a static set shared by every caller, and each process
 * method calls every listener in the set's iteration order.
 */
package com.sybelio.library.jpush;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class JpushDispatchManager {

	private static JpushDispatchManager sInstance;

	/**
	 * HashSet gives no call order, skips a listener already present, and is not synchronized; a
	 * listener that adds or clears during a dispatch loop makes that loop throw
	 * ConcurrentModificationException.
	 */
	private static Set<OnJpushDispatchLintener> mDisPatchLintenerSet = new HashSet<JpushDispatchManager.OnJpushDispatchLintener>();

	private JpushDispatchManager() {

	}

	public static synchronized JpushDispatchManager getInstance() {
		if (sInstance == null) {
			sInstance = new JpushDispatchManager();
		}
		return sInstance;
	}

	public void addJpushDispatcLintener(OnJpushDispatchLintener dispatchLintener) {
		// Null listeners are ignored.
		if (dispatchLintener != null) {
			mDisPatchLintenerSet.add(dispatchLintener);
		}
	}

	/**
	 * Only this call empties the set; otherwise listeners stay registered, since the set is
	 * static.
	 */
	public void clearAllLintener() {
		mDisPatchLintenerSet.clear();
	}

	public void processReceiveNotice(Context context, String result) {
		if (mDisPatchLintenerSet != null) {
			for (OnJpushDispatchLintener item : mDisPatchLintenerSet) {
				item.onReceiveNotice(context, result);
			}
		}
	}

	public void processReceiveMessage(Context context, Bundle bundle) {
		if (mDisPatchLintenerSet != null) {
			for (OnJpushDispatchLintener item : mDisPatchLintenerSet) {
				item.onReceiveMessage(context, bundle);
			}
		}
	}
	
	public void processClickNotices(Context context, String result) {
		if (mDisPatchLintenerSet != null) {
			for (OnJpushDispatchLintener item : mDisPatchLintenerSet) {
				item.onOpenNotice(context, result);
			}
		}
	}

	public interface OnJpushDispatchLintener {
		public void onOpenNotice(Context context, String rawData);

		public void onReceiveMessage(Context context, Bundle bundle);
		
		public void onReceiveNotice(Context context, String rawData);
	}
}
