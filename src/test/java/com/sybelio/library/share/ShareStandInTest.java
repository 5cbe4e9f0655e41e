package com.sybelio.library.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A share reaches the QQ and DingTalk stand-ins and its outcome comes back to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareStandInTest {

    private final boolean[] success = {false};
    private final int[] type = {-1};
    private Activity activity;

    @Before
    public void setUp() {
        YQShareManager.init("qq-id", "qq-key", "wx-id", "wx-key", "ding-id", 0);
        YQShareManager.getInstance().setOnShareSuccessLinstener((ok, shareType) -> {
            success[0] = ok;
            type[0] = shareType;
        });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void textShareReachesDingTalk() {
        install("com.alibaba.android.rimet");
        YQShareManager.getInstance().shareByText(activity, 4, "title", "desc");
        assertTrue(success[0]);
        assertEquals(4, type[0]);
    }

    @Test
    public void imageShareReachesQQ() {
        install("com.tencent.mobileqq");
        YQShareManager.getInstance().shareByImageFile(activity, 3, "title", "desc", "/sdcard/share.jpg");
        assertTrue(success[0]);
        assertEquals(3, type[0]);
    }

    @Test
    public void nothingIsSharedWhenTheAppIsMissing() {
        YQShareManager.getInstance().shareByText(activity, 4, "title", "desc");
        assertEquals(-1, type[0]);
    }
}
