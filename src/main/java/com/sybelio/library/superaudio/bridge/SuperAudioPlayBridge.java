/*
 * Adapts the shared SuperpoweredAudioPlayManager singleton to an ISuperAudioBridgeCallBack.
 * Control calls (play, pause, seek, stop, volume, tempo) are forwarded to the manager. Its state
 * and progress events come back through onPlayState and onPlayProgress, are turned into URL-keyed
 * state strings with times in seconds, and are handed to the callback as Object arrays. Loading
 * goes through the prepare listener or CacheResource, and a completed download is transcoded on a
 * background thread before "loaded" is reported. The constructor registers this object with the
 * manager, so release must be called to unregister it.
 */
package com.sybelio.library.superaudio.bridge;

import android.content.Context;
import android.media.AudioManager;
import android.os.AsyncTask;

import com.sybelio.audio.transcode.TranscodeUtil;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.superaudio.AudioPlayStatus;
import com.sybelio.library.superaudio.OnAudioPlayListener;
import com.sybelio.library.superaudio.OnSupderPerpareLoadedListener;
import com.sybelio.library.superaudio.SuperpoweredAudioPlayManager;
import com.sybelio.library.superaudio.constant.AudioConstant;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.io.File;

public class SuperAudioPlayBridge implements ISuperPlayInterface, OnAudioPlayListener, GetResourcesObserver {

    /**
     * These state strings travel as the second element of the callback args; error cases send a
     * numeric AudioConstant code converted to a string in the same slot instead.
     */
    private static final String AUDIO_DOWN_ING = "loading";

    private static final String AUDIO_DOWN_END = "loaded";

    private static final String AUDIO_PLAY_ING = "playing";

    private static final String AUDIO_PLAY_INIT = "init";

    private static final String AUDIO_PLAY_ENDED = "ended";

    private static final String AUDIO_PLAY_PAUSE = "paused";

    private static final String AUDIO_PLAY_STOP = "stop";

    private ISuperAudioBridgeCallBack mCallBack;

    private AudioManager mAudioManager;

    private OnSupderPerpareLoadedListener mPerpareLoadedListener;

    /**
     * Set once the low-volume warning has fired and never reset here, so the warning is given at
     * most once per bridge instance.
     */
    private boolean mIsNotice = false;

    /**
     * When false, a Stop state is reported to the callback as ended rather than stop.
     */
    private boolean mCallBackStopState = true;

    public SuperAudioPlayBridge(ISuperAudioBridgeCallBack callBack, boolean callBackStopState) {
        mCallBack = callBack;
        mCallBackStopState = callBackStopState;
        // Used only to read the music stream volume when playback starts.
        mAudioManager = (AudioManager) ContextProvider.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The bridge stays registered with the singleton until release() is called.
        SuperpoweredAudioPlayManager.getInstance().registerListener(this);
    }

    /**
     * Divides both values by 1000, so 1500 becomes 1.5. Every call in this class passes 0 and 0,
     * so load callbacks carry 0.0 for both numbers.
     */
    private void callBackLoadAudioProgress(String audioUrl, String state, int buffer, int duration) {
        float loadPercentage = (float) buffer / (float) 1000;
        float timeTotal = (float) duration / (float) (1000);
        YrLogger.d("PlayState", loadPercentage + "========" + timeTotal);
        // Args layout is url, state, then the two floats; the callback must read them in this
        // order.
        Object[] args = new Object[]{audioUrl, state, loadPercentage, timeTotal};
        if (mCallBack != null) {
            mCallBack.onSuperLoadProgressCallBack(args);
        }
    }

    /**
     * Converts milliseconds to seconds: currentTime 2500 and duration 60000 give 2.5 and 60.0.
     */
    private void callBackPlayProgress(String audioUrl, String state, int currentTime, int duration) {
        float currentTimeF = (float) currentTime / (float) 1000;
        float timeTotal = (float) duration / (float) (1000);
        YrLogger.d("PlayState", currentTimeF + "========" + timeTotal);
        Object[] args = new Object[]{audioUrl, state, currentTimeF, timeTotal};
        if (mCallBack != null) {
            mCallBack.onSuperPlayProgressCallBack(args);
        }
    }

    @Override
    public void onPlayProgress(String audioUrl, int currentTime, int totalTime) {
        // Events without a URL are dropped because every callback is keyed by URL.
        if (Utils.isStringEmpty(audioUrl)) {
            return;
        }
        callBackPlayProgress(audioUrl, AUDIO_PLAY_ING, currentTime, totalTime);
    }

