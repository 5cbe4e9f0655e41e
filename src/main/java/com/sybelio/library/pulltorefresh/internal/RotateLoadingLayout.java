/*
 * Implements the loading hooks with rotation only. The pull turns the image by up to 90 degrees,
 * refreshing starts an endless spin, and reset stops the spin and restores the angle. The pull and
 * release hooks do nothing.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

/** Turns the image with the pull, and spins it while refreshing. */
public class RotateLoadingLayout extends LoadingLayout {

	private static final int ROTATION_ANIMATION_DURATION = 1200;

	private final Animation mRotateAnimation;

	public RotateLoadingLayout(Context context, Mode mode, PullToRefreshBase.ScrollDirection scrollDirection,
			PTRResources resources) {
		super(context, mode, scrollDirection, resources);
		// Each cycle turns the image 720 degrees (two turns) about its centre in 1200 ms at
		// constant speed. It restarts without end until clearAnimation.
		mRotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation.setRepeatMode(Animation.RESTART);
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {
	}

	@Override
	public void onPullImpl(float scaleOfLayout) {
		// A half pull (0.5) gives 45 degrees.
		mRefreshImage.setRotation(scaleOfLayout * 90);
	}

	@Override
	public void pullToRefreshImpl() {
	}

	@Override
	public void refreshingImpl() {
		mRefreshImage.startAnimation(mRotateAnimation);
	}

	@Override
	public void releaseToRefreshImpl() {
	}

	@Override
	public void resetImpl() {
		mRefreshImage.clearAnimation();
		mRefreshImage.setRotation(0);
	}
}
