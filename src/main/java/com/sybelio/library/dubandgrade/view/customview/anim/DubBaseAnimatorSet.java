/*
 * Base for show animations: playOn builds a fresh AnimatorSet, lets the subclass add animators for
 * the view through setAnimation, applies one duration to all of them and starts it, forwarding
 * lifecycle events to an optional listener.
 */
package com.sybelio.library.dubandgrade.view.customview.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * A dialog's show animation: subclasses fill the AnimatorSet for the view; playOn runs it and
 * tells the listener.
 */
public abstract class DubBaseAnimatorSet {

    /** Start, repeat, end and cancel of the animation. */
    public interface AnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationRepeat(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);
    }

    protected AnimatorSet mAnimatorSet = new AnimatorSet();
    /**
     * Milliseconds applied to every animator in the set by playOn; subclasses may change it before
     * playOn runs.
     */
    protected long mDuration = 500;
    private AnimatorListener mListener;

    /** Adds the animators for view to mAnimatorSet. */
    public abstract void setAnimation(View view);

    /**
     * Returns this for chaining; the listener must be set before playOn, since only then is the
     * forwarding listener attached.
     */
    public DubBaseAnimatorSet listener(AnimatorListener listener) {
        mListener = listener;
        return this;
    }

    public void playOn(View view) {
        // A new set per call keeps animators from an earlier playOn from being added again and
        // replayed.
        mAnimatorSet = new AnimatorSet();
        setAnimation(view);
        mAnimatorSet.setDuration(mDuration);
        if (mListener != null) {
            mAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mListener.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mListener.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mListener.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    mListener.onAnimationRepeat(animation);
                }
            });
        }
        mAnimatorSet.start();
    }
}
