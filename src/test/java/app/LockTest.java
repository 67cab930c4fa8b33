/*
 * Tests the PIN lock: LockScreen, LockScreenReset, the inactivity timer that sets
 * AppLockApplication.locked, and the prompt that locked screens show. lockScreen() stores PIN
 * "2580", marks the app locked, launches LockScreen with an optional "starting" extra, enters the
 * given PIN and submits, so several tests begin from a submitted attempt. Tests set the shared
 * static locked flag before a launch and read it back afterwards to see whether unlocking cleared
 * it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;

import com.keshav.R;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.profile;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppLockApplication;

public class LockTest extends AppTest {
    /**
     * A null starting value makes the screen answer a caller with a result, while "1" makes it
     * open home on success, as the next two tests show.
     */
    private static LockScreen lockScreen(String starting, String pin) {
        prefs().edit().putString("mpin", "2580").apply();
        AppLockApplication.locked = true;
        Intent intent = intent(LockScreen.class);
        LockScreen screen = launch(LockScreen.class, starting == null ? intent : intent.putExtra("starting", starting));
        screen.passwordField.setText(pin);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void storedPinUnlocksForTheCaller() {
        LockScreen screen = lockScreen(null, "2580");
        // The correct PIN finishes with RESULT_OK and result "lock_passed", and clears the flag.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("lock_passed", shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertFalse(AppLockApplication.locked);
    }

    @Test
    public void storedPinAtStartOpensHome() {
        lockScreen("1", "2580");
        assertEquals("MainActivity", screen(nextStarted()));
        assertFalse(AppLockApplication.locked);
    }

    @Test
    public void wrongPinIsRefused() {
        LockScreen screen = lockScreen(null, "1111");
        // A wrong PIN shows a mismatch dialog, empties the field and leaves the screen open and
        // the app locked.
        assertEquals("MPin does not match !!", dialogText());
        assertEquals("", screen.passwordField.getText().toString());
        assertFalse(screen.isFinishing());
        assertTrue(AppLockApplication.locked);
    }

    @Test
    public void eyeShowsAndHidesThePin() {
        // Submitting an empty PIN leaves the screen open for the eye toggle.
        LockScreen screen = lockScreen(null, "");
        assertEquals(R.drawable.eye, shadowOf(screen.eyeIcon.getDrawable()).getCreatedFromResId());
        screen.eyeIcon.performClick();
        // One click switches the field from a numeric password to plain numbers and swaps the icon
        // from eye to hide; a second click restores both.
        assertEquals(InputType.TYPE_CLASS_NUMBER, screen.passwordField.getInputType());
        assertEquals(R.drawable.hide, shadowOf(screen.eyeIcon.getDrawable()).getCreatedFromResId());
        screen.eyeIcon.performClick();
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, screen.passwordField.getInputType());
    }

    @Test
    public void recoverOpensAccountRecovery() {
        LockScreen screen = lockScreen(null, "");
        // Recover opens account recovery and finishes the lock screen.
        screen.findViewById(R.id.recover).performClick();
        assertEquals("ReoverAccount", screen(nextStarted()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pausedPastTheDelayLocksAndProfileGoesThroughLockScreen() {
        AppLockApplication.locked = false;
        // profile is opened the way home's "Change Password" item opens it.
        ActivityController<profile> controller = Robolectric.buildActivity(profile.class, fromHome("Change Password")).setup();
        controller.pause();
        // A 49-minute pause followed by a resume does not lock, and time passed while resumed does
        // not count either.
        ShadowLooper.idleMainLooper(49, TimeUnit.MINUTES);
        controller.resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertFalse(AppLockApplication.locked);
        controller.pause();
        // A fresh 50-minute pause does lock, so the timer measures a single pause rather than the
        // total across pauses.
        ShadowLooper.idleMainLooper(50, TimeUnit.MINUTES);
        assertTrue(AppLockApplication.locked);
        controller.resume();
        // On resume the lock dialog appears; its close button starts LockScreen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.close).performClick();
        Intent lock = nextStarted();
        assertEquals("LockScreen", screen(lock));
        // The PIN is stored before LockScreen starts, so the entered "2580" matches.
        prefs().edit().putString("mpin", "2580").apply();
        LockScreen screen = launch(LockScreen.class, lock);
        screen.passwordField.setText("2580");
        screen.findViewById(R.id.submit).performClick();
        // LockScreen's result is handed back to profile by hand, which clears the flag and
        // dismisses its dialog.
        shadowOf(controller.get()).receiveResult(lock, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertFalse(AppLockApplication.locked);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void resetChecksTheOldPinThenStoresTheNewOne() {
        prefs().edit().putString("mpin", "1234").apply();
        LockScreenReset screen = launch(LockScreenReset.class, fromHome("Change MPIN"));
        screen.oldPinInput.setText("1111");
        screen.newPinInput.setText("5678");
        // A confirmation that differs from the new PIN is refused with a toast before the old PIN
        // is checked.
        screen.confirmPinInput.setText("5679");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Please Enter The Currect Value", ShadowToast.getTextOfLatestToast());
        screen.confirmPinInput.setText("5678");
        screen.findViewById(R.id.submit).performClick();
        // With matching new PINs, a wrong old PIN gives a dialog; only the stored old PIN "1234"
        // lets "5678" replace it.
        assertEquals("Wrong pin entered", dialogText());
        screen.oldPinInput.setText("1234");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("MPIN Updated successfully", dialogText());
        assertEquals("5678", prefs().getString("mpin", null));
    }

    @Test
    public void forgotPinLogsOutToSplash() {
        // Session and PIN are stored so the test can see forgot clear every pref, start splash and
        // finish the screen.
        prefs().edit().putString("session", "tok").putString("mpin", "1234").apply();
        LockScreenReset screen = launch(LockScreenReset.class, fromHome("Change MPIN"));
        screen.findViewById(R.id.forgot).performClick();
        assertEquals("splash", screen(nextStarted()));
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockedScreensAskForThePinAndComeBackRecreated() {
        logIn();
        for (Class<? extends Activity> screen : List.of(CrossingJodi.class, RedBracket.class, SpMotor.class, AllinOne.class, choice_pana_spdp.class,
                HalfSangamFamily.class, OddEven.class, DelhiJodiMarkets.class, notice.class, Notifications.class, chart_menu.class, charts.class, passbook.class)) {
            // The flag is set again for each screen because passing the previous lock cleared it.
            AppLockApplication.locked = true; // each screen gets the extras its opener passes: a bet screen's game and session, a chart's link
            // Screens in BidTest.TILES are opened through their games tile with open_av "1".
            // Others are launched with a jodi bet intent plus open_av and an href pointing at the
            // test server.
            Activity a = BidTest.TILES.containsKey(screen) ? BidTest.fromGames(screen, "1")
                    : launch(screen, BidTest.betIntent(screen, "jodi").putExtra("open_av", "1").putExtra("href", server.url()));
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            // Closing the prompt dismisses it and starts LockScreen for a result on the screen
            // itself.
            prompt.findViewById(R.id.close).performClick();
            assertFalse(prompt.isShowing());
            Intent lock = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals("LockScreen", screen(lock));
            // Clearing the flag before the result arrives keeps the rebuilt screen from prompting
            // again.
            AppLockApplication.locked = false;
            if (screen != OddEven.class && screen != charts.class) { // these two leave LockScreen's result unread
                shadowOf(a).receiveResult(lock, Activity.RESULT_OK, new Intent().putExtra("result", "lock_passed"));
                // A passed lock makes the screen recreate itself, so the original instance ends
                // destroyed; the name labels a failing screen.
                assertTrue(screen.getName(), waitFor(a::isDestroyed));
            }
        }
    }
}
