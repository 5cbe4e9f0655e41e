/*
 * Tests sign-in by phone number and SMS code, with a local server that records each code it issues
 * and the child data it receives. Every test opens the "login" route, enters a number, requests a
 * code, waits for the server to issue one, then types a code, ticks the terms and submits. The
 * expected outcomes are a stored token plus the study screen, a refusal toast with no login and no
 * new screen, or a child-info form for an unknown number. Login state and the licence flag live in
 * singletons, so @Before resets both.
 */
package com.fenvetia.bedrock.signin;

import static com.fenvetia.bedrock.Idle.idle;
import static com.fenvetia.bedrock.Idle.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.magic.view.MagicStudyActivity;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.AccountEndpoints;

/** Phone + SMS-code sign-in through route "login", against the code the stand-in server issued. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** A number the stand-in server already knows (a parent with two children): the screen logs in. */
    private static final String MOBILE = "13800000001";
    private static AccountEndpoints account;

    @BeforeClass
    public static void server() throws Exception {
        // The server starts once for the whole class, and its account endpoints are kept for later
        // queries.
        account = StubServer.start().getAccount();
    }

    @Before
    public void consentedAndSignedOut() {
        // Marking the licence as shown keeps the consent dialog out of the way. Clearing the login
        // makes isLogin() start false, so the assertions on it measure only this test.
        ConfigHelper.INSTANCE.isLicenceShown(true);
        LoginUtils.INSTANCE.clearLoginState();
    }

    private static Intent peekStarted() {
        // peekNextStartedActivity leaves the intent in the queue, so idleUntil can poll it
        // repeatedly and later assertions still see the same intent.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Opens route "login" the way DialogGate does, enters the number and taps "get code". */
    private Activity openLoginAndRequestCode(String mobile) throws InterruptedException {
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "login", null, false, null);
        idle(1); // the router starts the activity from a posted task
        // This consumes the login intent, so peekStarted() afterwards reports only activities
        // started by the sign-in itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle(1);
        ((EditText) activity.findViewById(R.id.phoneNumEditText)).setText(mobile);
        idle(1);
        activity.findViewById(R.id.getVerifyCodeView).performClick();
        // The code request travels to the server asynchronously, so the test polls until the
        // server has recorded a code for this number.
        idleUntil(() -> account.issuedCode(mobile) != null);
        assertNotNull("the stand-in issued a code", account.issuedCode(mobile));
        idle(1);
        return activity;
    }

    private static void enterCodeAgreeAndSubmit(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.verifyCodeEditText)).setText(code);
        idle(1);
        if (!activity.findViewById(R.id.agreementCheckbox).isActivated()) { // the terms must be agreed to
            activity.findViewById(R.id.agreementLayout).performClick();
            idle(1);
        }
        assertTrue(activity.findViewById(R.id.agreementCheckbox).isActivated());
        // The toast record is cleared before submitting, so any toast seen afterwards comes from
        // the submission.
        ShadowToast.reset();
        activity.findViewById(R.id.loginRegBtn).performClick();
    }

    @Test
    public void theIssuedCodeSignsInAndOpensStudyCorrect() throws Exception {
        Activity activity = openLoginAndRequestCode(MOBILE);
        enterCodeAgreeAndSubmit(activity, account.issuedCode(MOBILE));
        // The wait ends only when the next started activity is the study screen, not as soon as
        // any activity starts.
        idleUntil(() -> peekStarted() != null && MagicStudyActivity.class.getName()
                .equals(peekStarted().getComponent().getClassName()));

        assertTrue("the token is stored", LoginUtils.INSTANCE.isLogin());
        Intent next = peekStarted();
        assertNotNull(next);
        assertEquals(MagicStudyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        Activity activity = openLoginAndRequestCode(MOBILE);
        String issued = account.issuedCode(MOBILE);
        // The chosen code always differs from the issued one: "111111" when the issued code is
        // "000000", and "000000" in every other case.
        String wrong = issued.equals("000000") ? "111111" : "000000";
        enterCodeAgreeAndSubmit(activity, wrong);
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        // The refusal has to appear as a custom toast whose text view is
        // custom_toast_message_text.
        assertTrue("the server's refusal is shown",
                ShadowToast.showedCustomToast("验证码错误", R.id.custom_toast_message_text));
        assertFalse(LoginUtils.INSTANCE.isLogin());
        assertNull(peekStarted());
        // A refused attempt must not consume or replace the code the server issued.
        assertEquals("the code stays valid", issued, account.issuedCode(MOBILE));
    }

    @Test
    public void aNewNumberRegistersAndIsAskedForItsChildsInfo() throws Exception {
        String mobile = "13912340001"; // unknown to the stand-in: the screen registers it
        Activity activity = openLoginAndRequestCode(mobile);
        enterCodeAgreeAndSubmit(activity, account.issuedCode(mobile));
        // Registration shows a completion form inside the same activity, and its commit button
        // appears only once that form is inflated.
        idleUntil(() -> activity.findViewById(R.id.signCompleteCommitBtn) != null);
        assertTrue("the token is stored", LoginUtils.INSTANCE.isLogin());

        ((EditText) activity.findViewById(R.id.signCompleteNameContent)).setText("小华");
        activity.findViewById(R.id.signCompleteCommitBtn).performClick();
        idleUntil(() -> peekStarted() != null);
        // The name typed into the form must reach the server as the current child's "name" field
        // before the study screen opens.
        assertEquals("小华", account.currentKidField("name"));
        assertEquals(MagicStudyActivity.class.getName(), peekStarted().getComponent().getClassName());
    }
}