    @Override
    public void onPlayState(String audioUrl, AudioPlayStatus status) {
        if (Utils.isStringEmpty(audioUrl)) {
            return;
        }
        // Buffer errors are mapped to the download layer's status codes
        switch (status) {
            case Complete:
                YrLogger.d("PlayState", "-----AUDIO_PLAY_ENDED");
                callBackPlayProgress(audioUrl, AUDIO_PLAY_ENDED, 0, 0);
                break;
            case Play:
                // Play first reports the load as finished, then the init state, so a listener sees
                // "loaded" before "init".
                callBackLoadAudioProgress(audioUrl, AUDIO_DOWN_END, 0, 0);
                callBackPlayProgress(audioUrl, AUDIO_PLAY_INIT, 0, 0);
                if (!mIsNotice) {
                    int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // The float casts avoid integer division, which would give 0. Volume 4 of 15
                    // is 0.27 and triggers the warning; 5 of 15 is 0.33 and does not.
                    if ((float) currentVolume / (float) maxVolume < 0.3) {
                        mIsNotice = true;
                        if (mCallBack != null) {
                            mCallBack.onSuperVolumeTooSmall();
                        }
                    }
                }
                break;
            case Pause:
                YrLogger.d("PlayState", "-----AUDIO_PLAY_PAUSE");
                callBackPlayProgress(audioUrl, AUDIO_PLAY_PAUSE, 0, 0);
                break;
            case Stop:
                if (mCallBackStopState) {
                    callBackPlayProgress(audioUrl, AUDIO_PLAY_STOP, 0, 0);
                } else {
                    // Without stop callbacks, a stop is reported as ended
                    YrLogger.d("PlayState", "-----AUDIO_PLAY_ENDED");
                    callBackPlayProgress(audioUrl, AUDIO_PLAY_ENDED, 0, 0);
                }
                break;
            case BufferErrorInStream:
                downloadError(audioUrl, 2005);
                break;
            case BufferErrorSpaceNoEnough:
                downloadError(audioUrl, 2002);
                break;
            case BufferErrorFileNoFind:
                downloadError(audioUrl, 2004);
                break;
            case BufferError:
                downloadError(audioUrl, 2006);
                break;
            case BufferErrorSaveError:
                downloadError(audioUrl, 2008);
                break;
            case BufferErrorLockFile:
                downloadError(audioUrl, 2011);
                break;
            case Buffer:
                callBackLoadAudioProgress(audioUrl, AUDIO_DOWN_ING, 0, 0);
                break;
            case PlayError:
                // Playback failures go out on the play-progress channel with the code as state,
                // for example "30301".
                callBackPlayProgress(audioUrl, AudioConstant.ERROR_PLAY_OTHER + "", 0, 0);
                break;
            case PlayErrorNoFile:
                callBackPlayProgress(audioUrl, AudioConstant.ERROR_PLAY_NO_FILE + "", 0, 0);
                break;
        }
    }

    @Override
    public void superAudioVolume(String audioUrl, float volume) {
        SuperpoweredAudioPlayManager.getInstance().setVolume(audioUrl, volume);
    }

    @Override
    public void superLoadAudio(String url) {

        // A prepared local source is copied to cache instead of fetched, with this bridge passed
        // along; otherwise CacheResource reports back through this object's onResourcesCompleted
        // or onResourcesError.
        if (mPerpareLoadedListener != null && mPerpareLoadedListener.perparedSuperLocalSource(url)) {
            mPerpareLoadedListener.copySuperSourceToCache(this, url);
        } else {
            CacheResource.getInstance().getCacheResource(this, url);
        }
    }

    @Override
    public void superPauseAudio(String audioUrl) {
        SuperpoweredAudioPlayManager.getInstance().pause(audioUrl);
    }

    /**
     * 暂停当前音频
     */
    @Override
    public void superPauseCurrentAudio() {
        SuperpoweredAudioPlayManager.getInstance().pauseCurrent();
    }

    @Override
    public void superPlayAudio(String url) {
        // A false result from the manager is reported as ERROR_PLAY_URL_EMPTY on the play channel.
        if (!SuperpoweredAudioPlayManager.getInstance().playAndStopPre(url)) {
            callBackPlayProgress(url, AudioConstant.ERROR_PLAY_URL_EMPTY + "", 0, 0);
        }
    }

