/*
 * Implements the share interface for DingTalk. Each supported share builds a DingTalk message
 * object. send wraps it in a media message, sends it through the SDK handle made in the
 * constructor, and tells YQShareManager's share listener whether sendReq returned true, along with
 * the manager's current share type. Bitmaps become byte arrays and take the image-bytes path.
 * Login reports failure to the listener, and file share and mini-program launch throw.
 */
package com.sybelio.library.share.dingding;

import android.app.Activity;
import android.graphics.Bitmap;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.sybelio.library.share.AbsShareObject;
import com.sybelio.library.share.YQAuthListener;
import com.sybelio.library.share.YQShareManager;

/**
 * Shares links, text and images to DingTalk through its share SDK; the outcome reported to
 * YQShareManager's share listener is whether DingTalk took the request. DingTalk has no login, file
 * or mini-program share here: those fail (a mini program goes as its web link).
 */
public class ShareDingDingObject extends AbsShareObject {

    private final Activity mActivity;
    private final IDDShareApi mApi;

    public ShareDingDingObject(Activity activity, String appId, String appKey) {
        super(appId, appKey);
        mActivity = activity;
        // Created once; every send and the install check go through this handle.
        mApi = DDShareApiFactory.createDDShareApi(activity, appId, true);
    }

    /**
     * The reported outcome only says whether the SDK accepted the request, not whether the user
     * finished sharing. With no share listener set, nothing is reported.
     */
    private void send(DDMediaMessage.IMediaObject object, String title, String desc, byte[] thumb) {
        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = object;
        message.mTitle = title;
        message.mContent = desc;
        message.mThumbData = thumb;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = message;
        boolean sent = mApi.sendReq(req);
        YQShareManager manager = YQShareManager.getInstance();
        if (manager.getOnShareSuccessLinsenter() != null) {
            manager.getOnShareSuccessLinsenter().shareResult(sent, manager.getShareType());
        }
    }

    @Override
    public boolean isInstallApp() {
        return mApi.isDDAppInstalled();
    }

    @Override
    public void loginAuth(Activity activity, YQAuthListener listener) {
        if (listener != null) {
            // Fails at once, on the calling thread. With a null listener the call does nothing.
            listener.onAuthFail("钉钉不支持登录");
        }
    }

    @Override
    public void openMiniProgram(String userName, String path, int version, String cacheKey) throws Exception {
        throw new Exception("钉钉不支持打开小程序");
    }

    @Override
    public void shareByBitmap(String title, String desc, Bitmap bitmap) {
        // The bitmap is resized, turned into bytes and shared through shareByImageBytes, so it
        // reports through send like any image.
        shareByImageBytes(title, desc, bmpToByteArray(resizeBitmap(bitmap), false));
    }

    @Override
    public void shareByFile(String title, String desc, String filePath) throws Exception {
        throw new Exception("钉钉不支持文件分享");
    }

    @Override
    public void shareByImageBytes(String title, String desc, byte[] imageData) {
        DDImageMessage image = new DDImageMessage();
        image.mImageData = imageData;
        send(image, title, desc, null);
    }

    @Override
    public void shareByImageFile(String title, String desc, String filePath) {
        DDImageMessage image = new DDImageMessage();
        image.mImagePath = filePath;
        send(image, title, desc, null);
    }

    @Override
    public void shareByMini(String title, String desc, String webUrl, String userName, String path, int miniProgramType) {
        // The mini-program fields and type are ignored; only the title, description and web link
        // go out, as a plain link.
        shareByUrl(title, desc, webUrl);
    }

    @Override
    public void shareByText(String title, String desc) {
        DDTextMessage text = new DDTextMessage();
        // The description becomes the message text, while the title still rides on the media
        // message.
        text.mText = desc;
        send(text, title, desc, null);
    }

    @Override
    public void shareByUrl(String title, String desc, String webUrl) {
        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = webUrl;
        // Links are the only DingTalk share here that carries a thumbnail, taken from
        // getThumbBitmap.
        send(webpage, title, desc, getThumbBitmap());
    }
}
