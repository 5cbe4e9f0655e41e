package com.sybelio.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * JCVideoPlayer that follows finger gestures on its surface: a sideways drag seeks, a vertical drag
 * changes volume or brightness. The subclass reads the gesture into these fields in onTouch.
 */
public abstract class CommonVideoPlayerTouth extends JCVideoPlayer {
    /** Position (ms) when the seek gesture started. */
    protected int mDownPosition;

    public CommonVideoPlayerTouth(Context context) {
        super(context);
    }

    public CommonVideoPlayerTouth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** During a seek gesture the time text and the bar show where the video will go. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (currentTimeTextView != null) {
            currentTimeTextView.setText(seekTime);
        }
        if (progressBar != null && totalTimeDuration > 0) {
            progressBar.setProgress((int) (seekTimePosition * 100L / totalTimeDuration));
        }
    }

    /** The volume gesture already set the stream volume; this player shows no volume panel. */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    /** Steps the window's brightness by percent (of full brightness), between 1% and 100%. */
    protected void setBrightness(float percent) {
        AppCompatActivity activity = JCUtils.getAppCompActivity(getContext());
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        float current = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        params.screenBrightness = Math.max(0.01f, Math.min(1f, current + percent / 100f));
        activity.getWindow().setAttributes(params);
    }

    /** The seek preview ends: the progress timer takes the texts back. */
    protected void dismissProgressDialog() {
    }

    protected void dismissVolumeDialog() {
    }

    protected void dismissBrightnessDialog() {
    }
}