    @Override
    public void superSeekAudio(String audioUrl, float time) {
        // Seconds become milliseconds: 12.5 gives 12500, and any fraction of a millisecond is
        // truncated by the int cast.
        SuperpoweredAudioPlayManager.getInstance().seekTo(audioUrl, (int) (time * 1000));
    }

    @Override
    public void superStopAudio(String audioUrl) {
        // An empty URL is ignored rather than passed to the manager.
        if (Utils.isStringEmpty(audioUrl)) {
            return;
        }
        SuperpoweredAudioPlayManager.getInstance().stop(audioUrl);
    }

    @Override
    public void superStopCurrentAudio() {
        SuperpoweredAudioPlayManager.getInstance().stopCurrent();
    }

    @Override
    public void supersetTempo(String audioUrl, int tempo) {
        SuperpoweredAudioPlayManager.getInstance().setTempo(audioUrl, tempo);
    }

    /**
     * Maps download-layer status codes to AudioConstant codes: 2002 to 30100, 2004 to 30101, 2005
     * and 2011 both to 30102, 2008 to 30104. Anything else, such as 2006, goes to 30103.
     */
    private void downloadError(String audioUrl, int errorCode) {
        if (errorCode == 2002) {
            callBackLoadAudioProgress(audioUrl, AudioConstant.ERROR_DOWN_LOAD_NO_ENOUGH + "", 0, 0);
        } else if (errorCode == 2004) {
            callBackLoadAudioProgress(audioUrl, AudioConstant.ERROR_DOWN_LOAD_NO_FILE + "", 0, 0);
        } else if (errorCode == 2005) {
            callBackLoadAudioProgress(audioUrl, AudioConstant.ERROR_DOWN_LOAD_IO_EXCEPTION + "", 0, 0);
        } else if (errorCode == 2011) {
            callBackLoadAudioProgress(audioUrl, AudioConstant.ERROR_DOWN_LOAD_IO_EXCEPTION + "", 0, 0);
        } else if (errorCode == 2008) {
            callBackLoadAudioProgress(audioUrl, AudioConstant.ERROR_DOWN_LOAD_SAVE + "", 0, 0);
        } else {
            callBackLoadAudioProgress(audioUrl, AudioConstant.ERROR_DOWN_LOAD_OTHER + "", 0, 0);
        }
    }

    @Override
    public void onResourcesError(String file, StatusMessage error) {
        // The file string is used as the URL key of the load callback.
        downloadError(file, error.getStatusCode());
    }

    @Override
    public void onResourcesCompleted(final String file, final CompletedResource result) {
        // Transcoding runs off the main thread; onPostExecute then reports "loaded" on the UI
        // thread.
        new AsyncTask<Void, Integer, Void>() {

            @Override
            protected void onProgressUpdate(Integer... values) {

            }

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    File woFile = result.getCompleteFile();
                    if (woFile.exists()) {
                        // Output goes to a sibling ".trans" file, which replaces the original only
                        // if transcode returns true and the file exists.
                        File tpFile = new File(woFile.getParentFile(), woFile.getName() + ".trans");
                        if (TranscodeUtil.transcode(woFile.getAbsolutePath(), tpFile.getAbsolutePath(), false, 10)) {
                            if (tpFile.exists()) {
                                tpFile.renameTo(woFile);
                            }
                        }
                    }
                } catch (Exception e) {

                } catch (Error e1) {

                }
                return null;

            }

            @Override
            protected void onPostExecute(Void result) {
                callBackLoadAudioProgress(file, AUDIO_DOWN_END, 0, 0);
            }
        }.execute();
    }

    /**
     * Download and buffer progress are not forwarded to the callback.
     */
    @Override
    public void onProgress(int progress, String file) {

    }

    @Override
    public void onBufferProgress(String url, int position) {

    }

    public void release() {
        SuperpoweredAudioPlayManager.getInstance().unregisterListener(this);
    }

    public void setOnPerpareLoadedListener(OnSupderPerpareLoadedListener listener) {
        mPerpareLoadedListener = listener;
        // Stored here for superLoadAudio and also handed to the manager.
        SuperpoweredAudioPlayManager.getInstance().setOnPerpareLoadedListener(listener);
    }

    public void stopAllAudios() {
        SuperpoweredAudioPlayManager.getInstance().stopAllAudio();
    }
}
