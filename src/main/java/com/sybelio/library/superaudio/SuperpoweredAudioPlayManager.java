/*
 * Keeps one player item per media url in a shared static map and acts as the single entry point
 * for playing, pausing, seeking and stopping them. play creates or reuses an item, marks it
 * Buffer, and then either plays a local path directly, asks the prepare-loaded listener to copy
 * the source, or asks CacheResource to fetch it. The fetch ends in onResourcesCompleted, which
 * transcodes the file in the background and then plays it unless a pause was requested meanwhile.
 * Status changes from items come back through onPlayState, which forwards them to this manager's
 * own observers, drops items that reached a terminal status, and may resume a saved recover url.
 */
package com.sybelio.library.superaudio;

import android.os.AsyncTask;

import com.sybelio.audio.transcode.TranscodeUtil;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SuperpoweredAudioPlayManager implements GetResourcesObserver, OnAudioPlayListener {
	private static final String FILE_HEADER = "file://";
	/**
	 * Items keyed by media url; every synchronized block in this class locks on this map, and that
	 * lock also guards mCurrentUrl.
	 */
	private static Map<String, SuperpoweredAudioPlayerItem> sAudioMap = new ConcurrentHashMap<String, SuperpoweredAudioPlayerItem>();
	private static SuperpoweredAudioPlayManager mAudioPlayManager = null;
	private YrLogger mLogger = new YrLogger("AudioPlayManager");
	private Set<OnAudioPlayListener> mPlayerObservers = new HashSet<OnAudioPlayListener>();
	/**
	 * Empty means no current url; play sets it and onPlayState clears it when that url reaches a
	 * terminal status.
	 */
	private String mCurrentUrl = "";
	private OnSupderPerpareLoadedListener mPerpareLoadedListener;
	/**
	 * Set by playAndPausePreNeedRecover; when another url finishes, or pauseAndRecover is called
	 * with a different url, this url is played again.
	 */
	private String mRecoverUrl;

	public static synchronized SuperpoweredAudioPlayManager getInstance() {
		if (mAudioPlayManager == null) {
			mAudioPlayManager = new SuperpoweredAudioPlayManager();
		}

		return mAudioPlayManager;
	}

	private SuperpoweredAudioPlayManager() {

	}

	/**
	 * Any of these six statuses lets play restart buffering on an existing item, the same as Null.
	 */
	private boolean isBufferError(SuperpoweredAudioPlayerItem item) {
		return item.getAudioPlayStatus() == AudioPlayStatus.BufferError || item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorSpaceNoEnough
			|| item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorFileNoFind || item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorInStream
			|| item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorSaveError || item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorLockFile;
	}

	private boolean isPlayError(AudioPlayStatus playStatus) {
		return playStatus == AudioPlayStatus.PlayError || playStatus == AudioPlayStatus.PlayErrorNoFile;
	}

	/**
	 * Records a requested status that onResourcesCompleted checks before playing, so a download
	 * that finishes later can be kept from starting sound.
	 */
	private void setItemPreStatus(String mediaUrl, AudioPlayStatus audioPlayStatus) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return;
		}

		synchronized (sAudioMap) {
			if (null != sAudioMap.get(mediaUrl)) {
				mLogger.i("pause " + mediaUrl);
				sAudioMap.get(mediaUrl).setAudioPlayPreStatus(audioPlayStatus);
			}
		}
	}

	/**
	 * Returns 0 for an empty url, for a url with no cache file, and for a file that fails to
	 * prepare. For a url not in the map, a temporary item is prepared from the cache file only to
	 * read its length; that item is never put in the map and is released once read.
	 */
	public int getAudioPlayDuration(String mediaUrl) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return 0;
		}

		SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);

		if (audioPlayerItem == null) {
			audioPlayerItem = new SuperpoweredAudioPlayerItem(mediaUrl, null, false);
			File file = CacheResource.getInstance().getCacheFile(mediaUrl);
			if (file != null) {
				audioPlayerItem.setPlayPath(file.getAbsolutePath());
				try {
					audioPlayerItem.initPrepareMedia();
					return audioPlayerItem.getDuration();
				} catch (Exception e) {
					return 0;
				} finally {
					audioPlayerItem.release();
				}
			} else {
				YQZYToast.getCustomToast("找不到播放路径!").show();
			}

			return 0;
		} else {
			// A mapped item reports its own player's duration whatever state it is in.
			return audioPlayerItem.getDuration();
		}
	}

	public AudioPlayStatus getStatus(String mediaUrl) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return AudioPlayStatus.Null;
		}

		SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);

		if (audioPlayerItem == null) {
			return AudioPlayStatus.Null;
		}

		return audioPlayerItem.getAudioPlayStatus();
	}

	public void onBufferProgress(String mediaUrl, int result) {
		for (OnAudioPlayListener listener : mPlayerObservers) {
			listener.onBufferProgress(mediaUrl, result);
		}
	}

	public void onPlayProgress(String mediaUrl, int result, int duration) {
		for (OnAudioPlayListener listener : mPlayerObservers) {
			listener.onPlayProgress(mediaUrl, result, duration);
		}
	}

	public void onPlayState(String mediaUrl, AudioPlayStatus audioPlayStatus) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return;
		}

		for (OnAudioPlayListener listener : mPlayerObservers) {
			listener.onPlayState(mediaUrl, audioPlayStatus);
		}

		// The removal decision uses the item's stored status when the url is mapped, not the
		// status passed in; listeners still received the passed-in status above.
		synchronized (sAudioMap) {
			SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);
			if (audioPlayerItem != null) {
				audioPlayStatus = audioPlayerItem.getAudioPlayStatus();
			}
		}

		// Terminal statuses are Complete, Stop, PlayError and PlayErrorNoFile.
		if (audioPlayStatus == AudioPlayStatus.Complete || audioPlayStatus == AudioPlayStatus.Stop || isPlayError(audioPlayStatus)) {
			synchronized (sAudioMap) {
				if (mediaUrl.equals(mCurrentUrl)) {
					mCurrentUrl = "";
				}
			}

			synchronized (sAudioMap) {
				SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);
				if (audioPlayerItem != null) {
					// Detaching the manager can leave the item with no observers, in which case
					// the item itself releases its player.
					audioPlayerItem.unregisterListener(this);

					sAudioMap.remove(mediaUrl);

					// For example, with recover url B, completion of url C calls play(B) and
					// resumes B, while completion of B itself just clears the recover url.
					if (!Utils.isStringEmpty(mRecoverUrl)) {
						if (mRecoverUrl.equals(mediaUrl)) {
							mRecoverUrl = "";
						} else {
							play(mRecoverUrl);
						}
					}
				}
			}
		}
	}

	/**
	 * Download progress is forwarded only while the url still has an item, so fetches for removed
	 * items stay silent.
	 */
	public void onProgress(int percent, String mediaUrl) {
		SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);
		if (audioPlayerItem != null) {
			onBufferProgress(mediaUrl, percent);
		}
	}

	/**
	 * Runs after the cache layer finishes a download; the transcoding work stays off the calling
	 * thread, and the item is touched only in onPostExecute.
	 */
	public void onResourcesCompleted(final String mediaUrl, final CompletedResource completedResource) {
		AsyncTask<Void, Integer, Void> task = new AsyncTask<Void, Integer, Void>() {

			@Override
			protected Void doInBackground(Void... arg0) {
				try {
					final File srcfile = completedResource.getCompleteFile();
					if (srcfile.exists()) {
						// Transcodes into a sibling file named "<name>.trans" and renames it over
						// the source only when transcoding reports success and the output exists.
						// Errors are swallowed, so playback is still attempted with the
						// untranscoded file.
						File transOutFile = new File(srcfile.getParentFile(), srcfile.getName() + ".trans");
						if (TranscodeUtil.transcode(srcfile.getAbsolutePath(), transOutFile.getAbsolutePath(), false, 10) && transOutFile.exists()) {
							transOutFile.renameTo(srcfile);
						}
					}
				} catch (Error error) {

				}
				return null;
			}

			@Override
			protected void onProgressUpdate(Integer... values) {

			}

			@Override
			protected void onPostExecute(Void result) {
				SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);
				if (audioPlayerItem != null) {
					// A Pause pre-status means the user paused this url while it was downloading.
					// The request is consumed by resetting it to Null, and the item stays in
					// Buffer without playing.
					if (audioPlayerItem.getAudioPlayPreStatus() != AudioPlayStatus.Pause) {
						// Moving from Buffer to BufferComplete notifies listeners that the
						// download finished; item.play then prepares from the completed file.
						if (audioPlayerItem.getAudioPlayStatus() == AudioPlayStatus.Buffer) {
							audioPlayerItem.setAudioPlayStatus(mediaUrl, AudioPlayStatus.BufferComplete);
						}

						audioPlayerItem.play(completedResource.getCompleteFile().getAbsolutePath());
					} else {
						audioPlayerItem.setAudioPlayPreStatus(AudioPlayStatus.Null);
					}
				}
			}

		};
		task.execute();
	}

	public void onResourcesError(String mediaUrl, StatusMessage statusMessage) {
		SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);
		if (audioPlayerItem != null) {
			// Leaves the item in the map with a buffer-error status, so the next play call for
			// this url starts buffering again.
			audioPlayerItem.setAudioPlayStatus(mediaUrl, AudioPlayStatus.BufferError);
		}
	}

	public boolean pause(String mediaUrl) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return false;
		}

		synchronized (sAudioMap) {
			if (null != sAudioMap.get(mediaUrl)) {
				mLogger.i("pause " + mediaUrl);
				return sAudioMap.get(mediaUrl).pause();
			}
		}
		return false;
	}

	/**
	 * Only items currently in Play are paused; buffering or stopped items are left alone.
	 */
	public void pauseAllAudio() {
		synchronized (sAudioMap) {
			Set<String> audioItemsSet = sAudioMap.keySet();
			if (audioItemsSet != null) {
				for (String filePath : audioItemsSet) {
					SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(filePath);
					if (audioPlayerItem.getAudioPlayStatus() == AudioPlayStatus.Play) {
						audioPlayerItem.pause();
					}
				}
			}
		}
	}

	/**
	 * Recovery is applied before the pause: pausing the recover url itself cancels recovery, while
	 * pausing any other url restarts the recover url.
	 */
	public boolean pauseAndRecover(String mediaUrl) {
		if (!Utils.isStringEmpty(mRecoverUrl)) {
			if (mRecoverUrl.equals(mediaUrl)) {
				mRecoverUrl = "";
			} else {
				play(mRecoverUrl);
			}
		}

		return pause(mediaUrl);
	}

	public boolean pauseCurrent() {
		return pause(mCurrentUrl);
	}

	public boolean play(String mediaUrl) {
		return play(mediaUrl, false);
	}

	/**
	 * When switching urls, the previous item is marked with a Pause pre-status before it is
	 * paused, so a download still in flight for it will not start it later.
	 */
	public boolean playAndPausePre(String mediaUrl) {
		synchronized (sAudioMap) {
			if (!Utils.isStringEquals(mediaUrl, mCurrentUrl)) {
				setItemPreStatus(mCurrentUrl, AudioPlayStatus.Pause);
				pause(mCurrentUrl);
			}
		}

		return play(mediaUrl);
	}

	public boolean playAndPausePreNeedRecover(String mediaUrl) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return false;
		}

		mRecoverUrl = mediaUrl;

		return playAndPausePre(mediaUrl);
	}

	public boolean playAndStopPre(String mediaUrl) {
		synchronized (sAudioMap) {
			if (!Utils.isStringEquals(mediaUrl, mCurrentUrl)) {
				// Stopping makes the item report Stop, which reaches onPlayState; that removes the
				// old item and clears mCurrentUrl.
				stop(mCurrentUrl);
			}
		}

		return play(mediaUrl);
	}

	public boolean playSync(String mediaUrl) {
		// A volume of -1 is stored but never applied, because items apply only non-negative
		// volumes.
		return play(mediaUrl, false, -1, true);
	}

	/**
	 * Replays every mapped item's status to the new listener, plus position and duration for items
	 * in Play or Pause, so it starts in step with ongoing playback.
	 */
	public void registerListener(OnAudioPlayListener listener) {
		if (null != listener) {
			mPlayerObservers.add(listener);
			for (SuperpoweredAudioPlayerItem audioPlayerItem : sAudioMap.values()) {
				listener.onPlayState(audioPlayerItem.getPlayUrl(), audioPlayerItem.getAudioPlayStatus());
				if (audioPlayerItem.getAudioPlayStatus() == AudioPlayStatus.Play || audioPlayerItem.getAudioPlayStatus() == AudioPlayStatus.Pause) {
					listener.onPlayProgress(audioPlayerItem.getPlayUrl(), audioPlayerItem.getCurrentPosition(), audioPlayerItem.getDuration());
				}
			}
		}
	}

	public boolean seekTo(String mediaUrl, int time) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return false;
		}

		synchronized (sAudioMap) {
			if (null != sAudioMap.get(mediaUrl)) {
				return sAudioMap.get(mediaUrl).seekTo(time);
			}
		}
		return false;
	}

	public void setOnPerpareLoadedListener(OnSupderPerpareLoadedListener listener) {
		mPerpareLoadedListener = listener;
	}

	public void setTempo(String mediaUrl, int progress) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return;
		}

		synchronized (sAudioMap) {
			SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);

			if (audioPlayerItem != null) {
				// Maps a slider value centred on 50 to a tempo factor: 50 gives 1.0, 0 gives 0.5,
				// and 100 gives 1.5.
				float tempo = (progress - 50) / 100f + 1;
				audioPlayerItem.setTempo(tempo);
			}
		}
	}

	public void setVolume(String mediaUrl, float volume) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return;
		}

		synchronized (sAudioMap) {
			SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);

			if (audioPlayerItem != null) {
				audioPlayerItem.setVolume(volume);
			}
		}
	}

	public boolean stop(String mediaUrl) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return false;
		}

		synchronized (sAudioMap) {
			if (null != sAudioMap.get(mediaUrl)) {
				mLogger.i("stop " + mediaUrl);
				return sAudioMap.get(mediaUrl).stop();
			}
		}
		return false;
	}

	public void stopAllAudio() {
		synchronized (sAudioMap) {
			// Each stop reports Stop back to onPlayState, which can remove entries during this
			// loop. The key view of the ConcurrentHashMap tolerates such removals, and clear drops
			// whatever remains.
			Set<String> audioItemsSet = Collections.synchronizedSet(sAudioMap.keySet());
			if (audioItemsSet != null) {
				for (String filePath : audioItemsSet) {
					SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(filePath);
					audioPlayerItem.stop();
					audioPlayerItem.unregisterListener(this);
				}
				sAudioMap.clear();
			}
		}
	}

	public boolean stopCurrent() {
		return stop(mCurrentUrl);
	}

	public void unregisterListener(OnAudioPlayListener listener) {
		if (null != listener) {
			mPlayerObservers.remove(listener);
		}
	}

	public boolean play(String mediaUrl, boolean isCycle, float volume, boolean isSync) {
		if (Utils.isStringEmpty(mediaUrl)) {
			return false;
		}

		synchronized (sAudioMap) {
			// The url becomes current before any routing, even if the fetch below later fails.
			mCurrentUrl = mediaUrl;
		}

		synchronized (sAudioMap) {
			SuperpoweredAudioPlayerItem audioPlayerItem = sAudioMap.get(mediaUrl);
			if (audioPlayerItem == null) {
				// Registering the manager on a new item routes every status change of the item
				// back to onPlayState.
				audioPlayerItem = new SuperpoweredAudioPlayerItem(mediaUrl, null, isCycle, volume);
				audioPlayerItem.registerListener(this);
				sAudioMap.put(mediaUrl, audioPlayerItem);
				audioPlayerItem.setAudioPlayStatus(mediaUrl, AudioPlayStatus.Buffer);
			} else {
				audioPlayerItem.setAudioPlayPreStatus(AudioPlayStatus.Null);
				if (audioPlayerItem.getAudioPlayStatus() == AudioPlayStatus.Null || isBufferError(audioPlayerItem)) {
					audioPlayerItem.setAudioPlayStatus(mediaUrl, AudioPlayStatus.Buffer);
				}

				// A completed item is reset and put back into Buffer, so the switch in item.play
				// prepares it again from the start.
				if (audioPlayerItem.getAudioPlayStatus() == AudioPlayStatus.Complete) {
					audioPlayerItem.setAudioPlayStatus(mediaUrl, AudioPlayStatus.Buffer);
					audioPlayerItem.setAudioPlayPreStatus(AudioPlayStatus.Null);
					audioPlayerItem.reset();
				}
			}

			// Applied on each call; a negative volume only overwrites the stored value and leaves
			// the player's volume unchanged.
			audioPlayerItem.setVolume(volume);

			if (mediaUrl.startsWith(FILE_HEADER) || !Utils.isValidUrl(mediaUrl)) {
				audioPlayerItem.play(mediaUrl);
			} else if (mPerpareLoadedListener != null && mPerpareLoadedListener.perparedSuperLocalSource(mediaUrl)) {
				mPerpareLoadedListener.copySuperSourceToCache(this, mediaUrl);
			} else if (isSync) {
				CacheResource.getInstance().getCacheResourceSync(this, mediaUrl);
			} else {
				CacheResource.getInstance().getCacheResource(this, mediaUrl);
			}

			// True only means the request was routed; actual playback is reported later through
			// status callbacks.
			return true;
		}
	}

	public boolean playAndStopPre(String mediaUrl, boolean isCycle) {
		return playAndStopPre(mediaUrl, isCycle, -1f);
	}

	public boolean playAndStopPre(String mediaUrl, boolean isCycle, float volume) {
		synchronized (sAudioMap) {
			if (!Utils.isStringEquals(mediaUrl, mCurrentUrl)) {
				stop(mCurrentUrl);
			}
		}

		return play(mediaUrl, isCycle, volume, false);
	}

	public boolean play(String mediaUrl, boolean isCycle) {
		return play(mediaUrl, isCycle, -1f, false);
	}
}
