/*
 * Process-wide entry point for third-party login, sharing and mini program launches. A static init
 * stores the platform credentials in YQShareConstant's static fields and creates the singleton.
 * getInstance throws until init has run, and each later init replaces the instance, dropping its
 * listener and icon URL. Every action builds a fresh platform object from the shareType code and
 * keeps it as the current one, so onActivityResult reaches it; it forwards the call only when the
 * target app is installed. A failure shows a toast and reports shareResult(false, shareType) to
 * the registered listener.
 */
package com.sybelio.library.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.sybelio.download.CacheResource;
import com.sybelio.library.share.dingding.ShareDingDingObject;
import com.sybelio.library.share.qq.ShareQQObject;
import com.sybelio.library.share.qq.ShareQQZoneObject;
import com.sybelio.library.share.weixin.ShareWeiXinCircleObject;
import com.sybelio.library.share.weixin.ShareWeiXinObject;
import com.sybelio.utils.ContextProvider;
import com.sybelio.view.toast.YQZYToast;

import java.util.Objects;

public class YQShareManager {

    private static YQShareManager sInstance;

    /**
     * Drawable resource id of the fallback share icon, used by AbsShareObject when no usable icon
     * URL or cached image exists.
     */
    private int mShareIconId = 0;

    /**
     * Either a web URL, pre-fetched into the download cache by setShareIconUrl, or Base64 image
     * data.
     */
    private String mShareIconUrl = "";

    /**
     * Last code passed to createShareObject, recorded even when that code is then rejected.
     */
    private int shareType;

    private YQAuthListener mAuthListener;

    /**
     * Plain holder that callers set and read; this class never fills or clears it.
     */
    private byte[] mBitmapBuffer = null;

    /**
     * Most recent platform object; each action replaces it, and onActivityResult forwards to it.
     */
    private IShareObject shareObject = null;

    private YQShareManager(int shareIconId) {
        mShareIconId = shareIconId;
    }

    public static YQShareManager getInstance() {
        // Throws NullPointerException with this message until an init overload has run.
        Objects.requireNonNull(sInstance, "ShareManager not init. should be inited in application");
        return sInstance;
    }

    @Deprecated
    public static void init(Context context, String weiboId, String qqId, String qqSecretKey, String weixinId, String weiXinSecretKey, int shareIconId) {
        init(context, weiboId, qqId, qqSecretKey, weixinId, weiXinSecretKey, "", shareIconId);
    }

    /**
     * 初始化分享信息
     *
     * @param qqId         QQ分享的id
     * @param qqSecretKey  QQ分享的secretkey
     * @param weixinId     微信分享的appId
     * @param weiXinSecKey 微信分享的secretkey
     * @param dingId       钉钉的appId
     * @param shareIconId
     */
    public static void init(String qqId, String qqSecretKey, String weixinId,
            String weiXinSecKey, String dingId, int shareIconId) {
        // Credentials are static, so they apply process-wide and the last init wins.
        YQShareConstant.QQ_APPID = qqId;
        YQShareConstant.QQ_APPKEY = qqSecretKey;
        YQShareConstant.WEIXIN_APPID = weixinId;
        YQShareConstant.WEIXIN_APPKEY = weiXinSecKey;
        YQShareConstant.DINGDING_APPID = dingId;
        // The new instance replaces the old one, dropping any listener, icon URL and bitmap buffer
        // set on it.
        sInstance = new YQShareManager(shareIconId);
    }

    @Deprecated
    public static void init(Context context, String weiboId, String qqId, String qqSecretKey, String weixinId,
            String weiXinSecKey, String dingId, int shareIconId) {
        init(qqId, qqSecretKey, weixinId, weiXinSecKey, dingId, shareIconId);
    }

    public static void init(String qqId, String qqSecretKey, String weixinId,
            String weiXinSecKey, int shareIconId) {
        init(qqId, qqSecretKey, weixinId, weiXinSecKey, "", shareIconId);
    }

    public void copyClipBoard(String text) {
        ClipboardManager copy = (ClipboardManager) ContextProvider.getApplicationContext().
                getSystemService(Context.CLIPBOARD_SERVICE);
        // Below API 11 the legacy setText path is used and no toast is shown.
        if (Build.VERSION.SDK_INT < 11) {
            copy.setText(text);
        } else {
            ClipData clip = ClipData.newPlainText(null, text);
            copy.setPrimaryClip(clip);
            YQZYToast.getCustomToast("链接已复制到剪切板上!").show();
        }
    }

    public YQAuthListener getAuthListener() {
        return mAuthListener;
    }

    public byte[] getBitmapBuffer() {
        return mBitmapBuffer;
    }

    // 0: 微信, 1: 微信朋友圈, 2: QQ空间, 3: QQ, 4: 钉钉
    private IShareObject createShareObject(Activity context, int shareType) throws Exception {
        this.shareType = shareType;
        IShareObject result;
        if (shareType == 0) {
            result = new ShareWeiXinObject(context, YQShareConstant.WEIXIN_APPID,
                    YQShareConstant.WEIXIN_APPKEY);
        } else if (shareType == 1) {
            result = new ShareWeiXinCircleObject(context, YQShareConstant.WEIXIN_APPID,
                    YQShareConstant.WEIXIN_APPKEY);
        } else if (shareType == 3) {
            result = new ShareQQObject(context, YQShareConstant.QQ_APPID,
                    YQShareConstant.QQ_APPKEY);
        } else if (shareType == 2) {
            result = new ShareQQZoneObject(context, YQShareConstant.QQ_APPID,
                    YQShareConstant.QQ_APPKEY);
        } else if (shareType == 4) {
            result = new ShareDingDingObject(context, YQShareConstant.DINGDING_APPID, YQShareConstant.DINGDING_APPKEY);
        } else {
            // The calling action catches this and reports failure to the listener.
            throw new Exception("不支持的类型");
        }
        return result;
    }

