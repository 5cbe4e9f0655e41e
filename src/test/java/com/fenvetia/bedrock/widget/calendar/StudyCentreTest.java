/*
 * Tests the study centre inside MainActivity: its plan calendar and the plan list beneath it.
 * Every test opens the activity, waits for the plan list and the calendar card, and waits until
 * today's month grid has a measured cell width. It then drives the pager with synthetic touch
 * events and hand-called scroll frames, and checks the marks, title, selection, list contents and
 * reward flow. The activity and its controller are kept in fields so tests can look up views and
 * drive the lifecycle. The selected day is read back from shared preferences, and reward claims
 * are checked on the server's study endpoints.
 */
package com.fenvetia.bedrock.widget.calendar;

import static com.fenvetia.bedrock.Idle.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1Binding;
import com.fenvetia.bedrock.helper.SdkInitHelper;
import com.fenvetia.bedrock.main.view.MainActivity;
import com.fenvetia.bedrock.study.StudyRewardDialog;
import com.fenvetia.bedrock.study.model.StudyDayTaskData;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.SharedPreferencesManager;

import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StudyEndpoints;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The study centre, the first tab of MainActivity: its plan calendar and the plan of a chosen day. */
@RunWith(RobolectricTestRunner.class)
public class StudyCentreTest {

    private static StudyEndpoints study;

    @BeforeClass
    public static void server() throws Exception {
        study = StubServer.start().getStudy();
    }

