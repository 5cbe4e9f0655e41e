package com.sybelio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.utils.OrientationFix;
import com.sybelio.utils.Utils;

/**
 * Alert screen built from intent extras. Back key and outside touches cannot close it, only its
 * buttons.
 */
public class DefaultAuthenticationActivity extends BaseActivity {
    public static final String PATH = "Authentication";

    public static final String IDENTITY_ABNORMALITY_MSG = "message";// 弹窗提示消息内容


    public static final String IDENTITY_ABNORMALITY_CANCEL = "cancel_button";// 取消按钮的内容
    public static final String IDENTITY_ABNORMALITY_OK = "ok_button";// 确定按钮的内容
    public static final String IDENTITY_ABNORMALITY_DOWNLOAD_URL = "ok_button_action";// 确定按钮的跳转url
    public static final String IDENTITY_CANCEL_URL = "cancel_button_action";// 取消按钮的跳转url
    public static final String IDENTITY_CANCEL_PARAM = "cancel_button_action_param";// 取消按钮的参数
    public static final String IDENTITY_CANCEL_PARAM_NAME = "info";// 取消按钮参数的key

    public TextView mTvTitle;
    public TextView mTvMessage;
    public TextView mLeftBtn;
    public TextView mRightBtn;
    private String leftBtnString; // 左按钮文字
    private String rightBtnString; // 右按钮文字
    private String message; // 提示语
    private String downloadUrl; // 下载地址，跳转地址
    public String cancelUrl; // 取消按钮的跳转地址
    public String cancelParam; // 取消按钮的参数

    public void initView() {
        setContentView(R.layout.framework_normal_alert_dialog);
        mTvTitle = (TextView) findViewById(R.id.framework_alert_title_text);
        mTvMessage = (TextView) findViewById(R.id.framework_custom_alert_dialog_msg_text);

        mLeftBtn = (TextView) findViewById(R.id.framework_custom_alert_dialog_negative_button);
        mRightBtn = (TextView) findViewById(R.id.framework_custom_alert_dialog_positive_button);
    }

    private void initData(Intent intent) {
        // The title is always hidden; only the message is shown.
        mTvTitle.setVisibility(View.GONE);
        Bundle data = intent.getExtras();
        // With no extras, the texts stay as inflated and the fields keep any values from an
        // earlier intent.
        if (null != data) {
            leftBtnString = (String) data
                    .getString(IDENTITY_ABNORMALITY_CANCEL);
            rightBtnString = (String) data
                    .getString(IDENTITY_ABNORMALITY_OK);
            downloadUrl = (String) data
                    .getString(IDENTITY_ABNORMALITY_DOWNLOAD_URL);
            cancelUrl = (String) data
                    .getString(IDENTITY_CANCEL_URL);
            cancelParam = (String) data
                    .getString(IDENTITY_CANCEL_PARAM);
            message = (String) data
                    .getString(IDENTITY_ABNORMALITY_MSG);
            mTvMessage.setText(message);

            // Left text plus both right text and url gives two buttons. Left text with right text
            // or url missing gives one button showing the left text. No left text gives one
            // button: right text (or "去下载") when there is a url, otherwise "知道了".
            if (!Utils.isStringEmpty(leftBtnString)) {
                if (Utils.isStringEmpty(rightBtnString) || Utils.isStringEmpty(downloadUrl)) {
                    mLeftBtn.setVisibility(View.GONE);
                    mRightBtn.setText(leftBtnString);
                } else {
                    mLeftBtn.setVisibility(View.VISIBLE);
                    mLeftBtn.setText(leftBtnString);
                    mRightBtn.setText(rightBtnString);
                }
            } else {
                if (!Utils.isStringEmpty(downloadUrl)) {
                    mLeftBtn.setVisibility(View.GONE);
                    mRightBtn.setText(!Utils.isStringEmpty(rightBtnString) ? rightBtnString : "去下载");
                } else {
                    mLeftBtn.setVisibility(View.GONE);
                    mRightBtn.setText("知道了");
                }
            }
        }
    }

    private void initListener() {
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With url only, the page opens and the alert stays up. With url plus left text,
                // it opens and finishes. With no url, it just finishes.
                if (!Utils.isStringEmpty(downloadUrl)) {
                    jumpWebViewActivity(downloadUrl, "");
                }
                if (Utils.isStringEmpty(downloadUrl) || !Utils.isStringEmpty(leftBtnString)) {
                    finish();
                }
            }
        });
    }

    public static void jumpAuthenticationActivity() {
    }

    public void jumpWebViewActivity(final String downloadUrl, String title) {
        // Tries the "yq_web" route with load_url first. If that route is lost, it falls back to an
        // ACTION_VIEW intent, whose exceptions, such as no matching app, are printed and ignored.
        YQRouter.getIntance().build("yq_web").withString("load_url", downloadUrl).navigation(this, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {
                try {
                    Intent launchAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    startActivity(launchAppIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onArrival(Postcard postcard) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OrientationFix.fixActivityOrientation(this);
        super.onCreate(savedInstanceState);
        // Outside touches must not close this screen.
        this.setFinishOnTouchOutside(false);
        initView();
        // initView must run first because initData writes into the views it finds.
        initData(getIntent());
        initListener();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the existing views and listeners. getIntent is not updated and still returns the
        // first intent.
        initData(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // back响应
            // Back is consumed so only the buttons can close the alert.
            return true;// 消耗掉不处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
