/*
 * Drives the app's account screens under Robolectric against the server that StubServer starts,
 * then checks both the views and what the server's account and message endpoints recorded. Before
 * each test the licence counts as shown and the parent is signed in. A test opens a screen by
 * route, by a Flutter bridge call or directly, then builds whichever activity the app started from
 * its recorded intent. Helpers find list rows by a recursive text search and wait with idleUntil,
 * because server answers arrive on other threads. The server lives for the whole JVM, so data one
 * test saves (a renamed child) can be seen by another.
 */
package com.fenvetia.bedrock.account;

import static com.fenvetia.bedrock.Idle.idle;
import static com.fenvetia.bedrock.Idle.idleUntil;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.address.view.AddressManageActivity;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.gradearea.view.SelectGradeAreaActivity;
import com.fenvetia.bedrock.helper.FlutterHelper;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.magic.view.DDStudyCompleteInfoActivity;
import com.fenvetia.bedrock.main.view.MainActivity;
import com.fenvetia.bedrock.main.view.MainNavigationView;
import com.fenvetia.bedrock.mine.view.MineSwitchKidDialog;
import com.fenvetia.bedrock.school.view.SchoolListActivity;
import com.fenvetia.bedrock.widget.CommonFlutterActivity;
import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.AccountEndpoints;
import stub.server.MessageEndpoints;