    @Before
    public void consented() {
        ConfigHelper.INSTANCE.isLicenceShown(true);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given milliseconds and runs the tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Set by openStudyCentre(); the tests use it for view lookups after the calendar card has been
     * rebuilt.
     */
    private MainActivity activity;
    /**
     * Kept so a test can take the activity through pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> controller;

    private MonthViewPager openStudyCentre() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle(1000);
        RecyclerView list = activity.findViewById(R.id.listLayout);
        idleUntil(() -> list.getAdapter().getItemCount() > 1); // today's plans came in
        idle(1000); // the frames that lay them out under a new calendar card
        // The calendar card is inflated again whenever the list rebuilds, so its pager is looked
        // up only after the plans have arrived.
        idleUntil(() -> activity.findViewById(R.id.vp_calendar) != null);
        MonthViewPager pager = activity.findViewById(R.id.vp_calendar);
        assertNotNull("the study centre shows its calendar", pager);
        LocalDate today = LocalDate.now();
        // Touches are placed from itemWidth and itemHeight, so the test waits until today's grid
        // exists and has been measured with a non-zero width.
        idleUntil(() -> shown(pager, today) != null && shown(pager, today).itemWidth > 0);
        return pager;
    }

    /** The month grid of the pager showing date's month, or null. */
    private static MonthView shown(MonthViewPager pager, LocalDate date) {
        // The pager keeps several month pages as children; the wanted one is matched by year and
        // month number.
        for (int i = 0; i < pager.getChildCount(); i++) {
            MonthView view = (MonthView) pager.getChildAt(i);
            if (view.year == date.getYear() && view.month == date.getMonthValue()) return view;
        }
        return null;
    }

    private static void touch(View view, int action, long down, long at, float x, float y) {
        // metaState is 0. The event is recycled after dispatch, so it must not be kept anywhere.
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger drags the month grid from left to right: the month before comes in. */
    private static void swipeToPreviousMonth(MonthViewPager pager) {
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float w = pager.getWidth();
        // The drag starts at 10% of the width and at half the height.
        touch(pager, MotionEvent.ACTION_DOWN, t, t, w * 0.1f, y);
        for (int i = 1; i <= 10; i++) {
            // Each step moves by 8% of the width every 30 ms. For example, step 5 is at 0.1 + 0.4
            // = 50% at t + 150, and step 10 reaches 90% at t + 300.
            touch(pager, MotionEvent.ACTION_MOVE, t, t + i * 30, w * (0.1f + 0.08f * i), y);
        }
        // The finger lifts at 90% of the width at t + 330, 30 ms after the last move.
        touch(pager, MotionEvent.ACTION_UP, t, t + 330, w * 0.9f, y);
        // computeScroll is called by hand for 50 frames of 20 ms, which is one second, so the
        // settling scroll can finish and the pager land on the new page.
        for (int i = 0; i < 50; i++) { // frames of the settling scroll
            idle(20);
            pager.computeScroll();
        }
    }

    private static TextView findText(View root, String text) {
        // This is a depth-first search that returns the first TextView whose text equals the
        // string. contentEquals compares the content of any CharSequence, including styled text.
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

    /** A finger taps the day of the month grid. */
    private static void tapDay(MonthView month, Calendar day) {
        // The grid is seven columns wide, and the day is found with Calendar's equals. Index 9,
        // for example, is in column 2 of row 1, so the tap lands at x = 2.5 × itemWidth and y =
        // 1.5 × itemHeight, the centre of that cell.
        int index = month.items.indexOf(day);
        float x = (index % 7 + 0.5f) * month.itemWidth;
        float y = (index / 7 + 0.5f) * month.itemHeight;
        long t = SystemClock.uptimeMillis();
        touch(month, MotionEvent.ACTION_DOWN, t, t, x, y);
        // A down and an up at the same point 50 ms apart count as a tap, not a drag.
        touch(month, MotionEvent.ACTION_UP, t, t + 50, x, y);
    }

    @Test
    public void itOpensOnTodaysPlanAndAChosenDayKeepsTheMarksAndTitle() throws Exception {
        MonthViewPager pager = openStudyCentre();
        RecyclerView list = activity.findViewById(R.id.listLayout);
        LocalDate today = LocalDate.now();
        // Plan marks arrive after the grid is drawn, so the test waits for at least one marked
        // day.
        idleUntil(() -> shown(pager, today).items.stream().anyMatch(Calendar::hasScheme));
        assertEquals("the calendar card and today's four plans (a weekend's empty card)",
                today.getDayOfWeek().getValue() <= 5 ? 5 : 2, list.getAdapter().getItemCount());
        // The selection is stored under file "cal", key "selected_cal", in eight-digit
        // BASIC_ISO_DATE form (year, month, day).
        assertEquals("today is selected", today.format(DateTimeFormatter.BASIC_ISO_DATE), SharedPreferencesManager.getString("cal", "selected_cal", ""));
        assertTrue("the month's plan marks", shown(pager, today).items.stream().anyMatch(Calendar::hasScheme));
        assertEquals(title(today), ((TextView) activity.findViewById(R.id.dateTitleView)).getText().toString());

        swipeToPreviousMonth(pager);
        LocalDate before = today.minusMonths(1);
        MonthView month = shown(pager, before);
        int index = 0;
        while (!month.items.get(index).isCurrentMonth() || weekend(month.items.get(index))) index++;
        Calendar chosen = month.items.get(index);
        tapDay(month, chosen);
        // The day's plans rebuild the list, and with it the calendar card.
        idleUntil(() -> activity.findViewById(R.id.vp_calendar) != pager);
        MonthViewPager rebuilt = activity.findViewById(R.id.vp_calendar);
        idleUntil(() -> shown(rebuilt, before) != null);
        // The rebuilt pager must open on the same page the swipe reached, not jump back to the
        // current month.
        assertEquals("the rebuilt calendar stays on the chosen month", pager.getCurrentItem(), rebuilt.getCurrentItem());
        assertTrue("the rebuilt calendar shows the chosen month's marks", shown(rebuilt, before).items.stream().anyMatch(Calendar::hasScheme));
        assertEquals("and its title", title(before), ((TextView) activity.findViewById(R.id.dateTitleView)).getText().toString());
        // The stored selection is compared with Calendar.toString(), so both must use the same
        // date form.
        assertEquals("the chosen day is selected", chosen.toString(), SharedPreferencesManager.getString("cal", "selected_cal", ""));
        list.scrollToPosition(1); // the plans lie below the calendar card
        idleUntil(() -> findText(list, "去练习") != null);
        assertNotNull("the exercise plan with its button", findText(list, "去练习"));
    }

    private static boolean weekend(Calendar day) {
        // In ISO numbering Monday is 1 and Sunday is 7, so only values 6 and 7 count as weekend.
        return LocalDate.of(day.getYear(), day.getMonth(), day.getDay()).getDayOfWeek().getValue() > 5;
    }

    private static String title(LocalDate month) {
        // The month is zero-padded to two digits behind a dot; month 3 gives "03".
        return String.format("%d.%02d", month.getYear(), month.getMonthValue());
    }

    @Test
    public void theCalendarMovesToAnotherMonthWithItsPlanMarks() throws Exception {
        MonthViewPager pager = openStudyCentre();
        int item = pager.getCurrentItem();
        swipeToPreviousMonth(pager);
        swipeToPreviousMonth(pager);
        // Each swipe moves exactly one page, so two swipes lower the current item by 2.
        assertEquals("two months back", item - 2, pager.getCurrentItem());

        LocalDate target = LocalDate.now().minusMonths(2);
        // The wait ends only when a day of the target month itself carries a mark, not just a day
        // from a neighbouring month shown in its grid.
        idleUntil(() -> shown(pager, target) != null && shown(pager, target).items.stream().anyMatch(d -> d.isCurrentMonth() && d.hasScheme()));
        MonthView month = shown(pager, target);
        assertNotNull(month);
        for (Calendar day : month.items) {
            if (!day.isCurrentMonth()) continue;
            DayOfWeek weekday = LocalDate.of(day.getYear(), day.getMonth(), day.getDay()).getDayOfWeek();
            boolean schoolDay = weekday != DayOfWeek.SATURDAY && weekday != DayOfWeek.SUNDAY;
            // Every day of that month must have a mark exactly when it falls on Monday to Friday.
            assertEquals("plan mark of " + day, schoolDay, day.hasScheme());
        }
    }

    @Test
    public void theArrowSwitchesBetweenMonthAndWeek() throws Exception {
        MonthViewPager pager = openStudyCentre();
        CalendarLayout calendar = activity.findViewById(R.id.calendar_layout);
        int monthHeight = pager.getHeight();
        // The arrow itself takes no clicks: a tap on it lands on the frame around it.
        View frame = (View) activity.findViewById(R.id.hide_or_show).getParent();
        frame.performClick();
        idle(1000);
        // A single tap must hide the month grid and show the week row.
        assertTrue("the week shows", calendar.isWeekVisible() && !calendar.isMonthVisible());
        frame.performClick();
        idle(1000);
        assertTrue("the month shows again", calendar.isMonthVisible());
        // The pager must return to the height measured before switching, so collapsing to the week
        // row leaves no lasting change.
        assertEquals("at its full height", monthHeight, pager.getHeight());
    }

    @Test
    public void aHomeworkCardsClaimButtonShowsItsSubmitReward() {
        // The assignment is built directly with Gson, without the server: a homework-commit card
        // whose SUBMIT reward has receive "AVAILABLE" and a submitCount of 1.
        StudyDayTaskData.Assignment assignment = new com.google.gson.Gson().fromJson("{\"type\":\"UN_VOID\",\"templateType\":\"HOMEWORK_COMMIT\","
                + "\"submitRewardResult\":{\"type\":\"SUBMIT\",\"reword\":{\"receive\":\"AVAILABLE\",\"submitCount\":1}}}", StudyDayTaskData.Assignment.class);
        StudyFragmentCardItem1Binding card = StudyFragmentCardItem1Binding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // StudyItemVM is an inner class, so it is created through a StudyFragmentVM instance.
        card.setItemVM(new StudyFragmentVM().new StudyItemVM(assignment, R.layout.study_fragment_card_item1));
        // Pending data bindings are run at once, so the view states below reflect the item.
        card.executePendingBindings();
        // The claim button is found by its position, as the eighth child of the card's root, so
        // the check depends on the order of the layout.
        assertTrue("the claim button beside the submit progress is active", ((ViewGroup) card.getRoot()).getChildAt(7).isActivated());
    }

    @Test
    public void aPastDaysTaskRewardIsClaimed() throws Exception {
        SdkInitHelper.INSTANCE.initPrivacy(); // as the splash does for a consented user
        MonthViewPager pager = openStudyCentre();
        // A day before the plans replaced the task cards (StudyFragmentVM's switch date): the page
        // asked to show it (event 5011), then the finger taps it.
        LocalDate day = LocalDate.of(2022, 2, 16);
        // Twelve hours (43,200,000 ms) are added to the start of the day in the system zone, which
        // puts the timestamp well inside that day.
        long noon = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 12 * 3600_000L;
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5011, noon));
        idleUntil(() -> shown(pager, day) != null && shown(pager, day).itemWidth > 0);
        MonthView month = shown(pager, day);
        assertNotNull("the calendar shows that month", month);
        // The tapped cell is found by equality with a Calendar built for the same date.
        tapDay(month, new Calendar(2022, 2, 16));
        RecyclerView list = activity.findViewById(R.id.listLayout);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        // Position 1 is scrolled into view so the task card is laid out and findText can reach it.
        list.scrollToPosition(1); // the task card lies below the calendar card
        idleUntil(() -> findText(list, "领取") != null);
        TextView claim = findText(list, "领取");
        assertNotNull("the day's task card offers its reward", claim);
        // An activated claim text means the reward can be claimed.
        assertTrue(claim.isActivated());

        claim.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof StudyRewardDialog);
        // The claim must reach the server as a SUBMIT claim for assignment "a1".
        assertTrue("the server keeps the claim", study.claimed("a1", "SUBMIT"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the reward dialog shows", dialog instanceof StudyRewardDialog && dialog.isShowing());
        assertEquals("你还有1个奖励未领取", ((TextView) dialog.findViewById(R.id.tv_reward_notice)).getText().toString());

        idle(1000);
        dialog.findViewById(R.id.tv_get_reward).performClick(); // claim the rest
        RecyclerView rewards = dialog.findViewById(R.id.recycler_reward_list);
        idleUntil(() -> rewards.getAdapter().getItemCount() > 0);
        // Once the rest has been claimed, the list holds exactly two rewards and is visible.
        assertEquals("every claimed reward is listed", 2, rewards.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rewards.getVisibility());

        // back on the page, it asks for its award: the server's award for the claim opens the reward page
        dialog.dismiss();
        // The lifecycle is run back through restart and resume, so the page's on-return path runs
        // and asks the server for its award.
        controller.pause().stop().restart().start().resume();
        // A one-element array lets the lambda keep the matching intent. Each poll consumes the
        // next started activity and keeps only the one whose "url" extra is "study/reward".
        Intent[] reward = new Intent[1];
        idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && "study/reward".equals(next.getStringExtra("url"))) reward[0] = next;
            return reward[0] != null;
        });
        assertNotNull("the reward page opens", reward[0]);
    }
}
