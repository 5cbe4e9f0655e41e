/*
 * Declares what each share platform implements: checking installation, logging in, forwarding
 * activity results, opening a mini program, and sending content in several forms (bitmap, bytes,
 * image or plain file, mini-program card, text, link). The sharing methods are declared to throw,
 * and the implementations here throw for kinds their platform lacks.
 */
package com.sybelio.library.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * One share target (WeChat, Moments, QQ, QZone, DingTalk) as YQShareManager drives it.
 */
public interface IShareObject {

    boolean isInstallApp();

    void loginAuth(Activity activity, YQAuthListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void openMiniProgram(String userName, String path, int version, String cacheKey) throws Exception;

    void shareByBitmap(String title, String desc, Bitmap bitmap) throws Exception;

    void shareByFile(String title, String desc, String filePath) throws Exception;

    void shareByImageBytes(String title, String desc, byte[] imageData) throws Exception;

    void shareByImageFile(String title, String desc, String filePath) throws Exception;

    void shareByMini(String title, String desc, String webUrl, String userName, String path, int miniProgramType) throws Exception;

    void shareByText(String title, String desc) throws Exception;

    void shareByUrl(String title, String desc, String webUrl) throws Exception;
}