/**
 * The account screens through the running app, against the stand-in server: the grade and area
 * picker, the address book, the school near a set location or picked from an area's list,
 * switching child on the Mine tab, and the complete-info page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** A parent the stand-in server knows, with two children (小明 first, then 小红). */
    private static final String MOBILE = "13800000001";
    /**
     * Views of the one server's account and message endpoints, shared by every test and set once
     * in the class setup.
     */
    private static AccountEndpoints account;
    private static MessageEndpoints messages;

    @BeforeClass
    public static void server() throws Exception {
        // StubServer.start creates and starts the server only on its first call in the JVM and
        // returns that same server afterwards, so the second call below only fetches another view
        // of it.
        account = StubServer.start().getAccount();
        messages = StubServer.start().getMessages();
    }

    @Before
    public void consentedAndSignedIn() {
        // With the licence marked as shown, no consent step stands in front of the screens; a
        // fresh token for the parent is stored so each test begins signed in, whatever an earlier
        // test did.
        ConfigHelper.INSTANCE.isLicenceShown(true);
        LoginUtils.INSTANCE.saveToken(account.signInAs(MOBILE));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Builds the activity the app started last, as the system would. */
    private static <T extends Activity> T startedActivity(Class<T> type) {
        // Robolectric removes the intent it returns here, so the next call yields the start before
        // this one, and null when none is left.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The recorded intent is passed on so the activity sees its extras; setup() runs create,
        // start, resume and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // One second of the looper's clock runs the work the new screen posts, and any short
        // delays, before the caller looks at its views.
        idle(1);
        return activity;
    }

    /** The list item (a direct child of the RecyclerView) holding a TextView with this text, or null. */
    private static View itemWithText(RecyclerView list, String text) {
        // Only rows the RecyclerView has bound and laid out are its children, so a row scrolled
        // out of view is not found and null comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares characters, so styled text (a Spanned) still matches; the match
        // is whole text, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Depth-first through every descendant; the first match ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the item with this text once the list shows it. */
    private static void tapItem(RecyclerView list, String text) throws InterruptedException {
        // Waits without moving the clock until the row is bound, for up to 250 turns of 20 ms
        // (about five seconds); if it never shows, the assert below fails with the text named.
        idleUntil(() -> itemWithText(list, text) != null);
        View item = itemWithText(list, text);
        assertNotNull("the list shows " + text, item);
        // performClick runs the row's listener at once; idle(1) then runs what the listener posts.
        item.performClick();
        idle(1);
    }

    /** Taps a region and waits until the list holds the next level (the server's answer). */
    private static void tapAndAwaitNextLevel(RecyclerView regions, String name) throws InterruptedException {
        idleUntil(() -> itemWithText(regions, name) != null);
        assertNotNull("the list shows " + name, itemWithText(regions, name));
        tapAndAwaitList(regions, itemWithText(regions, name));
    }

    /** Taps a view and waits until the region list is replaced (the server's answer). */
    private static void tapAndAwaitList(RecyclerView regions, View tapped) throws InterruptedException {
        // A one-slot array, because the anonymous observer and the lambda below may only capture
        // effectively final locals but must share a flag.
        boolean[] replaced = {false};
        // Only onChanged is overridden, so the wait ends on a whole-list change
        // (notifyDataSetChanged), not on per-item range notices.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replaced[0] = true;
            }
        };
        // Registered before the click, so an answer that lands straight after it is not missed.
        regions.getAdapter().registerAdapterDataObserver(observer);
        tapped.performClick();
        idleUntil(() -> replaced[0]);
        // Removed again so the observer does not stay on the adapter, which later calls register
        // on once more.
        regions.getAdapter().unregisterAdapterDataObserver(observer);
        idle(1);
    }

    /** Picks province, city and county in the open area picker, then taps the county tab (the area picked stays). */
    private static void pickArea(SelectGradeAreaActivity picker, String province, String city, String county)
            throws InterruptedException {
        // One RecyclerView shows each level in turn: a tap on a province or a city replaces its
        // whole contents with the next level.
        RecyclerView regions = picker.findViewById(R.id.select_address_recyclerview);
        tapAndAwaitNextLevel(regions, province);
        tapAndAwaitNextLevel(regions, city);
        // The county is the last level, so tapping it returns the area and closes the picker
        // instead of loading another list.
        tapItem(regions, county);
        idleUntil(picker::isFinishing);
        assertTrue("the picker closes with the area", picker.isFinishing());
        // Under Robolectric the finishing picker's views still work, so the county tab can be
        // tapped to check it reloads the city's counties.
        tapAndAwaitList(regions, picker.findViewById(R.id.select_address_county_tv));
        assertNotNull("the county tab lists the city's counties", itemWithText(regions, county));
    }

    /** Opens the native container of the Flutter person-info page. */
    private static void openFlutterPage() {
        // Sets up the bridge on the app before the container is built and before callFromFlutter
        // asks FlutterBoost for its engine.
        FlutterHelper.INSTANCE.initialize(app());
        Robolectric.buildActivity(CommonFlutterActivity.class).setup();
        idle(1);
    }

    /** The Flutter page calls the bridge; the reply lands in answer[0]. */
    private static Object[] callFromFlutter(String method) {
        final Object[] answer = {null};
        // The call is handed to the native side as if Dart had sent it on this channel. Errors and
        // notImplemented are stored as strings, so a wait for a non-null answer also ends on
        // failure, and the assertion then shows which case occurred.
        FlutterBoost.instance().getEngine().getDartExecutor().handleMethodCall("BEDROCK_FLUTTER_METHOD_CHANNEL",
                new MethodCall(method, null), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = result;
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        answer[0] = "error:" + errorCode;
                    }

                    @Override
                    public void notImplemented() {
                        answer[0] = "notImplemented";
                    }
                });
        // Only work already posted runs here; answers that wait for a picker or the server come
        // later, so callers wait on answer[0].
        idle(1);
        return answer;
    }

    @Test
    public void theFlutterPersonInfoPagePicksAGradeAndAnArea() throws Exception {
        openFlutterPage();
        Object[] grade = callFromFlutter("showGradePickerDialog");
        SelectGradeAreaActivity gradePicker = startedActivity(SelectGradeAreaActivity.class);
        // Tapping a grade in the picker's list answers the pending bridge call with the grade's
        // code and its name.
        tapItem(gradePicker.findViewById(R.id.recycler_view), "二年级");
        idleUntil(() -> grade[0] != null);
        // Map.of equality is exact: an extra key in the reply would fail it.
        assertEquals(Map.of("gradeCode", "SECOND_GRADE", "gradeName", "二年级"), grade[0]);
        assertTrue(gradePicker.isFinishing());

        // startedActivity has already taken the grade picker's intent, so the next one it reads is
        // this call's area picker.
        Object[] area = callFromFlutter("showLocationPickerDialog");
        pickArea(startedActivity(SelectGradeAreaActivity.class), "北京市", "北京市", "朝阳区");
        idleUntil(() -> area[0] != null);
        @SuppressWarnings("unchecked")
        Map<String, Object> picked = (Map<String, Object>) area[0];
        assertNotNull("the area comes back", picked);
        // The reply's codes must be Integers: assertEquals(Object, Object) is used here, and an
        // Integer never equals a Long.
        assertEquals(110000, picked.get("provinceCode"));
        assertEquals(110100, picked.get("cityCode"));
        assertEquals(110105, picked.get("countyCode"));
        assertEquals("朝阳区", picked.get("countyName"));
    }

    /** The address list's item showing this text, once the list page is back on screen. */
    private static View listedAddress(Activity book, String text) {
        // Returns null while the edit form is showing (et_name is present) or the list is absent,
        // so waits on it end only once the list page is back.
        RecyclerView list = book.findViewById(R.id.address_list_rcy);
        return list == null || book.findViewById(R.id.et_name) != null ? null : itemWithText(list, text);
    }

    @Test
    public void routeSelectAddressAddsEditsAndDeletesAnAddress() throws Exception {
        RouterManager.INSTANCE.navigateTo(app(), "select_address", null, false, null);
        idle(1);
        AddressManageActivity book = startedActivity(AddressManageActivity.class);
        // The add button tapped next belongs to the empty page, so the test waits for that page.
        idleUntil(() -> book.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        // add: the empty page's button opens the form; the region comes from the picker
        book.findViewById(R.id.opt_btn).performClick();
        idle(1);
        ((EditText) book.findViewById(R.id.et_name)).setText("王老师");
        ((EditText) book.findViewById(R.id.et_mobile)).setText("13912345678");
        ((EditText) book.findViewById(R.id.et_detailAddress)).setText("建国路88号");
        // tv_address opens the area picker; after pickArea it reads the province and county names
        // joined with no separator.
        book.findViewById(R.id.tv_address).performClick();
        idle(1);
        pickArea(startedActivity(SelectGradeAreaActivity.class), "北京市", "北京市", "朝阳区");
        assertEquals("北京市朝阳区", ((TextView) book.findViewById(R.id.tv_address)).getText().toString());
        book.findViewById(R.id.save_address).performClick();
        // The save goes to the server, so the wait reads its record; a count of exactly one also
        // shows the address was not posted twice.
        idleUntil(() -> account.addresses(MOBILE).size() == 1);
        List<JsonObject> saved = account.addresses(MOBILE);
        assertEquals(1, saved.size());
        assertEquals("王老师", saved.get(0).get("userName").getAsString());
        assertEquals(110105, saved.get(0).get("countyCode").getAsInt());

        // edit: the listed address opens filled in; a new street is saved over it
        idleUntil(() -> listedAddress(book, "王老师") != null);
        // The edit form replaces the list in the same activity, which the wait for et_name
        // detects.
        listedAddress(book, "王老师").findViewById(R.id.address_list_item_layout).performClick();
        idleUntil(() -> book.findViewById(R.id.et_name) != null);
        assertEquals("王老师", ((EditText) book.findViewById(R.id.et_name)).getText().toString());
        ((EditText) book.findViewById(R.id.et_detailAddress)).setText("建国路99号");
        book.findViewById(R.id.save_address).performClick();
        // The wait reads entry 0; if the edit had added a second entry instead, the size check
        // below would catch it.
        idleUntil(() -> "建国路99号".equals(account.addresses(MOBILE).get(0).get("detailAddress").getAsString()));
        assertEquals(1, account.addresses(MOBILE).size());
        assertEquals("建国路99号", account.addresses(MOBILE).get(0).get("detailAddress").getAsString());

        // delete: the item's delete button asks first
        idleUntil(() -> listedAddress(book, "王老师") != null);
        listedAddress(book, "王老师").findViewById(R.id.address_list_item_delete).performClick();
        idle(1);
        // getLatestDialog returns the dialog shown most recently; quit_ok is the button that
        // confirms the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("delete asks first", confirm);
        confirm.findViewById(R.id.quit_ok).performClick();
        idleUntil(() -> account.addresses(MOBILE).isEmpty());
        assertTrue(account.addresses(MOBILE).isEmpty());
    }

    @Test
    public void theSchoolPickerSavesASchoolNearTheSetLocation() throws Exception {
        // A fixed location goes in through the location library's mock hook, so no real position
        // is needed; it is cleared at the end of the test.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.92);
        fix.setLongitude(116.46);
        fix.setProvince("北京市");
        fix.setCity("北京市");
        fix.setDistrict("朝阳区");
        AMapLocationClient.setMockLocation(fix);
        // Granting location up front lets the school list go straight to locating;
        // SharedScreensTest covers the path that asks first.
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        openFlutterPage();

        Object[] answer = callFromFlutter("showSchoolPickerPage");
        SchoolListActivity schools = startedActivity(SchoolListActivity.class);
        // The loc text stays empty until the location is read; then it shows the province and
        // district joined.
        idleUntil(() -> ((TextView) schools.findViewById(R.id.loc)).getText().length() > 0);
        assertEquals("北京市朝阳区", ((TextView) schools.findViewById(R.id.loc)).getText().toString());
        RecyclerView near = schools.findViewById(R.id.recycler_view);
        idleUntil(() -> itemWithText(near, "朝阳实验小学") != null);
        // The server chooses the schools from the coordinates sent; the distance label in the row
        // comes from its reply, not from the app.
        assertNull("a school 3.6 km away is not near", itemWithText(near, "东城第一小学"));
        assertNotNull("the distance the server measured shows", itemWithText(near, "距离0.0km"));
        tapItem(near, "朝阳实验小学");
        idleUntil(schools::isFinishing);

        // The pick is saved on the server for the signed-in parent's current child, stored as the
        // school's id; the bridge answer carries only the name.
        assertEquals("5001", account.currentKidField("schoolId"));
        assertEquals(Map.of("schoolName", "朝阳实验小学"), answer[0]);
        assertTrue(schools.isFinishing());
        AMapLocationClient.setMockLocation(null);
    }

    @Test
    public void theSchoolPickerSavesASchoolPickedFromTheAreaList() throws Exception {
        // No mock location is set here; the area comes from the picker opened by modify_loc.
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        openFlutterPage();
        Object[] answer = callFromFlutter("showSchoolPickerPage");
        SchoolListActivity schools = startedActivity(SchoolListActivity.class);
        schools.findViewById(R.id.modify_loc).performClick();
        idle(1);
        pickArea(startedActivity(SelectGradeAreaActivity.class), "北京市", "北京市", "朝阳区");
        ListView list = schools.findViewById(R.id.listView);
        // A ListView has one child per laid-out row, so the count equals the row count only while
        // every row is on screen, as with these two.
        assertEquals("the area's schools are listed", 2, list.getChildCount());
        ((EditText) schools.findViewById(R.id.search_edit)).setText("北苑");
        // The search filters as the text changes; one second of the clock lets the list redraw
        // before the count.
        idle(1);
        assertEquals("the search keeps only the matching school", 1, list.getChildCount());
        assertTrue(hasText(list.getChildAt(0), "北苑小学"));
        // a ListView row has no click of its own: the tap is the list's item click
        shadowOf(list).performItemClick(0);
        idleUntil(schools::isFinishing);

        assertEquals("5003", account.currentKidField("schoolId"));
        assertEquals(Map.of("schoolName", "北苑小学"), answer[0]);
        assertTrue(schools.isFinishing());
    }

    @Test
    public void theMineTabSwitchesChild() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        idle(1);
        ((MainNavigationView) main.findViewById(R.id.navigationView)).getNavItemAt(3).performClick();
        idle(1);
        String signedIn = account.currentKidField("name"); // the first child (another case may rename it)
        // mine_name may not exist until the Mine tab's views are made, so the null check comes
        // before reading its text.
        idleUntil(() -> main.findViewById(R.id.mine_name) != null
                && signedIn.contentEquals(((TextView) main.findViewById(R.id.mine_name)).getText()));
        assertEquals("the Mine tab shows the signed-in child", signedIn,
                ((TextView) main.findViewById(R.id.mine_name)).getText().toString());
        idleUntil(() -> main.findViewById(R.id.mine_switch_child_click).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mine_switch_child_click).performClick();
        // Both the type and isShowing are checked, since the latest dialog may still be an earlier
        // one.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MineSwitchKidDialog
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picks 小红 in the dialog's list, then confirms the switch with confirm_btn.
        tapItem(dialog.findViewById(R.id.recycler_view), "小红");
        dialog.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> "小红".contentEquals(((TextView) main.findViewById(R.id.mine_name)).getText()));

        assertEquals("小红", account.currentKidField("name"));
        assertEquals("小红", ((TextView) main.findViewById(R.id.mine_name)).getText().toString());
        assertTrue(!dialog.isShowing());
        // The token the app must ask push tags for is built from the new child's userId as the
        // server holds it.
        String kidToken = "stub-token-" + account.currentKidField("userId");
        idleUntil(() -> messages.tagTokens().contains(kidToken));
        assertTrue("the push tags are asked for the new child", messages.tagTokens().contains(kidToken));
    }

    @Test
    public void routeCompleteInfoSavesTheName() throws Exception {
        // The route's arguments come as a map; nickName fills the name field, as the assertion
        // below checks.
        RouterManager.INSTANCE.navigateTo(app(), "completeinfo", Map.of("canBack", true, "nickName", "小明"), false, null);
        idle(1);
        DDStudyCompleteInfoActivity info = startedActivity(DDStudyCompleteInfoActivity.class);
        EditText name = info.findViewById(R.id.nameEditText);
        assertEquals("the name it was opened with", "小明", name.getText().toString());
        name.setText("小刚");
        idle(1);
        info.findViewById(R.id.confirmView).performClick();
        idleUntil(info::isFinishing);

        // The new name must reach both the server and the local login store.
        assertEquals("小刚", account.currentKidField("name"));
        assertEquals("小刚", LoginUtils.INSTANCE.getName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void theSchoolPickersLoadingEndsWhenDismissedBeforeItShows() {
        // The loading manager is driven directly on a bare FragmentActivity, with no school list
        // or server involved.
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // Dismiss is called at once, before the looper has run; idle(1) then runs any pending
        // fragment work, after which no fragment with the loading tag may remain.
        app.fragment.LoadingManager.INSTANCE.showLoading(screen);
        app.fragment.LoadingManager.INSTANCE.dismissLoading(); // the fix came before the dialog was added
        idle(1);
        assertNull("no loading dialog is left", screen.getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));
    }
}
