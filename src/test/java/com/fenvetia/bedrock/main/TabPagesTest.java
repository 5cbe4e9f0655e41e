package com.fenvetia.bedrock.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.main.view.MainActivity;
import com.fenvetia.bedrock.main.view.MainNavigationView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four-tab main page and its tabs: study centre, home shop; the live list. */
@RunWith(RobolectricTestRunner.class)
public class TabPagesTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void consented() {
        ConfigHelper.INSTANCE.isLicenceShown(true);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity openMain() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(1);
        return activity;
    }

    @Test
    public void theFourTabsSwitch() throws Exception {
        MainActivity activity = openMain();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        MainNavigationView nav = activity.findViewById(R.id.navigationView);
        assertNotNull(pager);
        assertNotNull(nav);
        idleUntil(() -> nav.getNavItemAt(1).getVisibility() == android.view.View.VISIBLE);
        assertEquals("the server shows the work tab", android.view.View.VISIBLE, nav.getNavItemAt(1).getVisibility());
        for (int tab : new int[] {3, 1, 2, 0}) {
            nav.getNavItemAt(tab).performClick();
            idle(1);
            assertEquals(tab, pager.getCurrentItem());
        }
    }
}
