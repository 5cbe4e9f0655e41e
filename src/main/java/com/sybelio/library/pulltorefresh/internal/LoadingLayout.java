/*
 * Builds its view tree in code. A centred row holds an icon frame and a text column. The icon
 * frame stacks the image with a hidden indeterminate ProgressBar. The text column holds the state
 * text and an optional last-update line. PullToRefreshBase drives the layout through onPull,
 * pullToRefresh, releaseToRefresh, refreshing and reset. Each final method sets the state text and
 * then calls its abstract hook, where subclasses animate the image. The constructor ends with
 * reset, so a new layout starts in the pull state.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

/**
 * The header (or footer) shown while pulling: an image, a progress spinner and two text lines
 * (state and last update). Subclasses animate the image.
 */
public abstract class LoadingLayout extends FrameLayout {

	public static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

	protected final ImageView mRefreshImage;
	protected final View mRefreshProgress;
	protected final TextView mHeaderText;
	protected final TextView mSubHeaderText;
	protected final Mode mMode;
	protected final PullToRefreshBase.ScrollDirection mScrollDirection;
	/** Whether the spinner shows while refreshing. */
	protected boolean mRefreshProgressVisable = true;
	/** 1: the spinner is turned by an animation (it is an image), otherwise it spins itself. */
	protected int mRefreshProgressType = 0;

	public LoadingLayout(Context context, Mode mode, PullToRefreshBase.ScrollDirection scrollDirection,
			PTRResources resources) {
		super(context);
		mMode = mode;
		mScrollDirection = scrollDirection;
		LinearLayout inner = new LinearLayout(context);
		inner.setOrientation(LinearLayout.HORIZONTAL);
		inner.setGravity(Gravity.CENTER);
		// The 12 dp padding and 24 dp spinner are converted to pixels with the screen density. At
		// density 2.0 they become 24 px and 48 px.
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		inner.setPadding(padding, padding, padding, padding);
		FrameLayout icon = new FrameLayout(context);
		// createRefreshImage is called from this constructor before subclass fields are set, so
		// overrides must not use them.
		mRefreshImage = createRefreshImage(context);
		icon.addView(mRefreshImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER));
		ProgressBar progress = new ProgressBar(context);
		progress.setIndeterminate(true);
		progress.setVisibility(View.GONE);
		mRefreshProgress = progress;
		int size = (int) (24 * context.getResources().getDisplayMetrics().density);
		icon.addView(mRefreshProgress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
		inner.addView(icon);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		mHeaderText = new TextView(context);
		mSubHeaderText = new TextView(context);
		mSubHeaderText.setVisibility(View.GONE);
		texts.addView(mHeaderText);
		texts.addView(mSubHeaderText);
		inner.addView(texts);
		// Content is pinned to the edge next to the list: the bottom of the header and the top of
		// the footer. A partly opened layout therefore shows that edge first.
		addView(inner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				mode == Mode.PULL_FROM_END ? Gravity.TOP : Gravity.BOTTOM));
		// reset calls resetImpl before the subclass constructor body has run, so resetImpl may
		// only use fields of this class.
		reset();
	}

	/** The image view of this style (ClipLoadingLayout uses a ClipImageView). */
	protected ImageView createRefreshImage(Context context) {
		return new ImageView(context);
	}

	public final void setLoadingDrawable(Drawable drawable) {
		mRefreshImage.setImageDrawable(drawable);
		onLoadingDrawableSet(drawable);
	}

	public final void setLastUpdatedLabel(CharSequence label) {
		mSubHeaderText.setText(label);
		// A null or empty label hides the second line, so it takes no space.
		mSubHeaderText.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * The caller computes scaleOfLayout in the range 0 to 1, and it is passed on unchanged.
	 */
	public final void onPull(float scaleOfLayout) {
		onPullImpl(scaleOfLayout);
	}

	public final void pullToRefresh() {
		mHeaderText.setText("下拉刷新");
		pullToRefreshImpl();
	}

	public final void releaseToRefresh() {
		mHeaderText.setText("释放立即刷新");
		releaseToRefreshImpl();
	}

	public final void refreshing() {
		mHeaderText.setText("正在刷新...");
		refreshingImpl();
	}

	public final void reset() {
		mHeaderText.setText("下拉刷新");
		mRefreshImage.setVisibility(View.VISIBLE);
		resetImpl();
	}

	public abstract void onLoadingDrawableSet(Drawable imageDrawable);

	public abstract void onPullImpl(float scaleOfLayout);

	public abstract void pullToRefreshImpl();

	public abstract void refreshingImpl();

	public abstract void releaseToRefreshImpl();

	public abstract void resetImpl();
}
