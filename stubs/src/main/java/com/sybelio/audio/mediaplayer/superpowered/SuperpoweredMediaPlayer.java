// Stand-in for the Superpowered SDK's native media player (not served): it keeps the play state
// and position by the clock; no sound is made. A track is taken as 10 seconds long.
package com.sybelio.audio.mediaplayer.superpowered;

import java.io.File;
import java.io.IOException;

public class SuperpoweredMediaPlayer {

    public interface OnCompletionListener {
        void onCompletion(SuperpoweredMediaPlayer mp);
    }

    public interface OnErrorListener {
        void onError(SuperpoweredMediaPlayer mp);
    }

    private static final int DURATION_MS = 10000;

    private File mSource;
    private boolean mPlaying;
    private boolean mLooping;
    private long mStartedAt;
    private int mPosition;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;

    public void setDataSource(File file) throws IOException {
        mSource = file;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void prepare() throws IOException {
        if (mSource == null || !mSource.exists()) {
            throw new IOException("no source");
        }
        mPosition = 0;
    }

    public void start() {
        mStartedAt = System.currentTimeMillis();
        mPlaying = true;
    }

    public void pause() {
        mPosition = getCurrentPosition();
        mPlaying = false;
    }

    public void stop() {
        mPlaying = false;
        mPosition = 0;
    }

    public void reset() {
        stop();
        mSource = null;
    }

    public void release() {
        reset();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public int getCurrentPosition() {
        if (!mPlaying) {
            return mPosition;
        }
        int position = mPosition + (int) (System.currentTimeMillis() - mStartedAt);
        // Position runs on the wall clock from start or the last seek: 12500 ms after starting at
        // 0 reads 2500 when looping, else stays 10000, and no completion listener is ever called.
        return mLooping ? position % DURATION_MS : Math.min(position, DURATION_MS);
    }

    public int getDuration() {
        return DURATION_MS;
    }

    public void seekTo(int ms) {
        mPosition = ms;
        mStartedAt = System.currentTimeMillis();
    }

    public void setVolume(float volume) {
    }

    public void setTempo(float tempo) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }
}
