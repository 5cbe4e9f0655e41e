/*
 * Loading layout whose arrow image turns half a circle when the pull passes the release point and
 * turns back if the pull returns, while a separate progress view may spin during the refresh. The
 * state hooks only run prebuilt animations, and pull distance is ignored. The progress view is
 * shown only when mRefreshProgressVisable is set, and it spins only when mRefreshProgressType is
 * 1.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

public class FlipLoadingLayout extends LoadingLayout {

	private static final int FLIP_ANIMATION_DURATION = 150;

	private final Animation mRotateAnimation;
	private final Animation mResetRotateAnimation;

	private final Animation mProgressRotateAnimation;
	/**
	 * 旋转进度条一次的时间
	 */
	private final int mProgressRotateAnimationDuration;

	public FlipLoadingLayout(Context context, Mode mode,
			PullToRefreshBase.ScrollDirection scrollDirection, PTRResources resources) {
		super(context, mode, scrollDirection, resources);

		// The turn runs counter-clockwise for pulls from the start and clockwise for any other
		// mode.
		final int rotateAngle = mode == Mode.PULL_FROM_START ? -180 : 180;

		mRotateAnimation = new RotateAnimation(0, rotateAngle,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
		// With fill-after, the arrow keeps its turned pose once the 150 ms turn ends.
		mRotateAnimation.setFillAfter(true);

		mResetRotateAnimation = new RotateAnimation(rotateAngle, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mResetRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mResetRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
		mResetRotateAnimation.setFillAfter(true);

		Attrs attribute = Attrs.refresh_progress_duration;
		// The length of one spin comes from the refresh_progress_duration attribute when present,
		// else 2000 ms.
		if (resources.hasValue(attribute.getValue())) {
			mProgressRotateAnimationDuration = resources
					.getInt(attribute.getValue());
		} else {
			mProgressRotateAnimationDuration = 2000;
		}

		mProgressRotateAnimation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mProgressRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mProgressRotateAnimation
				.setDuration(mProgressRotateAnimationDuration);
		mProgressRotateAnimation.setRepeatCount(Animation.INFINITE);
		mProgressRotateAnimation.setRepeatMode(Animation.RESTART);
	}

	public void onLoadingDrawableSet(Drawable imageDrawable) {
		if (null != imageDrawable) {
			final int dWidth = imageDrawable.getIntrinsicWidth();
			final int dHeight = imageDrawable.getIntrinsicHeight();

			final ViewGroup.LayoutParams lp = mRefreshImage.getLayoutParams();
			// The image gets a square box sized by its larger intrinsic side. For example, a 24 by
			// 32 drawable gets a 32 by 32 box.
			lp.width = lp.height = Math.max(dWidth, dHeight);

			mRefreshImage.requestLayout();
		}
	}

	public void onPullImpl(float scaleOfLayout) {
	}

	public void pullToRefreshImpl() {
		// Only start reverse Animation if we're currently flipped
		mRefreshImage.setVisibility(View.VISIBLE);
		// The reverse turn runs only when the image's current animation is the forward turn. A
		// first pull, or one after the animation was cleared, shows no turn back.
		if (mRotateAnimation == mRefreshImage.getAnimation()) {
			mRefreshImage.startAnimation(mResetRotateAnimation);
		}
	}

	public void refreshingImpl() {
		mRefreshImage.clearAnimation();
		// INVISIBLE keeps the arrow's space in the layout while the progress view is shown.
		mRefreshImage.setVisibility(View.INVISIBLE);

		if (mRefreshProgressVisable) {
			mRefreshProgress.setVisibility(View.VISIBLE);
			if (mRefreshProgressType == 1) {
				mRefreshProgress.startAnimation(mProgressRotateAnimation);
			}
		}
	}

	public void releaseToRefreshImpl() {
		mRefreshImage.setVisibility(View.VISIBLE);
		mRefreshImage.startAnimation(mRotateAnimation);
	}

	public void resetImpl() {
		mRefreshImage.clearAnimation();
		if (mRefreshProgressVisable) {
			if (mRefreshProgressType == 1) {
				mRefreshProgress.clearAnimation();
			}
			// GONE takes the progress view out of the layout until the next refresh shows it
			// again.
			mRefreshProgress.setVisibility(View.GONE);
		}
	}
}