    /**
     * Returns an empty string for a null throwable or one without a message, so toasts built from
     * it never show the text null.
     */
    public String getMessage(Throwable throwable) {
        if (throwable != null && throwable.getMessage() != null) {
            return throwable.getMessage();
        } else {
            return "";
        }
    }

    public OnShareSuccessLinsenter getOnShareSuccessLinsenter() {
        return mOnShareSuccessLinsenter;
    }

    public int getShareIconId() {
        return mShareIconId;
    }

    public String getShareIconUrl() {
        return mShareIconUrl;
    }

    public int getShareType() {
        return shareType;
    }

    /**
     * 第三方登录
     */
    public void loginAuth(Activity activity, int shareType, YQAuthListener listener) {
        try {
            // Stored before the platform object is created, so getAuthListener returns it even if
            // creation fails.
            mAuthListener = listener;
            shareObject = createShareObject(activity, shareType);
            // If the app is not installed, nothing happens and no listener is notified.
            if (shareObject.isInstallApp()) {
                shareObject.loginAuth(activity, listener);
            }
        } catch (Throwable e) {
            // Any Throwable, including one thrown by the platform call itself, ends here; the
            // failure callback gets this call's shareType.
            Toast.makeText(activity, "登录失败:" + getMessage(e), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    /**
     * 分享回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does nothing until some action has created a platform object; results reach only the
        // latest one.
        if (shareObject != null) {
            shareObject.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void openMiniProgram(Activity activity, int shareType, String userName, String path, int version, String cacheKey) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.openMiniProgram(userName, path, version, cacheKey);
            }
        } catch (Throwable e) {
            Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    public void setBitmapBuffer(byte[] mBitmapBuffer) {
        this.mBitmapBuffer = mBitmapBuffer;
    }

    public void setOnShareSuccessLinstener(OnShareSuccessLinsenter onShareSuccessLinsenter) {
        mOnShareSuccessLinsenter = onShareSuccessLinsenter;
    }

    public void setShareIconId(int shareIconId) {
        mShareIconId = shareIconId;
    }

    public void setShareIconUrl(String shareIconUrl) {
        mShareIconUrl = shareIconUrl;
        // URLs are fetched into the cache at once so later thumbnail calls find the file; Base64
        // data and other strings are only stored.
        boolean isUrl = Patterns.WEB_URL.matcher(shareIconUrl).matches() || URLUtil.isValidUrl(shareIconUrl);
        if (isUrl) {
            CacheResource.getInstance().getCacheResource(null, mShareIconUrl);
        }
    }

    public void shareByBitmap(Activity activity, int shareType, String title, String desc, Bitmap bitmap) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.shareByBitmap(title, desc, bitmap);
            }
        } catch (Throwable e) {
            Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    public void shareByFile(Activity activity, int shareType, String title, String desc, String filePath) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.shareByFile(title, desc, filePath);
            }
        } catch (Throwable e) {
            Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    public void shareByImageBytes(Activity activity, int shareType, String title, String desc, byte[] imageData) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.shareByImageBytes(title, desc, imageData);
            }
        } catch (Throwable throwable) {
            Toast.makeText(activity, "分享失败:" + getMessage(throwable), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    public void shareByImageFile(Activity activity, int shareType, String title, String desc, String filePath) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.shareByImageFile(title, desc, filePath);
            }
        } catch (Throwable e) {
            Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    /**
     * 小程序分享
     */
    public void shareByMini(Activity activity, int shareType, String title, String desc, String webUrl, String userName, String path,
            int mimiProgramType) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.shareByMini(title, desc, webUrl, userName, path, mimiProgramType);
            }
        } catch (Throwable e) {
            Toast.makeText(activity, "分享失败:" + getMessage(e), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }

    }

    /**
     * 文字分享
     */
    public void shareByText(Activity activity, int shareType, String title, String desc) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.shareByText(title, desc);
            }
        } catch (Throwable e) {
            Toast.makeText(activity, "分享失败:" + e.getMessage(), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    /**
     * 网络链接分享
     */
    public void shareByUrl(Activity activity, int shareType, String title, String desc, String webUrl) {
        try {
            shareObject = createShareObject(activity, shareType);
            if (shareObject.isInstallApp()) {
                shareObject.shareByUrl(title, desc, webUrl);
            }
        } catch (Throwable e) {
            Toast.makeText(activity, "分享失败:" + e.getMessage(), Toast.LENGTH_LONG).show();
            if (getInstance().getOnShareSuccessLinsenter() != null) {
                getInstance().getOnShareSuccessLinsenter().shareResult(false, shareType);
            }
        }
    }

    private OnShareSuccessLinsenter mOnShareSuccessLinsenter;

    /**
     * Receives share outcomes; within this class it is called only with false, together with the
     * requested type code.
     */
    public interface OnShareSuccessLinsenter {

        void shareResult(boolean success, int type);
    }
}
