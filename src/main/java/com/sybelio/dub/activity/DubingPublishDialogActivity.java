/*
 * Shows a dialog-style screen after a dubbing video is published, offering to share it or to go
 * back to the album list. onCreate reads the dubbing id and share texts from the launching intent,
 * fills the bound views with fixed published texts and logs a show event. Clicks on either button
 * reach onViewClick, which either hands the share data to a listener held by DubingInfoManager or
 * opens the album list, closes the detail screens by class name and finishes. Both branches log a
 * click event tagged with the dubbing id.
 */
package com.sybelio.dub.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;

public class DubingPublishDialogActivity extends DubBindViewBaseActivity {

	/**
	 * These fields are filled by DubingPublishDialogActivity_ViewBinding and set back to null by
	 * its unbind().
	 */
	@BindView(R.id.dub_title_status_img)
	public ImageView mDubAlertTitleImg;
	@BindView(R.id.dubing_define_alert_title)
	public TextView mDubAlertTitle;
	@BindView(R.id.dubing_define_alert_info)
	public TextView mDubAlertInfo;
	@BindView(R.id.dubing_btn_text_ok)
	public TextView mDubBtnOk;
	@BindView(R.id.dubing_btn_text_no)
	public TextView mDubBtnNo;

	/**
	 * The empty defaults apply only when there is no intent; getStringExtra returns null for a
	 * missing extra, so after onCreate these may be null.
	 */
	public String mDubingShareTitle="";
	public String mDubingShareContent="";
	public String mDubingShareUrl="";
	public String mDubingShareImg="";
	public String mDubingId = "";

	/**
	 * Dereferences the bound views, so it may run only after super.onCreate has bound them.
	 */
	private void initView(){
		mDubAlertTitleImg.setImageResource(R.drawable.dubing_dialog_title_video_publish_complete);
		mDubAlertTitle.setText(getText(R.string.dubing_upload_video_public_complete));
		// The info line is made visible here, so it shows only in this published state.
		mDubAlertInfo.setVisibility(View.VISIBLE);
		mDubAlertInfo.setText(getText(R.string.dubing_upload_video_public_complete_info));
		mDubBtnOk.setText(getText(R.string.dubing_upload_publish_share_btn));
	}

	@Override
	public int getLayoutId() {
		return R.layout.dubing_video_publish_dialog_view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without an intent the share fields keep their empty defaults and the dubbing id logged
		// below is "".
		if(null!=getIntent()){
			mDubingId = getIntent().getStringExtra(DubingConstants.KEY_DUB_ID);
			mDubingShareTitle = getIntent().getStringExtra(DubingConstants.DUBING_PUBLISH_SHARE_TITLE);
			mDubingShareContent = getIntent().getStringExtra(DubingConstants.DUBING_PUBLISH_SHARE_CONTENT);
			mDubingShareUrl = getIntent().getStringExtra(DubingConstants.DUBING_PUBLISH_SHARE_URL);
			mDubingShareImg = getIntent().getStringExtra(DubingConstants.DUBING_PUBLISH_SHARE_IMG);
		}
		initView();
		// Logged on each creation, including when the id is missing.
		DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_SHOW,mDubingId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@OnClick({R.id.dubing_btn_text_ok,R.id.dubing_btn_text_no})
	public void onViewClick(View v) {
		// One handler serves both buttons and chooses the branch by the clicked view's id.
		int id = v.getId();
		if (id == R.id.dubing_btn_text_ok) { // share the published video
			// Sharing is optional: with no listener registered nothing is shared, but the click is
			// still logged and the dialog stays open.
			if(null!= DubingInfoManager.getInstance().getDubingEventCallListener()){
				DubingInfoManager.getInstance().getDubingEventCallListener().onShareInfo(this,mDubingShareTitle,mDubingShareContent,mDubingShareUrl,mDubingShareImg);
			}
			DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_SHARE_BTN_CLICK,mDubingId);
		} else if (id == R.id.dubing_btn_text_no) { // go to dubing album list and close the detail pages
			// Opens the album list first, then closes the four detail screens by class name, so
			// the user is left on the album list rather than on a detail page.
			DubingOpenActivityManager.openDubingAlbumActivity(DubingPublishDialogActivity.this);
			DubBaseActivity.destoryActivity(DubingDetailAcitivity.class.getName());
			DubBaseActivity.destoryActivity(DubingDetailCompleteActivity.class.getName());
			DubBaseActivity.destoryActivity(DubingOriginDetailActivity.class.getName());
			DubBaseActivity.destoryActivity(DubingAlbumDetailActivity.class.getName());
			DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_HOME_BTN_CLICK,mDubingId);
			// Only this branch closes the dialog.
			finish();
		}
	}
}
