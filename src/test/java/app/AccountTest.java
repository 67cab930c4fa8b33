/*
 * Robolectric tests that drive the account screens through AppTest helpers and a test server
 * object. The flows covered are login by known or new mobile, username choice, sign-up through
 * OTP, OTP resend timing, forgotten password, PIN recovery, setting the MPIN, changing the
 * password in profile, and language choice with and without the app lock. Screens are launched
 * with intents taken from nextStarted or built by helpers. Activity results are fed back with
 * receiveResult, and assertions check the next started screen, stored preferences, dialogs, toasts
 * and AppLockApplication.locked.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.signup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppLockApplication;

public class AccountTest extends AppTest {
    /**
     * Shared first step: fills the mobile, submits, and waits until step leaves 0. The tests show
     * step 1 for a known mobile (password shown) and 2 for a new one (name and password).
     */
    private static login loginStep(String mobile) {
        // The device id is in place before the login screen launches.
        Settings.Secure.putString(app().getContentResolver(), "android_id", "a1b2c3");
        login screen = launch(login.class, null);
        type(screen, R.id.mobile, mobile);
        screen.findViewById(R.id.submit).performClick();
        // waitFor returns false if step never changes, which fails the test here.
        assertTrue(waitFor(() -> screen.step != 0));
        return screen;
    }

    @Test
    public void knownMobileLogsInWithPassword() {
        login screen = loginStep("9876543210");
        assertEquals(1, screen.step);
        assertEquals(View.VISIBLE, screen.passwordInput.getVisibility());
        type(screen, R.id.password, "ravi1234");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("SetMPin", screen(nextStarted()));
        assertEquals("Ravi Kumar", prefs().getString("name", null));
        // is_admin is read with default -1, so 0 proves the value was actually stored.
        assertEquals("", prefs().getString("email", null));
        assertEquals(0, prefs().getInt("is_admin", -1));
        assertNotNull(prefs().getString("session", null));
    }

    @Test
    public void loginMistakesShowTheirMessages() {
        login screen = launch(login.class, null);
        // Five digits fail validation: the button text stays "Login" and the mobile field gets the
        // error.
        type(screen, R.id.mobile, "98765");
        screen.findViewById(R.id.login_other).performClick();
        assertEquals("Login", text(screen, R.id.login_other));
        assertEquals("Enter valid mobile number", screen.mobileInput.getError().toString());
        screen = loginStep("9876543210");
        type(screen, R.id.password, "wrong");
        screen.findViewById(R.id.submit).performClick();
        // Dialog text is compared exactly: a bullet, the message, then a trailing newline.
        assertTrue(waitFor(() -> "• Invalid mobile number or password\n".equals(dialogText())));
        // With maintenancePage set, the same submit ends in the generic unknown-error text instead
        // of a field message.
        server.maintenancePage = "<html>Back soon</html>";
        screen.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "An unknown error occurred.".equals(dialogText())));
    }

    @Test
    public void newMobileSignsUpOnTheLoginScreenAfterOtp() {
        login screen = loginStep("9000000001");
        assertEquals(2, screen.step);
        type(screen, R.id.name, "Asha");
        type(screen, R.id.password, "asha1234");
        // Setting otp_for_signup to "1" makes submit start the OTP screen, as the next line
        // checks.
        prefs().edit().putString("otp_for_signup", "1").apply();
        screen.findViewById(R.id.submit).performClick();
        Intent otp = nextStarted();
        assertEquals("9000000001", otp.getStringExtra("mobile"));
        // The OTP screen's RESULT_OK is simulated without running that screen.
        shadowOf(screen).receiveResult(otp, Activity.RESULT_OK, null);
        assertEquals("SetMPin", screen(nextStarted()));
        assertEquals("Asha", prefs().getString("name", null));
        assertNotNull(prefs().getString("session", null));
    }

    @Test
    public void accountWithoutUsernameChoosesOneThenSetsPin() {
        login screen = loginStep("9123456780");
        type(screen, R.id.password, "admin1234");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("LoginUsername", screen(nextStarted()));
        LoginUsername names = launch(LoginUsername.class, null);
        // An empty submit must show the error before the valid one succeeds.
        names.findViewById(R.id.submit).performClick();
        assertEquals("Enter username", names.usernameInput.getError().toString());
        type(names, R.id.username, "boss");
        names.findViewById(R.id.submit).performClick();
        assertEquals("SetMPin", screen(nextStarted()));
    }

    @Test
    public void forgotPasswordOpensItsScreen() {
        launch(login.class, null).findViewById(R.id.forgot).performClick();
        assertEquals("ForgotPassword", screen(nextStarted()));
    }

    @Test
    public void signupScreenRegistersThroughOtp() {
        // Both the server config and the local preference are set to "1".
        server.config.put("otp_for_signup", "1");
        prefs().edit().putString("otp_for_signup", "1").apply();
        launch(login.class, null).findViewById(R.id.signup).performClick();
        signup screen = launch(signup.class, nextStarted());
        type(screen, R.id.mobile, "9000000002");
        screen.findViewById(R.id.submit).performClick();
        // The name is checked before any OTP screen starts.
        assertEquals("Enter name", screen.nameInput.getError().toString());
        type(screen, R.id.name, "Mohan");
        type(screen, R.id.password, "mohan123");
        screen.findViewById(R.id.submit).performClick();
        Intent otpIntent = nextStarted();
        // Launched with the intent sign-up started, so it carries the mobile extra.
        OTPVerification otp = launch(OTPVerification.class, otpIntent);
        // Waits until the server has issued a code for this mobile.
        assertTrue(waitFor(() -> server.otp("9000000002") != null));
        type(otp, R.id.otp, server.otp("9000000002"));
        otp.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(otp::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // The OTP screen's real result is handed back, which reaches signup.otpLauncher and so
        // registerUser.
        shadowOf(screen).receiveResult(otpIntent, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        assertEquals("SetMPin", screen(nextStarted()));
        assertEquals("Mohan", prefs().getString("name", null));
        assertNotNull(prefs().getString("session", null));
    }

    @Test
    public void wrongOtpIsRefusedAndResendWaits() {
        OTPVerification screen = launch(OTPVerification.class,
                intent(OTPVerification.class, "mobile", "9000000003"));
        assertTrue(toastShown("OTP Sent"));
        // A surely wrong code: "1111" when the real one is "0000", otherwise "0000". For example,
        // a real "4821" is answered with "0000".
        type(screen, R.id.otp, server.otp("9000000003").equals("0000") ? "1111" : "0000");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "• Invalid OTP\n".equals(dialogText())));
        // An immediate resend is refused with a toast.
        screen.resendText.performClick();
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        // Thirty idle seconds on the main looper are enough for the resend label to return.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Resend OTP", screen.resendText.getText().toString());
        screen.resendText.performClick();
        assertTrue(toastShown("OTP Sent"));
        // After a resend, the countdown label starting with "Resend in" comes back.
        assertTrue(waitFor(() -> screen.resendText.getText().toString().startsWith("Resend in")));
    }

    @Test
    public void forgotPasswordSetsANewPasswordByOtp() {
        ForgotPassword screen = launch(ForgotPassword.class, null);
        type(screen, R.id.mobile, "9000000009");
        screen.findViewById(R.id.submit).performClick();
        // An unknown mobile gets a dialog, not an OTP.
        assertTrue(waitFor(() -> "• No account with this mobile number\n".equals(dialogText())));
        type(screen, R.id.mobile, "9876543210");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(toastShown("OTP Sent"));
        // After a known mobile, the flag is set and the OTP and verify views are shown.
        assertTrue(screen.otpSent);
        assertEquals(View.VISIBLE, screen.otpInput.getVisibility());
        assertEquals(View.VISIBLE, screen.verifyButton.getVisibility());
        type(screen, R.id.otp, server.otp("9876543210"));
        type(screen, R.id.password, "fresh123");
        screen.findViewById(R.id.verify_button).performClick();
        assertTrue(toastShown("Password changed"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recoveryByOtpSetsANewPin() {
        prefs().edit().putString("mobile", "9876543210").apply();
        ReoverAccount screen = launch(ReoverAccount.class, null);
        // Uses the same wrong-code choice as the OTP test, based on the screen's expectedOtp.
        assertTrue(waitFor(() -> screen.expectedOtp != null));
        type(screen, R.id.otp, screen.expectedOtp.equals("0000") ? "1111" : "0000");
        type(screen, R.id.mpin, "4321");
        screen.findViewById(R.id.submit).performClick();
        // Read right after the click with no wait, so the refusal comes without waiting on a
        // request.
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.otp, server.otp("9876543210"));
        screen.findViewById(R.id.submit).performClick();
        assertEquals("MainActivity", screen(nextStarted()));
        assertEquals("4321", prefs().getString("mpin", null));
        assertEquals("Ravi Kumar", prefs().getString("name", null));
        assertNotNull(prefs().getString("session", null));
        // Recovery also clears the app lock.
        assertFalse(AppLockApplication.locked);
    }

    @Test
    public void setMPinStoresItAndOpensHome() {
        // The lock is set first so the test proves SetMPin clears it.
        AppLockApplication.locked = true;
        SetMPin screen = launch(SetMPin.class, null);
        // A three-digit PIN is refused, and the screen stays open.
        type(screen, R.id.pin, "123");
        screen.findViewById(R.id.submit).performClick();
        assertFalse(screen.isFinishing());
        type(screen, R.id.pin, "1234");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("MainActivity", screen(nextStarted()));
        assertEquals("1234", prefs().getString("mpin", null));
        assertFalse(AppLockApplication.locked);
    }

    @Test
    public void profileChangesThePassword() {
        logIn();
        profile screen = launch(profile.class, fromHome("Change Password"));
        type(screen, R.id.old_password, "wrong");
        type(screen, R.id.password, "newpass1");
        type(screen, R.id.confirm_password, "newpass1");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "• Current password is wrong\n".equals(dialogText())));
        type(screen, R.id.old_password, "ravi1234");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(toastShown("Password updated successfully"));
        // A successful change clears the new-password field.
        assertEquals("", screen.passwordField.getText().toString());
    }

    @Test
    public void choosingALanguageStoresItAndShowsItsStrings() {
        // Unlocked, so the screen opens without the lock; buildActivity().setup() drives it
        // directly.
        AppLockApplication.locked = false;
        ActivityController<language> controller = Robolectric.buildActivity(language.class).setup();
        controller.get().findViewById(R.id.hi).performClick();
        assertEquals("hi", prefs().getString("lang", null));
        // Waits for the title to show its text from the "hi" strings.
        assertTrue(waitFor(() -> "\u092d\u093e\u0937\u093e \u091a\u0941\u0928\u0947\u0902".equals(
                ((TextView) controller.get().findViewById(R.id.title)).getText().toString())));
    }

    @Test
    public void lockedLanguageScreenAsksForThePinThenShowsTheSessionDialog() {
        // Locked, so the first started screen is LockScreen. Its RESULT_OK is fed back before the
        // dialog check.
        AppLockApplication.locked = true;
        language screen = launch(language.class, null);
        Intent lock = nextStarted();
        assertEquals("LockScreen", screen(lock));
        shadowOf(screen).receiveResult(lock, Activity.RESULT_OK, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        // The dialog's close button opens the system locale settings and dismisses the dialog.
        assertEquals("android.settings.LOCALE_SETTINGS", nextStarted().getAction());
        assertFalse(dialog.isShowing());
    }
}
