package com.sybelio.library.superaudio.bridge;

/** Player commands a web page sends to the Superpowered audio bridge. */
public interface ISuperPlayInterface {

    void superLoadAudio(String url);

    void superPlayAudio(String url);

    void superPauseAudio(String audioUrl);

    void superPauseCurrentAudio();

    void superStopAudio(String audioUrl);

    void superStopCurrentAudio();

    void superSeekAudio(String audioUrl, float time);

    void superAudioVolume(String audioUrl, float volume);

    void supersetTempo(String audioUrl, int tempo);
}
