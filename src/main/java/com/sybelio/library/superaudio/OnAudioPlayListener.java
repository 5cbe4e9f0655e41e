package com.sybelio.library.superaudio;

/** Hears the player: download progress, play progress (ms) and state of an audio URL. */
public interface OnAudioPlayListener {

    void onBufferProgress(String url, int progress);

    void onPlayProgress(String url, int currentTime, int duration);

    void onPlayState(String url, AudioPlayStatus status);
}
