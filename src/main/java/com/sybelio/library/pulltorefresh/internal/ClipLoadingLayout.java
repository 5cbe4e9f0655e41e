/*
 * Loading layout that shows pull progress as a rising fill in a ClipImageView and spins that image
 * while refreshing. Each hook does nothing unless the base layout's refresh image is a
 * ClipImageView. Otherwise the image field and the animation stay null.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

public class ClipLoadingLayout extends LoadingLayout {

	/** 旋转动画执行时间 **/
	public static final int ROTATION_ANIMATION_DURATION = 300;

	/**
	 * 实际显示加载图标的控件
	 */
	private ClipImageView mClipImageView = null;

	/**
	 * 旋转的动画
	 */
	private Rotate3dAnimation mClipAnimation = null;

	public ClipLoadingLayout(Context context, Mode mode,
			PullToRefreshBase.ScrollDirection scrollDirection, PTRResources resources) {
		super(context, mode, scrollDirection, resources);

		if (mRefreshImage instanceof ClipImageView) {
			mClipImageView = (ClipImageView) mRefreshImage;

			// 初始化旋转动画
			mClipAnimation = new Rotate3dAnimation();

			mClipAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
			mClipAnimation.setDuration(ROTATION_ANIMATION_DURATION);
			// The spin repeats without end at 300 ms per turn until resetImpl clears it.
			mClipAnimation.setRepeatCount(Animation.INFINITE);
			mClipAnimation.setRepeatMode(Animation.RESTART);
		}
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {

	}

	@Override
	public void onPullImpl(float scaleOfLayout) {

		if (null != mClipImageView) {
			// Subtracting 0.3 delays the fill. A scale of 0.3 or less shows nothing, 0.8 fills
			// half, and 1.3 or more is clamped to full.
			mClipImageView.updateHeight(scaleOfLayout - 0.3f);
		}
	}

	@Override
	public void pullToRefreshImpl() {

	}

	@Override
	public void refreshingImpl() {

		if (null != mClipImageView) {

			// 当前高度已达到ICON的最头部
			mClipImageView.updateHeight(1);

			// The centre point is read from the image's size at refresh time, each time a refresh
			// starts.
			mClipAnimation
					.setParam(0, 360, mClipImageView.getWidth() / 2f,
							mClipImageView.getHeight() / 2f, 0, false);
			mClipImageView.startAnimation(mClipAnimation);
		}
	}

	@Override
	public void releaseToRefreshImpl() {

	}

	@Override
	public void resetImpl() {

		if (null != mClipImageView) {

			// The spin is stopped before the fill is emptied, returning the image to its idle
			// look.
			mClipImageView.clearAnimation();
			resetImageRotation();
		}
	}

	private void resetImageRotation() {
		if (null != mClipImageView) {
			mClipImageView.updateHeight(0);
		}
	}

}
