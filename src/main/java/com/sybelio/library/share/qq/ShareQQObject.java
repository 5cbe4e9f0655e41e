/*
 * Implements the share interface for QQ chats, using a Tencent instance created from the app id.
 * Link and image shares fill a Bundle and hand it to share, which a subclass can override to add
 * flags. Bitmaps and byte arrays are first saved as a JPEG under the pictures directory, then
 * shared by file path. The SDK's answer reaches mShareListener, either directly or through
 * onActivityResult when the host activity forwards it. It is then passed to YQShareManager's share
 * listener with the current share type.
 */
package com.sybelio.library.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import com.sybelio.library.share.AbsShareObject;
import com.sybelio.library.share.YQAuthListener;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Shares to a QQ chat through the QQ open SDK: links and images (bitmaps are saved to a file first).
 * QQ has no plain-text, file or mini-program share: text and files fail, a mini program goes as its
 * web link. The outcome goes to YQShareManager's share listener.
 */
public class ShareQQObject extends AbsShareObject {

    protected final Activity mActivity;
    protected final Tencent mTencent;

    /**
     * One listener serves every share from this object: completion counts as success, while error
     * and cancel both count as failure.
     */
    private final IUiListener mShareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            shareResult(true);
        }

        @Override
        public void onError(UiError error) {
            shareResult(false);
        }

        @Override
        public void onCancel() {
            shareResult(false);
        }
    };

    public ShareQQObject(Activity activity, String appId, String appKey) {
        super(appId, appKey);
        mActivity = activity;
        mTencent = Tencent.createInstance(appId, activity.getApplicationContext());
    }

    /** Sends a filled share Bundle; QZone adds its flag. */
    protected void share(Bundle params) {
        mTencent.shareToQQ(mActivity, params, mShareListener);
    }

    private void shareResult(boolean success) {
        YQShareManager manager = YQShareManager.getInstance();
        if (manager.getOnShareSuccessLinsenter() != null) {
            manager.getOnShareSuccessLinsenter().shareResult(success, manager.getShareType());
        }
    }

    @Override
    public boolean isInstallApp() {
        return mTencent.isQQInstalled(mActivity);
    }

    @Override
    public void loginAuth(Activity activity, final YQAuthListener listener) {
        // Asks for the "all" scope. On success the listener gets the openid field of the JSON
        // response, or an empty string when the response is not a JSONObject. An error passes the
        // SDK's message, and cancel passes a fixed message.
        mTencent.login(activity, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                if (listener != null) {
                    listener.onAuthSuccess(response instanceof JSONObject ? ((JSONObject) response).optString("openid") : "");
                }
            }

            @Override
            public void onError(UiError error) {
                if (listener != null) {
                    listener.onAuthFail(error.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onAuthFail("取消");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes the activity result to mShareListener, the same listener that the shares give to
        // shareToQQ.
        Tencent.onActivityResultData(requestCode, resultCode, data, mShareListener);
    }

    @Override
    public void openMiniProgram(String userName, String path, int version, String cacheKey) throws Exception {
        throw new Exception("QQ不支持打开小程序");
    }

    @Override
    public void shareByBitmap(String title, String desc, Bitmap bitmap) throws Exception {
        // The file name is buildTransaction("qq") plus ".jpg". An empty path or a failed save
        // throws before anything is sent.
        String path = createFileDir(mActivity, Environment.DIRECTORY_PICTURES, buildTransaction("qq") + ".jpg");
        if (Utils.isStringEmpty(path) || !FileUtils.saveFile(resizeBitmap(bitmap), path)) {
            throw new Exception("图片保存失败");
        }
        shareByImageFile(title, desc, path);
    }

    @Override
    public void shareByFile(String title, String desc, String filePath) throws Exception {
        throw new Exception("QQ不支持文件分享");
    }

    @Override
    public void shareByImageBytes(String title, String desc, byte[] imageData) throws Exception {
        // The bytes are decoded into a bitmap and then follow shareByBitmap's save-to-file path.
        shareByBitmap(title, desc, getBitmapFromByte(imageData));
    }

    @Override
    public void shareByImageFile(String title, String desc, String filePath) {
        Bundle params = new Bundle();
        // An image share carries only the local path; the title and description are not sent.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, filePath);
        share(params);
    }

    @Override
    public void shareByMini(String title, String desc, String webUrl, String userName, String path, int miniProgramType) {
        // The mini-program data is ignored, and QQ receives a plain link.
        shareByUrl(title, desc, webUrl);
    }

    @Override
    public void shareByText(String title, String desc) throws Exception {
        throw new Exception("QQ不支持纯文字分享");
    }

    @Override
    public void shareByUrl(String title, String desc, String webUrl) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, webUrl);
        // A remote icon URL set on the manager wins; otherwise the local thumbnail path from
        // getLocalThumePath is used.
        String iconUrl = YQShareManager.getInstance().getShareIconUrl();
        if (!Utils.isStringEmpty(iconUrl)) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, iconUrl);
        } else {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, getLocalThumePath());
        }
        share(params);
    }
}
