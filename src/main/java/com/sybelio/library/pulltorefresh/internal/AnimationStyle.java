package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

public enum AnimationStyle {
	ROTATE("rotate"), FLIP("flip"), CLIP("clip");

	private String mValue;

	private AnimationStyle(String value) {
		mValue = value;
	}

	/**
	 * @return the default animation style.
	 */
	public static AnimationStyle getDefaultMode() {
		return FLIP;
	}

	/**
	 * Maps a string to a specific style, ignoring case. Falls back to the
	 * default style when nothing matches.
	 */
	public static AnimationStyle mapStringToValue(String ordinal) {
		// Matching compares mValue ignoring case. A null or unknown string returns the default
		// FLIP instead of throwing.
		AnimationStyle[] values = AnimationStyle.values();
		for (AnimationStyle value : values) {
			if (value.getValue().equalsIgnoreCase(ordinal)) {
				return value;
			}
		}
		return getDefaultMode();
	}

	/**
	 * Creates a Loading Layout of a specific AnimationStyle
	 * 
	 * @param context
	 *            - Context to create view with
	 * @param mode
	 *            - Mode that the Layout is going to be used for
	 * @param scrollDirection
	 *            - ScrollDirection that the layout is going to be used for
	 * @param resources
	 *            - Resources the layout reads its attributes from
	 * @return Fully created Loading Layout
	 */
	public LoadingLayout createLoadingLayout(Context context, Mode mode,
			PullToRefreshBase.ScrollDirection scrollDirection, PTRResources resources) {

		// ROTATE and any style not listed here fall through to RotateLoadingLayout.
		switch (this) {
		case FLIP:
			return new FlipLoadingLayout(context, mode, scrollDirection,
					resources);
		case CLIP:
			return new ClipLoadingLayout(context, mode, scrollDirection,
					resources);
		case ROTATE:
		default:
			return new RotateLoadingLayout(context, mode, scrollDirection,
					resources);
		}
	}

	public String getValue() {
		return mValue;
	}
};
