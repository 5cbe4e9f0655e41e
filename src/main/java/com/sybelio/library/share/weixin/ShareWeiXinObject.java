/*
 * Implements the share interface for WeChat chats. Each share builds a WeChat media message, and
 * send wraps it in a request whose transaction id is built from the content kind and whose scene
 * comes from getScene; ShareWeiXinCircleObject overrides getScene for Moments. Image bytes and
 * image files are first turned into bitmaps and shared as bitmaps. Login and mini-program launch
 * go out as their own requests. Nothing here reports an outcome: WeChat's answers arrive in
 * WXCallbackActivity.
 */
package com.sybelio.library.share.weixin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.sybelio.library.share.AbsShareObject;
import com.sybelio.library.share.YQAuthListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Shares to a WeChat chat through the WeChat open SDK; results come back in WXCallbackActivity.
 */
public class ShareWeiXinObject extends AbsShareObject {

    /**
     * Package name passed to getFileUri for file shares.
     */
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /** Mini-program thumbnails may be up to 128 KB. */
    private static final int MINI_THUMB_MAX_SIZE = 128 * 1024;

    protected final Activity mActivity;
    protected final IWXAPI mApi;

    public ShareWeiXinObject(Activity activity, String appId, String appKey) {
        super(appId, appKey);
        mActivity = activity;
        // Created with the app id and registered with it right away, before any request is sent
        // through this object.
        mApi = WXAPIFactory.createWXAPI(activity, appId, true);
        mApi.registerApp(appId);
    }

    protected int getScene() {
        return SendMessageToWX.Req.WXSceneSession;
    }

    @Override
    public boolean isInstallApp() {
        boolean installed = mApi.isWXAppInstalled();
        if (!installed) {
            // Besides returning false, shows a short toast on the activity when WeChat is missing.
            Toast.makeText(mActivity, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
        return installed;
    }

    @Override
    public void loginAuth(Activity activity, YQAuthListener listener) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = buildTransaction("login");
        mApi.sendReq(req);
    }

    @Override
    public void openMiniProgram(String userName, String path, int version, String cacheKey) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // The version argument is sent as the mini-program type.
        req.miniprogramType = version;
        mApi.sendReq(req);
    }

    @Override
    public void shareByBitmap(String title, String desc, Bitmap bitmap) {
        Bitmap image = resizeBitmap(bitmap);
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(image));
        msg.title = title;
        msg.description = desc;
        // The thumbnail is a THUMB_SIZE square copy of the resized image, turned into bytes. The
        // full image goes as the image object itself.
        msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true), true);
        send(msg, "img");
    }

    @Override
    public void shareByFile(String title, String desc, String filePath) {
        WXFileObject fileObject = new WXFileObject();
        // When checkAndroidNotBelowN() is true, the file is given as whatever getFileUri returns
        // for WeChat's package; otherwise the raw path is used.
        fileObject.filePath = checkAndroidNotBelowN()
                ? getFileUri(mActivity, new File(filePath), WEIXIN_PACKAGE) : filePath;
        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = getThumbBitmap();
        send(msg, "file");
    }

    @Override
    public void shareByImageBytes(String title, String desc, byte[] imageData) {
        shareByBitmap(title, desc, getBitmapFromByte(imageData));
    }

    @Override
    public void shareByImageFile(String title, String desc, String filePath) {
        shareByBitmap(title, desc, getBitmapFromPath(filePath));
    }

    @Override
    public void shareByMini(String title, String desc, String webUrl, String userName, String path, int miniProgramType) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webUrl;
        miniProgram.userName = userName;
        miniProgram.path = path;
        miniProgram.miniprogramType = miniProgramType;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = desc;
        // Mini-program cards pass a 128 KB cap to getThumbBitmap, while links and files use its
        // no-argument form.
        msg.thumbData = getThumbBitmap(MINI_THUMB_MAX_SIZE);
        send(msg, "miniProgram");
    }

    @Override
    public void shareByText(String title, String desc) {
        WXTextObject textObject = new WXTextObject();
        // The description serves as both the text and the message description.
        textObject.text = desc;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.title = title;
        msg.description = desc;
        send(msg, "text");
    }

    @Override
    public void shareByUrl(String title, String desc, String webUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = getThumbBitmap();
        send(msg, "webpage");
    }

    /**
     * The return value of sendReq is not kept, so outcomes are known only from WXCallbackActivity.
     */
    private void send(WXMediaMessage msg, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        req.scene = getScene();
        mApi.sendReq(req);
    }
}
