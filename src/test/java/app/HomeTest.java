/*
 * Drives the home screen (MainActivity) under Robolectric as a logged-in user. It checks the
 * wallet load, pull-to-refresh, drawer and bottom-bar navigation, the result and dark-mode
 * switches, logout, the lock prompt, the exit dialog and chat routing. Most tests get the screen
 * from home(), which waits for the wallet label, so clicks land on a loaded screen. Navigation is
 * read back by taking each started Intent from the application shadow's queue and reducing it with
 * screen(...) to a short label. Tests seed and assert shared state in prefs(),
 * AppLockApplication.locked and the FirebaseMessaging topics set.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.keshav.R;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.PermissionScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppLockApplication;

public class HomeTest extends AppTest {
    @Before
    public void loggedIn() {
        logIn();
        // Granting POST_NOTIFICATIONS up front stops home from starting PermissionScreen, which
        // would otherwise be the next started activity and shift every navigation check;
        // homeAsksOnceForNotificationsOnItsScreen denies it to test that path.
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    private static MainActivity home() {
        // Launches with no intent, then waits until the wallet label shows "Wallet 1000"; the
        // assertion fails the test if the data never arrives.
        MainActivity home = launch(MainActivity.class, null);
        assertTrue(waitFor(() -> home.walletText.getText().toString().equals("Wallet 1000")));
        return home;
    }

    @Test
    public void homeShowsItsDataAndPullToRefreshReloads() throws Exception {
        MainActivity home = home();
        // The referral code is stored in prefs as a side effect of loading home.
        assertEquals("RC1001", prefs().getString("referral_code", null));
        // Blanking the label first proves that the second "Wallet 1000" comes from the refresh and
        // not from the first load.
        home.walletText.setText("");
        // SwipeRefreshLayout keeps its listener in the private field mListener, so it is read by
        // reflection and called directly, as a real pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefreshLayout)).onRefresh();
        assertTrue(waitFor(() -> home.walletText.getText().toString().equals("Wallet 1000")));
    }

    @Test
    public void drawerMenuAndNavItemsOpenTheirSections() {
        ViewGroup menu = home().findViewById(R.id.menu);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Logout is skipped because it empties prefs and restarts at splash, which would end
            // the session for the items after it.
            if (!texts(menu.getChildAt(i)).contains("Logout")) {
                menu.getChildAt(i).performClick();
                // One label is recorded per clicked child, so the expected string below follows
                // the menu's child order.
                opened.add(screen(shadowOf(app()).getNextStartedActivity()));
            }
        }
        // Entries such as "VIEW null" are VIEW intents with no data, the group links that
        // groupLinksThatWereNeverStoredOpenNothing shows start nothing once activities are
        // checked.
        assertEquals("DelhiJodiMarkets,VIEW wa.me,deposit_money,VIEW null,-,earn,chart_menu,SEND,my_bids,howot,"
                + "withdraw,deposit_money,SubmitIdea,VIEW null,passbook,TransferCoin,Settings,withdraw,"
                + "DelhiJodiMarkets,VIEW wa.me,rate,funds,ChatScreen,language,my_bids,rate,howot,"
                + "withdraw,-,Wallet,Guessing,VIEW null,passbook,VIEW play.google.com,Wallet,WithdrawDetails,profile,LockScreenReset,ledger", String.join(",", opened));
        // Loading home leaves the device subscribed to the "result" topic.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("result"));
    }

    @Test
    public void groupLinksThatWereNeverStoredOpenNothing() {
        // With activity checking on, Robolectric only counts an intent as started if it resolves
        // to an activity, so links with no stored target leave the queue empty.
        shadowOf(app()).checkActivities(true);
        ViewGroup menu = home().findViewById(R.id.menu);
        for (String item : new String[] {"WhatsApp Group", "Telegram Group", "Join WhatsApp"}) {
            child(menu, item).performClick();
        }
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void darkModeFlipsAndResultSwitchSubscribes() {
        MainActivity home = home();
        // The first click turns the result switch on and the second turns it off; the stored
        // "1"/"0" is written asynchronously, hence waitFor, while the topic is checked alongside.
        home.toggleSwitch.performClick();
        assertTrue(waitFor(() -> "1".equals(prefs().getString("result", null))));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("result"));
        home.toggleSwitch.performClick();
        assertTrue(waitFor(() -> "0".equals(prefs().getString("result", null))));
        assertTrue(!FirebaseMessaging.getInstance().topics.contains("result"));
        // Dark mode is stored at once as "1" and sets the default night mode. A freshly built
        // MainActivity then resolves cardBackground to its night color, and it is destroyed
        // afterwards.
        home.darkModeSwitch.performClick();
        assertEquals("1", prefs().getString("dark_mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ActivityController<MainActivity> night = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(0xFF212121, night.get().getColor(R.color.cardBackground));
        night.destroy();
    }

    @Test
    public void homeAsksOnceForNotificationsOnItsScreen() {
        // Denying the permission makes home open PermissionScreen, carried by the next started
        // intent.
        shadowOf(app()).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        home();
        Intent ask = shadowOf(app()).getNextStartedActivity();
        assertEquals("PermissionScreen", screen(ask));
        PermissionScreen screen = launch(PermissionScreen.class, ask);
        screen.findViewById(R.id.submit).performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {android.Manifest.permission.POST_NOTIFICATIONS}, asked);
        // Request code 1 with a denied result makes the screen finish.
        screen.onRequestPermissionsResult(1, asked, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
        // After the queue is cleared, a second home start opens nothing, labelled "-", so the ask
        // happens only once.
        shadowOf(app()).clearNextStartedActivities();
        home();
        assertEquals("-", screen(shadowOf(app()).getNextStartedActivity()));
    }

    @Test
    public void logoutClearsPrefsAndRestartsAtSplash() {
        MainActivity home = home();
        child(home.findViewById(R.id.menu), "Logout").performClick();
        assertEquals("splash", screen(shadowOf(app()).getNextStartedActivity()));
        // Logout must empty all prefs, clear the lock flag and finish home, all checked in one
        // assertion.
        assertTrue(prefs().getAll().isEmpty() && !AppLockApplication.locked && home.isFinishing());
    }

    @Test
    public void lockPromptGoesThroughLockScreenAndReloads() {
        // Setting the flag before launch makes home show the lock dialog, whose close button
        // starts LockScreen for a result.
        AppLockApplication.locked = true;
        MainActivity home = home();
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        ShadowActivity.IntentForResult lock = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("LockScreen", screen(lock.intent));
        // Blanking the wallet and then feeding back RESULT_OK proves home reloads its data after
        // the lock is passed.
        home.walletText.setText("");
        shadowOf(home).receiveResult(lock.intent, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> home.walletText.getText().toString().equals("Wallet 1000")));
    }

    @Test
    public void exitDialogFinishes() {
        MainActivity home = home();
        // Back goes through the dispatcher, which shows the exit dialog instead of closing at
        // once.
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bottomBarOpensScreensAndChatAsksPermissionFirst() {
        MainActivity home = home();
        View bar = home.findViewById(R.id.bottomBar);
        List<String> opened = new ArrayList<>();
        for (String button : new String[] {"Home", "My Bids", "Passbook", "Funds"}) {
            child(bar, button).performClick();
            opened.add(screen(shadowOf(app()).getNextStartedActivity()));
        }
        // The Home button restarts MainActivity itself.
        assertEquals(List.of("MainActivity", "my_bids", "passbook", "funds"), opened);
        // With chat on and WhatsApp off, Chat leads to live chat, but RECORD_AUDIO is requested
        // first. Once granted, the next click opens ChatScreen, and is_admin 1 switches the target
        // to ChatList.
        prefs().edit().putString("chat_enable", "1").putString("whatsapp_enable", "0").apply();
        child(bar, "Chat").performClick();
        assertArrayEquals(new String[] {android.Manifest.permission.RECORD_AUDIO}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        shadowOf(app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        child(bar, "Chat").performClick();
        assertEquals("ChatScreen", screen(shadowOf(app()).getNextStartedActivity()));
        prefs().edit().putInt("is_admin", 1).apply();
        child(bar, "Chat").performClick();
        assertEquals("ChatList", screen(shadowOf(app()).getNextStartedActivity()));
    }

    @Test
    public void chatWithBothChannelsOffersLiveChatOrWhatsApp() {
        prefs().edit().putString("chat_enable", "1").putString("whatsapp_enable", "1").putString("whatsapp", "+919876543210").apply();
        // RECORD_AUDIO is granted first so the Chat click opens the chooser instead of a
        // permission request.
        shadowOf(app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        View bar = home().findViewById(R.id.bottomBar);
        child(bar, "Chat").performClick();
        // With both channels on, Chat shows a chooser dialog and starts nothing until a choice is
        // made: WhatsApp opens a wa.me VIEW and live chat opens ChatScreen.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp).performClick();
        assertEquals("VIEW wa.me", screen(shadowOf(app()).getNextStartedActivity()));
        child(bar, "Chat").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.live_chat).performClick();
        assertEquals("ChatScreen", screen(shadowOf(app()).getNextStartedActivity()));
    }
}
