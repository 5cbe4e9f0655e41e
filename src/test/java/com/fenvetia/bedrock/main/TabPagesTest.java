/*
 * Drives the main page and the live list under Robolectric against the local server, whose study
 * endpoints record bookings. Tabs are switched by clicking navigation items or by sending an
 * event, and screens are searched by visible text through findText. Background loads finish
 * through the shared idle and idleUntil helpers before assertions run.
 */
package com.fenvetia.bedrock.main;

import static com.fenvetia.bedrock.Idle.idle;
import static com.fenvetia.bedrock.Idle.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.main.view.MainActivity;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.livelist.MineLiveListActivity;
import com.fenvetia.bedrock.main.view.MainNavigationView;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StudyEndpoints;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The four-tab main page and its tabs: study centre, home shop; the live list. */
@RunWith(RobolectricTestRunner.class)
public class TabPagesTest {

    /**
     * Kept so that tests can read which appointments the server recorded.
     */
    private static StudyEndpoints study;

    @BeforeClass
    public static void server() throws Exception {
        study = StubServer.start().getStudy();
    }

    @Before
    public void consented() {
        // Set before each test, since every test builds its activity fresh.
        ConfigHelper.INSTANCE.isLicenceShown(true);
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
        // The item at index 1 is shown only after the server's reply, so the test waits for it.
        idleUntil(() -> nav.getNavItemAt(1).getVisibility() == android.view.View.VISIBLE);
        assertEquals("the server shows the work tab", android.view.View.VISIBLE, nav.getNavItemAt(1).getVisibility());
        // Each tab is clicked in turn, out of order, and the pager must follow every click.
        for (int tab : new int[] {3, 1, 2, 0}) {
            nav.getNavItemAt(tab).performClick();
            idle(1);
            assertEquals(tab, pager.getCurrentItem());
        }
        // Another page asks for a tab through event 4033.
        com.sybelio.manager.EventCenterManager.asynSendEvent(new com.sybelio.manager.EventCenterManager.EventMessage(4033, 3));
        // The event is sent asynchronously, so the pager changes only on a later looper pass.
        idleUntil(() -> pager.getCurrentItem() == 3);
        assertEquals(3, pager.getCurrentItem());
    }

    /** The first view under root (depth first) that is a TextView showing text, or null. */
    private static TextView findText(View root, String text) {
        // contentEquals compares the text's characters, whatever CharSequence type the TextView
        // holds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The direct child of the list that holds view. */
    private static View itemOf(View view) {
        View item = view;
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        return item;
    }

    @Test
    public void theHomeTabListsProductsAndACardOpensItsPage() throws Exception {
        MainActivity activity = openMain();
        MainNavigationView nav = activity.findViewById(R.id.navigationView);
        nav.getNavItemAt(2).performClick();
        // Both the header and the product list load in the background, so the wait covers both.
        idleUntil(() -> findText(activity.getWindow().getDecorView(), "三年级数学思维课") != null
                && findText(activity.getWindow().getDecorView(), "三年级/设置地区") != null);
        assertNotNull("the header names the default grade", findText(activity.getWindow().getDecorView(), "三年级/设置地区"));
        TextView title = findText(activity.getWindow().getDecorView(), "三年级数学思维课");
        assertNotNull("the stand-in's product is listed", title);
        assertNotNull("and the next one", findText(activity.getWindow().getDecorView(), "英语自然拼读"));

        // Cleared so that the next started activity can only come from the card click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        itemOf(title).performClick();
        idle(1);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the card opens its H5 page", next);
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page address travels in the load_url extra.
        assertEquals("https://example.com/product/prod-1", next.getStringExtra("load_url"));
    }

    @Test
    public void theLiveListShowsThisWeekAndBooksAnAppointment() throws Exception {
        // Routing by path starts the live list through the application context, where the test
        // then picks up the intent.
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "study/livelist", null, false, null);
        idle(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MineLiveListActivity.class.getName(), intent.getComponent().getClassName());
        MineLiveListActivity activity = Robolectric.buildActivity(MineLiveListActivity.class, intent).setup().get();
        idle(1);

        Calendar monday = Calendar.getInstance();
        // With Monday as the first day, setting MONDAY picks the Monday of the current week; on a
        // Sunday this moves back six days and not forward to the next Monday.
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        String range = format.format(monday.getTime());
        // Monday plus 6 days is that week's Sunday, the end of the range shown.
        monday.add(Calendar.DATE, 6);
        range += "-" + format.format(monday.getTime());
        assertEquals("this week, Monday to Sunday", range, ((TextView) activity.findViewById(R.id.tv_select_data)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.live_list_recycler);
        // The list is filled in the background; a booking button appears once lives have loaded.
        idleUntil(() -> findText(list, "去预约") != null);
        assertNotNull("the lives are grouped by title", findText(list, "寒假数学直播课"));
        TextView book = findText(list, "去预约");
        assertNotNull("a live still to book", book);
        book.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the appointment dialog lists the bookable times", dialog);
        idle(1);
        RecyclerView times = dialog.findViewById(R.id.recycler_time);
        assertTrue(times.getChildCount() > 0);
        // Choosing the first time slot gives the confirm button something to book.
        times.getChildAt(0).performClick();
        idle(1);
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_yuyue).performClick();
        // Both the server's record and the toast come back from the same booking request, so the
        // wait needs both.
        idleUntil(() -> study.appointment("live-2") != null && ShadowToast.getLatestToast() != null);

        assertEquals("the server keeps the booking", "svc-1", study.appointment("live-2"));
        assertTrue(ShadowToast.showedCustomToast("预约成功", R.id.custom_toast_message_text));
        // A successful booking also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    /** Picking a time, then another date: the dialog shows no time chosen, so confirming books nothing. */
    @Test
    public void anotherDateDropsTheChosenTime() throws Exception {
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "study/livelist", null, false, null);
        idle(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MineLiveListActivity activity = Robolectric.buildActivity(MineLiveListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.live_list_recycler);
        idleUntil(() -> findText(list, "去预约") != null);
        findText(list, "去预约").performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(1);
        ((RecyclerView) dialog.findViewById(R.id.recycler_time)).getChildAt(1).performClick();
        idle(1);
        ((RecyclerView) dialog.findViewById(R.id.recycler_date)).getChildAt(1).performClick();
        idle(1);
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_yuyue).performClick();
        // Confirming without a visible time should show the prompt and send no booking.
        idle(1);

        assertTrue(ShadowToast.showedCustomToast("请选择预约时段", R.id.custom_toast_message_text));
        assertEquals("the hidden time is not booked", null, study.appointment("live-3"));
    }

    /** Once the mine tab is gone with its screen, the name event no longer writes to its old view. */
    @Test
    public void theMineTabStopsListeningWhenDestroyed() throws Exception {
        // The controller is kept so the test can end the activity's lifecycle by hand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        idle(1);
        ((MainNavigationView) controller.get().findViewById(R.id.navigationView)).getNavItemAt(3).performClick();
        // The mine tab's views exist only after the tab has been opened and inflated.
        idleUntil(() -> controller.get().findViewById(R.id.mine_name) != null);
        TextView name = controller.get().findViewById(R.id.mine_name);
        // Destroying the activity should remove the tab's listener for the name event.
        controller.pause().stop().destroy();
        // A marker value shows whether anything still writes to the old view after the event.
        name.setText("old");
        com.sybelio.manager.EventCenterManager.asynSendEvent(new com.sybelio.manager.EventCenterManager.EventMessage(4022));
        idle(1);
        assertEquals("old", name.getText().toString());
    }
}
