/*
 * Video player view for the dubbing screen, built on the touch-enabled base player. init inflates
 * the layout and makes this view the click, seek-bar and touch listener. Every playback state
 * change goes through setUiWitStateAndScreen, which resets the overlays, refreshes the corner ad
 * and icon list, picks one of the changeUiTo* layouts, and ends with updateStartImage. Those
 * layouts all funnel into setAllControlsVisible, which respects mIsShowBottomOrMiddStatus. A
 * one-shot five-second timer hides the controls after they appear. Several methods act on the
 * player returned by JCVideoPlayerManager.getCurrentJcvd() rather than on this instance, so a
 * separate fullscreen copy is updated too.
 */
package com.sybelio.library.dubandgrade.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.exoplayer.CommonVideoPlayerTouth;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCUtils;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;
import com.fenvetia.bedrock.R;
import com.sybelio.library.dubandgrade.adapter.ParentIconClickAdapter;
import com.sybelio.library.dubandgrade.bean.CommonIconInfo;
import com.sybelio.library.dubandgrade.bridge.IDubAndGradeCallBack;
import com.sybelio.library.dubandgrade.manager.ADInfoManager;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class StudentDubVideoPlayView extends CommonVideoPlayerTouth {
	public ImageView mReplayBtnView;// 底部栏重播按钮
	public ImageView mTopCloseBtnView;// 顶部关闭按钮

	/**
	 * Action code sent to onEventAction when the top close button is pressed in fullscreen, just
	 * before backPress leaves fullscreen.
	 */
	public static final int QUIT_FULLSCREEN_BACK = 3101;
	public TextView mVideoTitleView;
	/**
	 * Overlay with an icon and a message. updateStartImage fills it for the error and preparing
	 * states; setUiWitStateAndScreen and setIsShowBottomOrMiddStatus hide it again.
	 */
	public JztPlayerLoadView mLinearLayoutStatusInfo;
	/**
	 * Ad shown while paused. updatePauseAdView shows or hides the one on the current player, which
	 * need not be this instance.
	 */
	public JztPlayerPauseAdView mPauseAdView;
	private TextView mDownInfoView;// 下载状态信息
	public ImageView mCloseBtnView;// 中间关闭按钮
	private AutoDownloadImgView mAutoDownloadImgView;// 封面图片
	private String mCurrentAlbumImageUrl = "";
	/**
	 * Read through isShowBottomOrMiddStatus by setAllControlsVisible and the dismiss task. When
	 * false, the bars and start button are set GONE instead of being toggled.
	 */
	private boolean mIsShowBottomOrMiddStatus = true;// true 显示底部状态栏 false
														// 显示中间状态栏
	private ProgressBar progressBarLoading;
	/**
	 * Set by setLiveMode. While true, a horizontal drag on the video never turns into a seek.
	 */
	private boolean mIsLive = false;
	/**
	 * A new Timer is built on every startDismissControlViewTimer, because a cancelled
	 * java.util.Timer cannot schedule again.
	 */
	public Timer DISMISS_CONTROL_VIEW_TIMER;
	public DismissControlViewTimerTask mDismissControlViewTimerTask;
	private CommonAdView mCommonAdView;// 播放小广告
	/**
	 * Horizontal list whose adapter is created by updateIconView from ADInfoManager's icon info.
	 */
	private RecyclerView RecyclerListView;// icon列表

	public StudentDubVideoPlayView(Context context) {
		super(context);
	}

	public StudentDubVideoPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public void init(Context context) {
		// Exceptions from inflation or view lookup are caught and printed, so construction itself
		// does not throw.
		try {

			// Inflates the dubbing layout into this view; every findViewById below depends on ids
			// in that layout.
			View.inflate(context, R.layout.dubing_h5_video_play_view, this);

			startButton = (ImageView) findViewById(R.id.dubing_player_start);
			fullscreenButton = (ImageView) findViewById(R.id.dubing_player_fullscreen);
			progressBar = (SeekBar) findViewById(R.id.dubing_player_progress);
			progressBarLoading = (ProgressBar) findViewById(R.id.dubing_player_loading);
			currentTimeTextView = (TextView) findViewById(R.id.dubing_player_current);
			totalTimeTextView = (TextView) findViewById(R.id.dubing_player_total);
			bottomContainer = (ViewGroup) findViewById(R.id.dubing_player_layout_bottom);
			textureViewContainer = (ViewGroup) findViewById(R.id.exoplayer_surface_container);
			topContainer = (ViewGroup) findViewById(R.id.dubing_player_layout_top);
			mReplayBtnView = (ImageView) findViewById(R.id.dubing_video_replay);
			mTopCloseBtnView = (ImageView) findViewById(R.id.dubing_video_close);
			mDownInfoView = (TextView) findViewById(R.id.dubing_video_download_info);
			mVideoTitleView = (TextView) findViewById(R.id.dubing_video_name);

			// This view is the single listener: onClick, onProgressChanged and onTouch each
			// dispatch on the view id.
			mTopCloseBtnView.setOnClickListener(this);
			startButton.setOnClickListener(this);
			fullscreenButton.setOnClickListener(this);
			progressBar.setOnSeekBarChangeListener(this);
			bottomContainer.setOnClickListener(this);
			textureViewContainer.setOnClickListener(this);
			textureViewContainer.setOnTouchListener(this);
			mReplayBtnView.setOnClickListener(this);
			mCloseBtnView = (ImageView) findViewById(R.id.dubing_video_close_center);
			mLinearLayoutStatusInfo = (JztPlayerLoadView) findViewById(R.id.ad_video_status_view);
			mPauseAdView = (JztPlayerPauseAdView) findViewById(R.id.ad_video_ad_view_layout);
			mAutoDownloadImgView = (AutoDownloadImgView) findViewById(R.id.dubing_altum_imageview);
			mCommonAdView = (CommonAdView) findViewById(R.id.ad_view_layout);

			mCloseBtnView.setOnClickListener(this);

			// Screen size is cached for gesture scaling. onTouch reads it again on every
			// ACTION_DOWN, so a rotation is picked up at the next gesture.
			mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
			mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
			mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

			mHandler = new Handler();

			// Start with the download info hidden and bottom status mode on. That call also hides
			// the status overlay and the loading spinner.
			mDownInfoView.setVisibility(GONE);
			setIsShowBottomOrMiddStatus(true);

			// Sets up the RecyclerView's layout manager before any updateIconView call attaches an
			// adapter.
			initListIcon();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/***
	 * 初始化icon
	 */
	public void initListIcon() {
		// Only the horizontal layout manager is set here. updateIconView creates and attaches the
		// adapter once icon data exists.
		RecyclerListView = (RecyclerView) findViewById(R.id.parent_icon_list_view);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为横向显示
		// Nested scrolling is off, so scrolling the list is not passed on to an enclosing
		// scrolling parent.
		RecyclerListView.setNestedScrollingEnabled(false);
		RecyclerListView.setLayoutManager(mLayoutManager);
	}

	/****
	 * 
	 * 更新播放
	 */

	private void updateStartImage() {
		// The image or overlay is chosen from currentState. Playing shows the pause icon. Error
		// and preparing show the status overlay with a message and hide the top bar; preparing
		// also hides the start button and passes ADInfoManager's mVideoAdLoadShow as the third
		// setData argument. Any other state shows the start icon.
		if (currentState == CURRENT_STATE_PLAYING) {
			startButton.setImageResource(R.drawable.dubing_h5_exoplayer_parent_bottom_video_pause);
		} else if (currentState == CURRENT_STATE_ERROR) {
			mLinearLayoutStatusInfo.setVisibility(VISIBLE);
			mLinearLayoutStatusInfo.setData(R.drawable.exoplayer_parent_player_error, "视频无法播放,请检查网络连接后重试", false);
			progressBarLoading.setVisibility(INVISIBLE);
			topContainer.setVisibility(GONE);
		} else if (currentState == CURRENT_STATE_PREPARING) {
			mLinearLayoutStatusInfo.setVisibility(VISIBLE);
			progressBarLoading.setVisibility(INVISIBLE);
			mLinearLayoutStatusInfo.setData(R.drawable.base_default_normal_loading, "视频正在加载中,请耐心等待...", ADInfoManager.getInstance().mVideoAdLoadShow);
			startButton.setVisibility(INVISIBLE);
			topContainer.setVisibility(GONE);
			startButton.setVisibility(INVISIBLE);
		} else {
			startButton.setImageResource(R.drawable.dubing_h5_exoplayer_parent_bottom_video_start);
			startButton.setVisibility(VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id: the center close button, start/replay, the two
		// fullscreen toggles, the video surface and the top close button.
		int i = v.getId();
		if (i == R.id.dubing_video_close_center) {
			onEventAction(JCUserActionAdd.ON_CLICK_BTN_CLOSE);
		} else if (i == R.id.dubing_player_start || i == R.id.dubing_video_replay) {
			// Start and replay both need a URL. An empty one only shows a toast.
			if (TextUtils.isEmpty(url)) {
				Toast.makeText(getContext(), getResources().getString(R.string.exoplayer_no_url), Toast.LENGTH_LONG).show();
				return;
			}
			if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR) {
				// Off Wi-Fi, a non-file URL is refused by switching to the error state unless the
				// Wi-Fi tip flag is already set. For example, a stream URL on mobile data with the
				// flag false ends in CURRENT_STATE_ERROR and is never prepared.
				if (!url.startsWith("file") && !JCUtils.isWifiConnected(getContext()) && !JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED) {
					setUiWitStateAndScreen(CURRENT_STATE_ERROR);
					return;
				}
				// Fullscreen prepares through prepareMediaPlayerSec and other screens through
				// prepareMediaPlayer. The same choice repeats for replay after completion and for
				// the retry on error.
				if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
					prepareMediaPlayerSec();
				} else {
					prepareMediaPlayer();
				}
				// The code sent depends on currentState as it stands after the prepare call above.
				onEvent(currentState != CURRENT_STATE_ERROR ? 0 : 1);
			} else if (currentState == CURRENT_STATE_PLAYING) {
				//点击暂停
				onEvent(JCUserActionStandard.ON_CLICK_PAUSE);
				// Pause and resume change the UI state only when the shared player exists, but the
				// pause ad is updated either way.
				if (JCMediaManager.getInstance().simpleExoPlayer != null) {
					JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
					setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
				}
				updatePauseAdView(true);
			} else if (currentState == CURRENT_STATE_PAUSE) {
				onEvent(JCUserActionStandard.ON_CLICK_RESUME);
				if (JCMediaManager.getInstance().simpleExoPlayer != null) {
					JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
					setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
				}
				updatePauseAdView(false);
			} else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
				// After completion, a click prepares the video again.
				onEvent(2);
				if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
					prepareMediaPlayerSec();
				} else {
					prepareMediaPlayer();
				}
			}
		} else if (i == R.id.dubing_player_fullscreen) {
			if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
				//quit fullscreen
				backPress();
			} else {
				onEvent(JCUserActionStandard.ON_ENTER_FULLSCREEN);
				startWindowFullscreen();
			}
		} else if (i == R.id.dubing_player_fullscreen_live) {
			if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
				//quit fullscreen
				backPress();
			} else {
				onEvent(JCUserActionStandard.ON_ENTER_FULLSCREEN);
				startWindowFullscreen();
				try {
					((StudentDubVideoPlayView) JCVideoPlayerManager.getSecondFloor()).setLiveMode(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (i == R.id.exoplayer_surface_container) {
			// Tapping the video surface retries playback only in the error state.
			if (currentState == CURRENT_STATE_ERROR) {
				if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
					prepareMediaPlayerSec();
				} else {
					prepareMediaPlayer();
				}
			}
		} else if (i == R.id.dubing_video_close) {
			// In fullscreen, the top close button reports QUIT_FULLSCREEN_BACK and leaves
			// fullscreen. Otherwise it only reports ON_CLICK_CLOSE.
			if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
				onEventAction(QUIT_FULLSCREEN_BACK);
				backPress();
			} else {
				onEventAction(JCUserActionStandard.ON_CLICK_CLOSE);
			}
		}
	}

	/****
	 * 普通显示状态点击时
	 */
	public void onClickUiToggle() {
		// A tap on the video toggles the controls. If the bottom bar is visible, the state's clear
		// layout hides them; otherwise its show layout brings them back. Normal and error are not
		// listed, so taps do not toggle controls in those states. After completion, the cover
		// image is re-shown, because setAllControlsVisible hides it.
		if (currentState == CURRENT_STATE_PREPARING) {
			if (bottomContainer.getVisibility() == View.VISIBLE) {
				changeUiToClear();
			} else {
				changeUiToPreparingShow();
			}
		} else if (currentState == CURRENT_STATE_PLAYING) {
			if (bottomContainer.getVisibility() == View.VISIBLE) {
				changeUiToClear();
			} else {
				changeUiToPlayingShow();
			}
		} else if (currentState == CURRENT_STATE_PAUSE) {
			if (bottomContainer.getVisibility() == View.VISIBLE) {
				changeUiToClear();
			} else {
				changeUiToPauseShow();
			}
		} else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
			if (bottomContainer.getVisibility() == View.VISIBLE) {
				changeUiToCompleteClear();
			} else {
				changeUiToCompleteShow();
			}
			showCurrentAltumBgImage(true);
		} else if (currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
			if (bottomContainer.getVisibility() == View.VISIBLE) {
				changeUiToPlayingBufferingClear();
			} else {
				changeUiToPlayingBufferingShow();
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// currentScreen follows the device orientation. Landscape counts as fullscreen and also
		// brings a paused player's displayed state in line; any other orientation counts as the
		// normal layout.
		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			currentScreen = SCREEN_WINDOW_FULLSCREEN;
			pauseUpdateViewData();
		} else {
			currentScreen = SCREEN_LAYOUT_NORMAL;
		}

	}

	public void showBottomContainer(boolean isShow) {
		if (isShow) {
			bottomContainer.setVisibility(VISIBLE);
		} else {
			bottomContainer.setVisibility(GONE);
		}
	}

	/**
	 * Turning bottom mode off hides both bars; turning it on shows the bottom bar but leaves the
	 * top bar as it is. Either way, the download info, status overlay and loading spinner are
	 * hidden.
	 */
	public void setIsShowBottomOrMiddStatus(boolean isShowBottomOrMiddStatus) {

		mIsShowBottomOrMiddStatus = isShowBottomOrMiddStatus;
		if (!isShowBottomOrMiddStatus) {
			bottomContainer.setVisibility(GONE);
			topContainer.setVisibility(GONE);
		} else {
			bottomContainer.setVisibility(VISIBLE);

		}

		setIsShowDownInfoView(false);
		mLinearLayoutStatusInfo.setVisibility(GONE);
		progressBarLoading.setVisibility(GONE);
	}

	/**
	 * The text is shown at once; the dismiss timer task hides it again on its next run.
	 */
	public void setDownLoadInfo(String info) {
		mDownInfoView.setText(info);
		mDownInfoView.setVisibility(VISIBLE);
	}

	public void setIsShowDownInfoView(boolean isShow) {

		if (isShow) {
			mDownInfoView.setVisibility(VISIBLE);
		} else {
			mDownInfoView.setVisibility(GONE);
		}
	}

	/**
	 * An empty URL hides the cover without calling setUrl.
	 */
	public void setCurrentAltumImageUrl(String currentAlbumImageUrl) {
		mCurrentAlbumImageUrl = currentAlbumImageUrl;
		if (!Utils.isStringEmpty(mCurrentAlbumImageUrl)) {
			mAutoDownloadImgView.setUrl(mCurrentAlbumImageUrl);
			showCurrentAltumBgImage(true);
		} else {
			showCurrentAltumBgImage(false);
		}
	}

	public void pauseUpdateViewData() {

		try {
			// Only corrects the displayed state. If the shared player is not set to play while
			// currentState still says playing, the state becomes pause and the start button is
			// refreshed. setUiWitStateAndScreen is not called, so timers and layouts stay as they
			// were.
			if (JCMediaManager.getInstance().simpleExoPlayer != null && !JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady() && currentState == CURRENT_STATE_PLAYING) {
				currentState = CURRENT_STATE_PAUSE;
				updateStartImage();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showCurrentAltumBgImage(boolean isShow) {
		if (isShow) {
			mAutoDownloadImgView.setVisibility(VISIBLE);
		} else {
			mAutoDownloadImgView.setVisibility(GONE);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// User drags on the seek bar in the normal state are dropped before they reach the base
		// seek handling.
		if (fromUser && (currentState == CURRENT_STATE_NORMAL)) {
			return;
		}

		super.onProgressChanged(seekBar, progress, fromUser);

	}

	@Override
	public void setTextAndProgress() {
		// After the base updates the time and progress, the progress timer is stopped once the
		// shared player is gone, and the corner ad gets the current position.
		super.setTextAndProgress();
		if (JCMediaManager.getInstance().simpleExoPlayer == null) {
			cancelProgressTimer();//播放器已释放时取消进度更新
		}
		setAdView();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A finger lift on the video restarts the dismiss timer. Unless a seek or volume drag took
		// place, the lift also counts as a tap that toggles the controls. This block runs before
		// the switch below, which clears mChangeVolume on ACTION_UP, so the check still sees the
		// drag flags.
		int eventState = event.getAction();
		if (v.getId() == R.id.exoplayer_surface_container && eventState == MotionEvent.ACTION_UP) {
			startDismissControlViewTimer();
			if (!mChangePosition && !mChangeVolume) {
				onEvent(JCUserActionStandard.ON_CLICK_BLANK);
				onClickUiToggle();
			}
		}
		float x = event.getX();
		float y = event.getY();
		if (v.getId() == R.id.exoplayer_surface_container) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
				mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
				// Every gesture starts unclassified: the position, volume and brightness flags are
				// reset on each ACTION_DOWN.
				mTouchingProgressBar = true;

				mDownX = x;
				mDownY = y;
				mChangeVolume = false;
				mChangePosition = false;
				mChangeBrightness = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float deltaX = x - mDownX;
				float deltaY = y - mDownY;
				float absDeltaX = Math.abs(deltaX);
				float absDeltaY = Math.abs(deltaY);
				// A gesture is classified when the finger first moves more than 80 px on either
				// axis. Horizontal movement of at least 80 px seeks, except in the error state and
				// never in live mode. Otherwise the right half of the screen controls volume and
				// the left half controls brightness.
				if (currentScreen == SCREEN_WINDOW_FULLSCREEN || currentScreen == SCREEN_LAYOUT_NORMAL) {
					if (!mChangePosition && !mChangeVolume && (absDeltaX > 80.0f || absDeltaY > 80.0f)) {

						// Progress updates pause while a drag is being classified; ACTION_UP
						// restarts them.
						cancelProgressTimer();
						if (absDeltaX >= 80.0f) {
							if (currentState != CURRENT_STATE_ERROR) {
								mChangePosition = true;
								if (isLive()) {
									mChangePosition = false;
								}
								mChangeVolume = false;
								mChangeBrightness = false;
								// The playback position at classification time is the base that
								// the seek offset is added to.
								mDownPosition = getCurrentPositionWhenPlaying();
							}
						} else {
							JCUtils.Log_e("onTouch----------------", "x:" + x + "width:" + mScreenWidth / 2);
							if (x > mScreenWidth / 2) {
								mChangeVolume = true;
								mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
								mChangeBrightness = false;
							} else {
								mChangeBrightness = true;
								mChangeVolume = false;
							}
							JCUtils.Log_e("onTouch----------------", "mChangeVolume:" + mChangeVolume + "mChangeBrightness" + mChangeBrightness);
						}
					}
				}
				JCUtils.Log_e("onTouch-----", "mChangeVolume:" + mChangeVolume + "mChangeBrightness" + mChangeBrightness);

				if (mChangePosition) {
					int totalTimeDuration = getDuration();
					// The seek target adds the drag's share of screen width times the full
					// duration. With a 100000 ms video on a 1000 px screen, dragging 200 px from
					// 30000 ms gives 30000 + 200*100000/1000 = 50000 ms. Values above the duration
					// are clamped to it.
					mSeekTimePosition = (int) (mDownPosition + deltaX * totalTimeDuration / mScreenWidth);
					if (mSeekTimePosition > totalTimeDuration) {
						mSeekTimePosition = totalTimeDuration;
					}
					String seekTime = JCUtils.stringForTime(mSeekTimePosition);
					String totalTime = JCUtils.stringForTime(totalTimeDuration);

					showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration);
				}
				if (mChangeVolume) {
					// Upward drags have negative y in view coordinates, so deltaY is negated to
					// make up mean louder. The step count is max * deltaY * 3 / height. With max
					// 15, height 1920 and a 320 px drag up: (int)(15*320*3/1920) = 7 steps, added
					// to the volume at gesture start.
					deltaY = -deltaY;
					int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					int deltaVolume = (int) (max * deltaY * 3 / mScreenHeight);
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaVolume, 0);
					// The dialog percentage uses the same scale. A start volume of 5 of 15 gives
					// 5*100/15 = 33, plus 320*3*100/1920 = 50, so the dialog shows 83.
					int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / mScreenHeight);

					showVolumeDialog(-deltaY, volumePercent);
				}

				if (mChangeBrightness) {
					// Brightness steps by 10 or -10 according to the sign of the total vertical
					// drag since ACTION_DOWN, not its size. The step is applied on every move
					// event while the drag stays beyond half a pixel.
					deltaY = -deltaY;

					if (deltaY > 0.5 && Math.abs(deltaY) > 0.5) {
						setBrightness(10.0f);
					}

					if (deltaY < 0.5 && Math.abs(deltaY) > 0.5) {
						setBrightness(-10.0f);
					}
				}

				break;
			case MotionEvent.ACTION_UP:
				// Dialogs close, and a seek is sent to the shared player. The seek bar is set as a
				// percentage: 50000 of 100000 ms gives 50. A zero duration is divided as 1. The
				// progress timer cancelled at classification is restarted.
				mTouchingProgressBar = false;
				dismissProgressDialog();
				dismissVolumeDialog();
				dismissBrightnessDialog();
				if (mChangePosition) {
					onEvent(12);
					if (JCMediaManager.getInstance().simpleExoPlayer != null) {
						JCMediaManager.getInstance().simpleExoPlayer.seekTo(mSeekTimePosition);
						int duration = getDuration();
						int progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
						progressBar.setProgress(progress);
					}
				}
				if (mChangeVolume) {
					onEvent(11);
					mChangeVolume = false;
				}

				if (mChangeBrightness) {
					onEvent(130);
					mChangeBrightness = false;
				}
				startProgressTimer();
				break;
			}
		}

		return false;
	}

	@Override
	public void setUp(String url, int screen, Object... objects) {
		super.setUp(url, screen, objects);
		currentScreen = screen;
		if (screen == SCREEN_WINDOW_FULLSCREEN) {
			fullscreenButton.setImageResource(R.drawable.dubing_h5_video_player_img_small);
			if (objects != null && objects.length > 0 && objects[0] != null && !Utils.isStringEmpty(objects[0].toString())) {
				mVideoTitleView.setText(objects[0].toString());
				mVideoTitleView.setVisibility(VISIBLE);
			} else {
				mVideoTitleView.setVisibility(GONE);
				mVideoTitleView.setText("");
			}

		} else {
			mVideoTitleView.setVisibility(GONE);
			fullscreenButton.setImageResource(R.drawable.dubing_h5_video_player_img_fullscreen);
		}
		setAdView();
	}

	public void start() {
		// Prepares through prepareMediaPlayer whatever the screen, unlike the click paths, which
		// use prepareMediaPlayerSec in fullscreen.
		prepareMediaPlayer();

	}

	@Override
	public void setUiWitStateAndScreen(int state) {
		// The base applies the state first. Then the ad and icons are refreshed and the overlay
		// and spinner hidden, so only updateStartImage at the end can bring the overlay back, for
		// the error or preparing state.
		super.setUiWitStateAndScreen(state);

		setAdView();
		updateIconView();
		mLinearLayoutStatusInfo.setVisibility(GONE);
		progressBarLoading.setVisibility(GONE);
		// Preparing and playing start the five-second auto-hide. Pause and completion cancel it so
		// the controls stay up; pause also stops the progress timer.
		switch (currentState) {
		case CURRENT_STATE_NORMAL:
			changeUiToNormal();
			break;
		case CURRENT_STATE_PREPARING:
			updateIconView();
			changeUiToPreparingShow();
			startDismissControlViewTimer();
			break;
		case CURRENT_STATE_PLAYING:
			changeUiToPlayingShow();
			startDismissControlViewTimer();
			break;
		case CURRENT_STATE_PAUSE:
			cancelProgressTimer();
			changeUiToPauseShow();
			cancelDismissControlViewTimer();
			break;
		case CURRENT_STATE_ERROR:
			changeUiToError();
			break;
		case CURRENT_STATE_AUTO_COMPLETE:
			changeUiToCompleteShow();
			cancelDismissControlViewTimer();
			break;
		case CURRENT_STATE_PLAYING_BUFFERING_START:
			changeUiToPlayingBufferingShow();
			break;
		}

		// This pass runs after the layout methods and overrides the start button visibility that
		// setAllControlsVisible chose for these three states.
		switch (currentState) {
		case CURRENT_STATE_NORMAL:
			startButton.setVisibility(VISIBLE);
			break;
		case CURRENT_STATE_PREPARING:
			startButton.setVisibility(INVISIBLE);
			break;
		case CURRENT_STATE_PLAYING:
			startButton.setVisibility(VISIBLE);
			break;
		}
		updateStartImage();
	}

	/**
	 * Live mode hides the standard bottom bar, then points bottomContainer and fullscreenButton at
	 * the live views. Every later visibility call therefore acts on the live bar, and clicks on
	 * the live button reach the live branch of onClick.
	 */
	public void setLiveMode(boolean isLive) {
		mIsLive = isLive;
		if (isLive) {
			bottomContainer.setVisibility(GONE);
			bottomContainer = (ViewGroup) findViewById(R.id.dubing_player_layout_bottom_live);
			bottomContainer.setVisibility(VISIBLE);
			fullscreenButton = (ImageView) findViewById(R.id.dubing_player_fullscreen_live);
			fullscreenButton.setOnClickListener(this);

		}
	}

	/**
	 * Cancels both the Timer and its task; the fields keep the cancelled objects until
	 * startDismissControlViewTimer replaces them.
	 */
	public void cancelDismissControlViewTimer() {
		if (DISMISS_CONTROL_VIEW_TIMER != null) {
			DISMISS_CONTROL_VIEW_TIMER.cancel();
		}
		if (mDismissControlViewTimerTask != null) {
			mDismissControlViewTimerTask.cancel();
		}

	}

	/**
	 * Cancelling first leaves at most one pending hide. The task runs once, 5000 ms later, on the
	 * Timer's own thread.
	 */
	public void startDismissControlViewTimer() {
		cancelDismissControlViewTimer();
		DISMISS_CONTROL_VIEW_TIMER = new Timer();
		mDismissControlViewTimerTask = new DismissControlViewTimerTask();
		DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 5000);
	}

	/**
	 * Runs on the timer thread, so the view changes are posted to the Activity's UI thread. In the
	 * normal, error and completion states the controls are left alone, and nothing is hidden if
	 * the context is not an Activity.
	 */
	public class DismissControlViewTimerTask extends TimerTask {

		@Override
		public void run() {
			if (currentState != CURRENT_STATE_NORMAL && currentState != CURRENT_STATE_ERROR && currentState != CURRENT_STATE_AUTO_COMPLETE) {
				if (getContext() != null && getContext() instanceof Activity) {
					((Activity) getContext()).runOnUiThread(new Runnable() {//在主线程中进行更新
						@Override
						public void run() {
							// In bottom mode the bars and start button become INVISIBLE while the
							// top close button stays shown; otherwise they become GONE.
							if (isShowBottomOrMiddStatus()) {
								bottomContainer.setVisibility(INVISIBLE);
								topContainer.setVisibility(INVISIBLE);
								startButton.setVisibility(INVISIBLE);
								mTopCloseBtnView.setVisibility(VISIBLE);//顶部退出按钮

							} else {
								bottomContainer.setVisibility(GONE);
								startButton.setVisibility(GONE);
								topContainer.setVisibility(GONE);
							}
							setIsShowDownInfoView(false);
						}
					});
				}
			}
		}
	}

	/**
	 * The top close button is always shown. In bottom mode, bottomCon and startBtn are applied and
	 * the top bar stays gone; otherwise the bottom bar and start button are gone too. Then the
	 * cover is hidden and the ad refreshed, which is why callers that want the cover must show it
	 * after this call.
	 */
	public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, final int loadingPro, int thumbImg, int bottomPro, int retryLayout) {

		mTopCloseBtnView.setVisibility(VISIBLE);//顶部退出按钮显示

		if (isShowBottomOrMiddStatus()) {
			bottomContainer.setVisibility(bottomCon);//显示底部状态栏
			startButton.setVisibility(startBtn);//显示播放暂停按钮

			topContainer.setVisibility(GONE);//不显示顶部状态栏
		} else {
			bottomContainer.setVisibility(GONE);//不显示底部状态栏
			startButton.setVisibility(GONE);//不显示播放暂停按钮
			topContainer.setVisibility(GONE);//不显示顶部状态栏
		}

		showCurrentAltumBgImage(false);
		setAdView();
	}

	public boolean isShowBottomOrMiddStatus() {
		return mIsShowBottomOrMiddStatus;
	}

	public boolean isLive() {
		return mIsLive;
	}

	/**
	 * Each changeUiTo* method passes one set of visibilities to setAllControlsVisible. The set is
	 * the same for the list, normal and fullscreen screens, except in changeUiToCompleteClear,
	 * where the fourth value differs. Any other currentScreen leaves the controls unchanged.
	 */
	public void changeUiToNormal() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, GONE, VISIBLE, VISIBLE, INVISIBLE);
			updateStartImage();
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, GONE, VISIBLE, VISIBLE, INVISIBLE);
			updateStartImage();
		}
	}

	/**
	 * Preparing hides the bottom bar and the start button; updateStartImage is not called here.
	 */
	public void changeUiToPreparingShow() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
		}

	}

	/**
	 * Playing keeps the bottom bar and start button visible, and updateStartImage then shows the
	 * pause icon.
	 */
	public void changeUiToPlayingShow() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
			updateStartImage();
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
			updateStartImage();
		}

	}

	public void changeUiToPauseShow() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
			updateStartImage();
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
			updateStartImage();
		}

	}

	public void changeUiToError() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
			updateStartImage();
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
			updateStartImage();
		}

	}

	public void changeUiToCompleteShow() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(GONE, VISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
			updateStartImage();
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(GONE, VISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
			updateStartImage();
		}

	}

	/**
	 * After completion, clearing hides the bottom bar but keeps the start button visible, so
	 * replay stays reachable.
	 */
	public void changeUiToCompleteClear() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
			updateStartImage();
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
			updateStartImage();
		}

	}

	public void changeUiToClear() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
		}

	}

	public void changeUiToPlayingBufferingShow() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
		}

	}

	/**
	 * While buffering, clearing hides both the bottom bar and the start button.
	 */
	public void changeUiToPlayingBufferingClear() {
		if (currentScreen == SCREEN_LAYOUT_LIST || currentScreen == SCREEN_LAYOUT_NORMAL) {
			setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
			updateStartImage();
		} else if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
			setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
			updateStartImage();
		}

	}

	public void cleanAllInfo() {
		// Stops the progress and time display, then clears saved progress through
		// JCVideoPlayer.clearSavedProgress.
		endProgressAndTime();
		JCVideoPlayer.clearSavedProgress(getContext(), "");
	}

	/***
	 * 更新广告图状态
	 */
	public void setAdView() {
		// The corner ad is shown only on the current player, and only while that player is
		// fullscreen; it receives this view's play position. In every other case this view's own
		// ad is hidden. Exceptions are printed and ignored.
		try {
			int currentPlayTime = getCurrentPosition();
			if (JCVideoPlayerManager.getCurrentJcvd() != null) {
				if (JCVideoPlayerManager.getCurrentJcvd().currentScreen == SCREEN_WINDOW_FULLSCREEN && JCVideoPlayerManager.getCurrentJcvd() instanceof StudentDubVideoPlayView) {
					((StudentDubVideoPlayView) JCVideoPlayerManager.getCurrentJcvd()).mCommonAdView.setAdViewVisible(true, currentPlayTime);
				} else {
					mCommonAdView.setAdViewVisible(false, 0);
				}
			} else {
				mCommonAdView.setAdViewVisible(false, 0);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Created on the first update that has icons; later updates reuse it without giving it new
	 * data.
	 */
	private ParentIconClickAdapter adapter = null;

	/***
	 * 更新icon
	 */
	public void updateIconView() {
		final CommonIconInfo mIconInfo = ADInfoManager.getInstance().getIconInfo();
		// With no icon info or an empty icon list, the list is made INVISIBLE and the method
		// returns.
		if (mIconInfo == null || mIconInfo.icons == null || mIconInfo.icons.size() == 0) {
			YrLogger.e("updateIconView", "-----GONE----");
			RecyclerListView.setVisibility(INVISIBLE);
			return;
		}
		YrLogger.e("updateIconView", "-----visible----");
		if (adapter == null) {
			adapter = new ParentIconClickAdapter(getContext());
			adapter.setDatas(mIconInfo.icons);
			RecyclerListView.setAdapter(adapter);
		}

		// The listener is replaced on every call, so clicks use the icon info fetched in this
		// call. An icon whose id equals SHARE_CONTENT_ID sends the share data as JSON; any other
		// icon sends its id. Both go out only if a callback is registered.
		adapter.setOnItemClickLitener(new ParentIconClickAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {

				if (mIconInfo.icons != null) {
					CommonIconInfo.IconsBean iconBean = mIconInfo.icons.get(position);
					if (Utils.isStringEquals(iconBean.iconId, SHARE_CONTENT_ID)) {
						String jsonString = GsonUtils.getGsson().toJson(mIconInfo.share);
						if (ADInfoManager.getInstance().getCallBack() != null) {
							ADInfoManager.getInstance().getCallBack().commonClickEvent(IDubAndGradeCallBack.TYPE_SHARE_ICON, jsonString, "");
						}
					} else {
						if (ADInfoManager.getInstance().getCallBack() != null) {
							ADInfoManager.getInstance().getCallBack().commonClickEvent(IDubAndGradeCallBack.TYPE_CLICK_ICON, iconBean.iconId, "");
						}
					}
				}

			}
		});

		// The current player, which may be a separate fullscreen copy, also gets its list shown
		// and refreshed.
		if (JCVideoPlayerManager.getCurrentJcvd() != null && JCVideoPlayerManager.getCurrentJcvd() instanceof StudentDubVideoPlayView) {
			((StudentDubVideoPlayView) JCVideoPlayerManager.getCurrentJcvd()).RecyclerListView.setVisibility(VISIBLE);
			((StudentDubVideoPlayView) JCVideoPlayerManager.getCurrentJcvd()).adapter.notifyDataSetChanged();

		}
		adapter.notifyDataSetChanged();
		RecyclerListView.setVisibility(VISIBLE);

	}

	//透传分享信息

	public static String SHARE_CONTENT_ID = "1000";

	/**
	 * Acts on the current player, not this instance: stops its progress timer and moves it to the
	 * pause state. Failures are printed.
	 */
	public void updatePause() {
		try {
			if (JCVideoPlayerManager.getCurrentJcvd() != null && JCVideoPlayerManager.getCurrentJcvd() instanceof StudentDubVideoPlayView) {
				((StudentDubVideoPlayView) JCVideoPlayerManager.getCurrentJcvd()).cancelProgressTimer();
				((StudentDubVideoPlayView) JCVideoPlayerManager.getCurrentJcvd()).setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Targets the current player. True shows its pause ad with ADInfoManager's ad view id, setting
	 * the second flag when that player is fullscreen; false hides the pause ad.
	 */
	public void updatePauseAdView(Boolean isShow) {
		try {
			if (isShow == true) {
				if (JCVideoPlayerManager.getCurrentJcvd() != null) {
					boolean showTwoVideoUrl = false;
					int currentScreen = JCVideoPlayerManager.getCurrentJcvd().currentScreen;
					if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
						showTwoVideoUrl = true;
					}
					String mVideoAdViewId = ADInfoManager.getInstance().mVideoAdViewId;
					((StudentDubVideoPlayView) JCVideoPlayerManager.getCurrentJcvd()).mPauseAdView.setPauseAdShowView(mVideoAdViewId, showTwoVideoUrl);

				}

			} else {
				if (JCVideoPlayerManager.getCurrentJcvd() != null) {
					((StudentDubVideoPlayView) JCVideoPlayerManager.getCurrentJcvd()).mPauseAdView.setVisibility(GONE);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
