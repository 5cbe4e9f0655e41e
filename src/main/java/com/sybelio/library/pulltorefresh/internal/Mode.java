package com.sybelio.library.pulltorefresh.internal;

/** Which ends of a pull-to-refresh view can be pulled. */
public enum Mode {
	DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

	public boolean showHeaderLoadingLayout() {
		return this == PULL_FROM_START || this == BOTH;
	}

	public boolean showFooterLoadingLayout() {
		return this == PULL_FROM_END || this == BOTH;
	}
}
