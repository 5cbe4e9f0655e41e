/*
 * Declares the native methods a hybrid page can call, grouped by loading, toasts, login, audio and
 * video playback, recording, local storage, the page queue and uploads; most take one string
 * argument from the page.
 */
package com.sybelio.library.framgent;

/**
 * The JS-to-native calls every hybrid web page offers (loading, toast, login, audio, video,
 * recording, local storage, page queue, uploads). Payloads are JSON strings from the page.
 */
public interface IBaseJsCallNativeFuntion {
    void log_b(String tag, String message);

    void registerCallBackFunction(String params);

    void unregisterCallBackFunction(String params);

    void openLiveStream(String params);

    void commonJs(String params);

    void setInitParams(String initParams);

    /**
     * One of the methods whose result goes back to the page as a String; the six others are
     * getAppIsLogin, isExistApp and the four localStorage methods.
     */
    String getInitParams();

    void pageQueueNew(String pageId);

    void pageQueueQuit();

    void pageQueueRefresh(String pageId);

    void pageQueueBack(String pageId);

    void openSecondWebview(String params);

    void setScreenOrientation(String orientation);

    String getAppIsLogin();

    void goHome(String params);

    /**
     * Takes no argument, as do pageQueueQuit and disMissView among the void methods.
     */
    void setCanGoBack();

    void innerJump(String params);

    void timeStatistics(String params);

    void takeVideo(String params);

    void uploadImageCloud(String params);

    void uploadFileCloud(String params);

    void loadAudio(String params);

    void pauseAudio(String params);

    String isExistApp(String params);

    void openApp(String params);

    /**
     * Besides the page's string, seekAudio and setAudioVolume take a float, the only non-string
     * parameters in the interface.
     */
    void seekAudio(String params, float initialTime);

    void setAudioVolume(String params, float volume);

    void stopAudio(String params);

    void playAudioControl(String params);

    void playAudio(String params);

    void oralStartRecord(String params);

    void oralStopRecord(String params);

    void oralStartPlayback(String params);

    void oralStopPlayback(String params);

    String localStorageClear(String params);

    String localStorageGet(String params);

    String localStorageRemove(String params);

    String localStorageSet(String params);

    void playerVideo(String params);

    void closeVideo(String params);

    void closeLoading(String params);

    void showLoading(String params);

    void showToast(String params);

    void openBrowser(String params);

    void redirectLogin(String params);

    void disMissView();

    void externalConfig(String info);

    void showPhotoBrowser(String json);

    void showVoicePanel(String json);

    void showTakePhoto(String json);
}
