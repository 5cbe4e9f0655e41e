/*
 * Wraps one SuperpoweredMediaPlayer for one media url and keeps its status, path, looping, volume
 * and tempo. play drives a small state machine that prepares the player when needed, starts it,
 * and then requests transient audio focus. While the player is playing, a main-looper handler
 * polls the position every 50 ms and reports progress. The completion, error, pause and stop paths
 * set a status and end the polling. Each status change is broadcast to the registered listeners,
 * and the player is released once the last listener unregisters.
 */
package com.sybelio.library.superaudio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sybelio.audio.mediaplayer.superpowered.SuperpoweredMediaPlayer;
import com.sybelio.audio.mediaplayer.superpowered.SuperpoweredMediaPlayer.OnCompletionListener;
import com.sybelio.audio.mediaplayer.superpowered.SuperpoweredMediaPlayer.OnErrorListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class SuperpoweredAudioPlayerItem {
	private YrLogger mLogger = new YrLogger("AudioPlayerItem");
	private SuperpoweredMediaPlayer mMediaPlayer = new SuperpoweredMediaPlayer();
	private String mPlayPath = null;
	private boolean mIsCycle = false;
	/**
	 * -1 marks no volume set; only values of 0 or more are applied to the player.
	 */
	private float mVolume = -1f;
	private float mTempo = 1f;
	private String mPlayUrl = null;
	private Set<OnAudioPlayListener> mPlayerObservers = new HashSet<OnAudioPlayListener>();
	/**
	 * Polling interval in milliseconds, which gives about 20 progress callbacks per second while
	 * playing.
	 */
	private static final int DELAY_TIME = 50;
	private static final int HANDLER_ID = 1;
	private AudioPlayStatus mAudioPlayStatus = AudioPlayStatus.Null;
	/**
	 * Only stored here; the manager reads it to decide whether a finished download should start
	 * playback.
	 */
	private AudioPlayStatus mAudioPlayPreStatus = AudioPlayStatus.Null;

	private final OnAudioFocusChangeListener onAudioFocusChangeListener = new OnAudioFocusChangeListener() {

		@Override
		public void onAudioFocusChange(int focusChange) {
			switch (focusChange) {

			case AudioManager.AUDIOFOCUS_GAIN:
				break;

			case AudioManager.AUDIOFOCUS_LOSS:

			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				// Loss of focus, permanent or transient, only reports AudioFocusLoss to listeners
				// while playing; the player itself is not paused here.
				if (mMediaPlayer.isPlaying() && mAudioPlayStatus == AudioPlayStatus.Play) {
					for (OnAudioPlayListener listener : mPlayerObservers) {
						listener.onPlayState(mPlayUrl, AudioPlayStatus.AudioFocusLoss);
					}
				}
				break;

			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				break;
			}
		}
	};

	/**
	 * Reschedules itself after each run until HANDLER_ID messages are removed. If the player
	 * throws, for example after release, the reschedule is skipped and polling ends.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			try {
				if (mMediaPlayer.isPlaying()) {
					onPlayProgress(mPlayUrl, mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
				}

				sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
			} catch (Exception e) {

			}
		}
	};

	public SuperpoweredAudioPlayerItem(String playUrl, String playPath, boolean isCycle) {
		mPlayUrl = playUrl;
		mPlayPath = playPath;
		mIsCycle = isCycle;

		mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(SuperpoweredMediaPlayer mp) {
				mLogger.d("onCompletion");
				// When looping, completion is ignored, so the status stays Play and polling
				// continues.
				if (!mIsCycle) {
					abandonAudioFocus();
					setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Complete);
					mHandler.removeMessages(HANDLER_ID);
				}
			}
		});

		mMediaPlayer.setOnErrorListener(new OnErrorListener() {
			public void onError(SuperpoweredMediaPlayer mp) {
				mLogger.d("onError");

				// Sets PlayError, stops polling and deletes the file at the current play path.
				setAudioPlayStatus(mPlayUrl, AudioPlayStatus.PlayError);
				mHandler.removeMessages(HANDLER_ID);
				FileUtils.delFile(mPlayPath);
			}
		});
	}

	public SuperpoweredAudioPlayerItem(String playUrl, String playPath, boolean isCycle, float volume) {
		this(playUrl, playPath, isCycle);
		mVolume = volume;
	}

	private void onPlayProgress(String mediaUrl, int result, int duration) {
		for (OnAudioPlayListener listener : mPlayerObservers) {
			listener.onPlayProgress(mediaUrl, result, duration);
		}
	}

	private void abandonAudioFocus() {
		AudioManager audio = (AudioManager) ContextProvider.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		audio.abandonAudioFocus(onAudioFocusChangeListener);
	}

	public AudioPlayStatus getAudioPlayPreStatus() {
		return mAudioPlayPreStatus;
	}

	public AudioPlayStatus getAudioPlayStatus() {
		return mAudioPlayStatus;
	}

	public int getCurrentPosition() {
		return mMediaPlayer.getCurrentPosition();
	}

	public int getDuration() {
		return mMediaPlayer.getDuration();
	}

	public String getPlayUrl() {
		return mPlayUrl;
	}

	/**
	 * mPlayPath must already point to a file. Stored volume and tempo values of 0 or more are
	 * applied after prepare, so settings made before preparation take effect.
	 */
	public void initPrepareMedia() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
		mMediaPlayer.setDataSource(new File(mPlayPath));
		mMediaPlayer.setLooping(mIsCycle);
		mMediaPlayer.prepare();

		if (mVolume >= 0) {
			mMediaPlayer.setVolume(mVolume);
		}

		if (mTempo >= 0) {
			mMediaPlayer.setTempo(mTempo);
		}
	}

	/**
	 * If the player throws, the method returns false and the status is left unchanged.
	 */
	public boolean pause() {
		mLogger.d("pause");

		try {
			mMediaPlayer.pause();
			abandonAudioFocus();
			setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Pause);
			mHandler.removeMessages(HANDLER_ID);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public boolean play(String playPath, boolean isCycle) {
		mPlayPath = playPath;
		mIsCycle = isCycle;
		return play();
	}

	public void registerListener(OnAudioPlayListener listener) {
		if (null != listener) {
			mPlayerObservers.add(listener);
		}
	}

	public void release() {
		abandonAudioFocus();
		mMediaPlayer.release();
	}

	public boolean reset() {
		mLogger.d("reset");

		try {
			mMediaPlayer.reset();
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public boolean seekTo(int time) {
		mLogger.d("seekTo");

		try {
			mMediaPlayer.seekTo(time);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public void setAudioPlayPreStatus(AudioPlayStatus audioPlayStatus) {
		mAudioPlayPreStatus = audioPlayStatus;
	}

	public void setAudioPlayStatus(String mediaUrl, AudioPlayStatus audioPlayStatus) {
		mLogger.d("setAudioPlayStatus : " + audioPlayStatus.toString());

		mAudioPlayStatus = audioPlayStatus;
		for (OnAudioPlayListener listener : mPlayerObservers) {
			listener.onPlayState(mediaUrl, mAudioPlayStatus);
		}
	}

	public void setPlayPath(String path) {
		mPlayPath = path;
	}

	public void setTempo(float tempo) {
		mTempo = tempo;

		if (mMediaPlayer != null && tempo >= 0) {
			mMediaPlayer.setTempo(tempo);
		}
	}

	public void setVolume(float volume) {
		mVolume = volume;

		if (mMediaPlayer != null && volume >= 0) {
			mMediaPlayer.setVolume(volume);
		}
	}

	public boolean stop() {
		mLogger.d("stop");

		try {
			mMediaPlayer.stop();
			abandonAudioFocus();
			setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Stop);
			mHandler.removeMessages(HANDLER_ID);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Removing the last observer stops polling, gives up audio focus and releases the player.
	 */
	public void unregisterListener(OnAudioPlayListener listener) {
		if (null != listener) {
			mPlayerObservers.remove(listener);

			if (mPlayerObservers.size() == 0) {
				mHandler.removeMessages(HANDLER_ID);
				abandonAudioFocus();
				mMediaPlayer.release();
			}
		}
	}

	public boolean play(String playPath) {
		mPlayPath = playPath;
		return play();
	}

	/**
	 * Statuses fall through the cases. Null, PlayError, Buffer and BufferComplete prepare first,
	 * then start like Pause, which sets Play and begins polling; Play does nothing. Stop resets
	 * and prepares again, while Complete, buffer errors and other statuses return false without
	 * requesting focus.
	 */
	public boolean play() {
		mLogger.d("play");

		try {
			switch (mAudioPlayStatus) {
			case Null:
			case PlayError:
			case Buffer:
			case BufferComplete:
				initPrepareMedia();
			case Pause:
				mMediaPlayer.start();
				setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Play);
				mHandler.sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
			case Play:
				break;
			case Stop:
				mMediaPlayer.reset();
				initPrepareMedia();
				mMediaPlayer.start();
				setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Play);
				mHandler.sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
				break;
			default:
				return false;
			}

			AudioManager audio = (AudioManager) ContextProvider.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			// Focus is requested after every successful path, including when the item is already
			// playing.
			audio.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure in preparing or starting is reported as PlayErrorNoFile, and the file at
			// the current path is deleted.
			setAudioPlayStatus(mPlayUrl, AudioPlayStatus.PlayErrorNoFile);
			FileUtils.delFile(mPlayPath);
		}
		return false;
	}
}
