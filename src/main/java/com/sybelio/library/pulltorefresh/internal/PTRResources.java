package com.sybelio.library.pulltorefresh.internal;

import android.util.SparseIntArray;

/** Optional style values (by Attrs value) of the loading layouts. */
public class PTRResources {

	private final SparseIntArray mValues = new SparseIntArray();

	public boolean hasValue(int attr) {
		return mValues.indexOfKey(attr) >= 0;
	}

	public int getInt(int attr) {
		return mValues.get(attr);
	}

	public void putInt(int attr, int value) {
		mValues.put(attr, value);
	}
}
