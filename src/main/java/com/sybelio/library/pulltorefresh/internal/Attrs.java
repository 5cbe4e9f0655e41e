package com.sybelio.library.pulltorefresh.internal;

/** Style values a loading layout reads from PTRResources. */
public enum Attrs {
	refresh_progress_duration(0);

	private final int mValue;

	Attrs(int value) {
		mValue = value;
	}

	public int getValue() {
		return mValue;
	}
}
