/*
 * For each frame, computes a rotation about the Y axis interpolated from the start angle to the
 * end angle. A Camera builds the 3D matrix, which is then shifted so it turns around the given
 * centre. setParam must be called before the animation runs, because every field defaults to zero.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Turns a view about its vertical axis (around a centre, pushed back by depthZ). */
public class Rotate3dAnimation extends Animation {

	private float mFromDegrees;
	private float mToDegrees;
	private float mCenterX;
	private float mCenterY;
	private float mDepthZ;
	private boolean mReverse;
	private final Camera mCamera = new Camera();

	public void setParam(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ,
			boolean reverse) {
		mFromDegrees = fromDegrees;
		mToDegrees = toDegrees;
		mCenterX = centerX;
		mCenterY = centerY;
		mDepthZ = depthZ;
		mReverse = reverse;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		float degrees = mFromDegrees + (mToDegrees - mFromDegrees) * interpolatedTime;
		Matrix matrix = t.getMatrix();
		mCamera.save();
		// Depth goes from 0 to depthZ when reverse is set, and from depthZ to 0 otherwise. With
		// depthZ 300, both give 150 at half time.
		mCamera.translate(0, 0, mReverse ? mDepthZ * interpolatedTime : mDepthZ * (1 - interpolatedTime));
		mCamera.rotateY(degrees);
		mCamera.getMatrix(matrix);
		mCamera.restore();
		matrix.preTranslate(-mCenterX, -mCenterY);
		matrix.postTranslate(mCenterX, mCenterY);
	}
}
