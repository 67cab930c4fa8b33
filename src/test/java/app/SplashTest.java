/*
 * Launches the splash activity under Robolectric against the `server` held by the base class, then
 * checks which screen it starts next. The cases are login on a first start, the lock screen when a
 * session is stored or the config call fails with one, and the update screen for an older app.
 * When the reply is not JSON, nothing further starts. Each test seeds prefs or server state before
 * `launch`, takes the next started intent, and asserts on saved prefs, intent extras, toasts, log
 * lines or topics.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.Update;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.Logger;

public class SplashTest extends AppTest {
    @Test
    public void firstStartStoresConfigAndTopicsThenShowsLogin() {
        launch(splash.class, null);
        Intent next = nextStarted();
        assertEquals("login", screen(next));
        // After the config reply, the app has saved a whatsapp number and a "1" under each of
        // these topic keys.
        assertEquals("+919876543210", prefs().getString("whatsapp", null));
        for (String topic : new String[] {"all", "result", "starline", "delhi"}) {
            assertEquals(topic, "1", prefs().getString(topic, null));
        }
        assertTrue(launch(login.class, next).getWindow().getDecorView().isShown());
    }

    @Test
    public void storedSessionSubscribesItsTopicAndOpensLockScreen() {
        prefs().edit().putString("session", "tok-1").putString("all", "1").putString("result", "1").apply();
        launch(splash.class, null);
        Intent next = nextStarted();
        assertEquals("LockScreen", screen(next));
        assertEquals("1", next.getStringExtra("starting"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("tok-1"));
    }

    @Test
    public void olderAppGetsTheUpdateScreenWithLinkAndLog() {
        // `get_config` answers with update "1" when the app's version is below `latestVersion`, so
        // this makes the app count as older.
        server.latestVersion = 22;
        launch(splash.class, null);
        Intent next = nextStarted();
        assertEquals("Update", screen(next));
        assertTrue(screenTexts(launch(Update.class, next))
                .containsAll(java.util.List.of(server.updateLink, server.updateLog)));
    }

    @Test
    public void failedConfigCallToastsAndLeavesOnce() {
        server.downStatus = 503;
        launch(splash.class, null);
        assertEquals("login", screen(nextStarted()));
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // After the one login intent, no second activity was started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void failedConfigCallWithSessionGoesToLockScreen() {
        prefs().edit().putString("session", "tok-2").apply();
        server.downStatus = 500;
        launch(splash.class, null);
        Intent next = nextStarted();
        assertEquals("LockScreen", screen(next));
        assertEquals("1", next.getStringExtra("starting"));
    }

    @Test
    public void configThatIsNotJsonStaysOnSplash() {
        // Cleared first so that a line logged by an earlier test cannot satisfy the check below.
        Logger.messages.clear();
        server.maintenancePage = "<html>Back soon</html>";
        launch(splash.class, null);
        assertTrue(waitFor(() -> Logger.messages.stream().anyMatch(m -> m.endsWith("JSON FAILED: "))));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
