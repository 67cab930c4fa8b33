/*
 * Exercises the logged-in information and utility screens against the test server: settings,
 * notice, notifications, game rules, rates, idea submission, referral, web view, videos and
 * guessing posts. Each test launches one activity and waits for its asynchronous reply to reach a
 * view. It then clicks controls and checks the started Intent, a toast, a field error or dialog
 * text. The last test makes the server reply with an HTML page instead of JSON to check that a
 * group of screens each show the same generic error dialog.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.keshav.R;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.Guessing;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.PlayerActivity;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.WebViewScreen;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class InfoTest extends AppTest {
    @Before
    public void loggedIn() {
        logIn();
    }

    @Test
    public void settingsSwitchesStoreTopicsAndShortcutsOpenScreens() {
        Settings settings = launch(Settings.class, null);
        // The four switches are clicked together to turn every one on, then clicked again to turn
        // every one off; each stores "1" or "0" under its own key.
        int[] switches = {R.id.delhiSwitch, R.id.starlineSwitch, R.id.resultSwitch, R.id.allSwitch};
        click(settings, switches);
        assertTrue(waitFor(() -> prefs().getString("delhi", "").equals("1") && prefs().getString("starline", "").equals("1")
                && prefs().getString("result", "").equals("1") && prefs().getString("all", "").equals("1")));
        // Only the delhi, starline and result topics are asserted here; "all" is checked in prefs
        // alone.
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(List.of("delhi", "starline", "result")));
        click(settings, switches);
        assertTrue(waitFor(() -> prefs().getString("delhi", "").equals("0") && prefs().getString("starline", "").equals("0")
                && prefs().getString("result", "").equals("0") && prefs().getString("all", "").equals("0")));
        assertFalse(FirebaseMessaging.getInstance().topics.contains("starline"));
        // clickAll clicks the ids in the order given and returns the label of each started screen;
        // support opens a wa.me VIEW intent.
        assertEquals(List.of("MainActivity", "my_bids", "passbook", "funds", "VIEW wa.me"),
                clickAll(settings, R.id.home, R.id.my_bids, R.id.passbook, R.id.funds, R.id.support));
        // After the shortcuts have been clicked, settings is finishing.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void noticeShowsTheNoticeText() {
        notice screen = launch(notice.class, null);
        // The notice text only arrives with the server reply, so the check waits for it.
        assertTrue(waitFor(() -> screen.noticeText.getText().toString().contains("Withdrawals are paid between 10 AM and 6 PM.")));
    }

    @Test
    public void notificationsListAndBackFinishes() {
        Notifications screen = launch(Notifications.class, null);
        // The adapter is only set once the list has loaded, so a non-null adapter is the signal to
        // read item 0, a plain string.
        assertTrue(waitFor(() -> screen.listView.getAdapter() != null));
        assertEquals("Your account is ready to play.", screen.listView.getAdapter().getItem(0));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void howotShowsTheGameRules() {
        howot screen = launch(howot.class, null);
        // The rules page is loaded with loadDataWithBaseURL, so the test waits for that call and
        // then looks for "How to play" in its data.
        assertTrue(waitFor(() -> shadowOf(screen.webView).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(screen.webView).getLastLoadDataWithBaseURL().data.contains("How to play"));
    }

    @Test
    public void rateShowsTheRatesAndItsLinksOpenScreens() {
        rate screen = launch(rate.class, null);
        // The two spaces in "Jodi  10-950" are part of the text the screen builds.
        assertTrue(waitFor(() -> screen.delhiJodiRate.getText().toString().equals("Jodi  10-950")));
        assertTrue(screenTexts(screen).containsAll(List.of("Single 10-95", "Full Sangam  10-100000", "FP - 10-1400", "Triple Panna  10-7000")));
        assertEquals(List.of("passbook", "funds", "MainActivity", "my_bids", "VIEW wa.me"),
                clickAll(screen, R.id.passbook, R.id.funds, R.id.home, R.id.my_bids, R.id.support));
    }

    @Test
    public void submitIdeaRefusesEmptyTextAndSendsTheIdea() {
        SubmitIdea screen = launch(SubmitIdea.class, null);
        // An empty submit sets an error on the field and sends nothing; with text, the idea is
        // sent, the screen finishes and a thanks toast follows.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter idea", screen.ideaInput.getError().toString());
        screen.ideaInput.setText("Add a night market");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("Thank you, your idea was sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void earnShowsTextSharesCodeAndChecksTheReferralCode() {
        // The code stored in prefs is put into both the screen text and the shared message.
        prefs().edit().putString("referral_code", "RC1001").apply();
        earn screen = launch(earn.class, null);
        String text = "Share your code RC1001 and earn 5% of every deposit your friends make.";
        assertTrue(waitFor(() -> screen.dataText.getText().toString().equals(text)));
        screen.findViewById(R.id.share).performClick();
        assertTrue(shadowOf(app()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("Use this referral code RC1001 at signup"));
        // An empty code is refused locally with a field error. The loop then checks an unknown
        // code, which the server rejects, and a known one, which it applies by naming its owner.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter valid referral code", screen.referralCodeInput.getError().toString());
        for (String[] code : new String[][] {{"RC9999", "Invalid referral code"}, {"RC1002", "Referral code RC1002 of Admin applied"}}) {
            screen.referralCodeInput.setText(code[0]);
            screen.findViewById(R.id.submit).performClick();
            assertTrue(waitFor(() -> screen.dataText.getText().toString().equals(code[1])));
        }
    }

    @Test
    public void webViewLoadsTheUrlAndEndsOnTheSentinels() {
        // The "url" extra is loaded exactly as given.
        WebViewScreen screen = launch(WebViewScreen.class, intent(WebViewScreen.class, "url", server.url() + "/pay/T1"));
        assertEquals(server.url() + "/pay/T1", shadowOf(screen.webView).getLastLoadedUrl());
        // A download whose URL starts with "data:" is handed to the server's img_download endpoint
        // as a VIEW intent, with the URL encoded into the base64 query parameter.
        shadowOf(screen.webView).getDownloadListener().onDownloadStart("data:", "", "", "", 0);
        assertEquals(server.url() + "/api/img_download.php?base64=646174613A", shadowOf(app()).getNextStartedActivity().getDataString());
        // A download at the success URL starts a screen with type "success" and finishes the web
        // view.
        shadowOf(screen.webView).getDownloadListener().onDownloadStart("https://success.com/", "", "", "", 0);
        assertEquals("success", shadowOf(app()).getNextStartedActivity().getStringExtra("type"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void videosListOpensThePlayerWhichPlaysTheVideo() {
        Videos screen = launch(Videos.class, null);
        // The server lists two videos. Clicking the first passes its URL to the player as
        // video_url, and PlayerActivity loads that URL and sets playWhenReady.
        assertTrue(waitFor(() -> screen.recyclerView.getChildCount() == 2));
        screen.recyclerView.getChildAt(0).performClick();
        Intent play = shadowOf(app()).getNextStartedActivity();
        assertEquals(server.url() + "/videos/how_to_play.mp4", play.getStringExtra("video_url"));
        PlayerActivity player = launch(PlayerActivity.class, play);
        assertEquals(server.url() + "/videos/how_to_play.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
        // The close button belongs to the videos list, which finishes.
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guessingListsPostsHidingAbsentImagesAndShowsErrors() {
        Guessing screen = launch(Guessing.class, null);
        assertTrue(waitFor(() -> screen.recyclerView.getChildCount() == 2));
        View row = screen.recyclerView.getChildAt(0);
        // The first post has no image, so its image view is GONE. The second post's view only
        // turns VISIBLE once its drawable has loaded, hence the wait.
        assertEquals(List.of("Kalyan", java.time.LocalDate.now().toString(), "Open 1-6, jodi 16 61"), texts(row));
        assertEquals(View.GONE, row.findViewById(R.id.guessing_image).getVisibility());
        ImageView image = screen.recyclerView.getChildAt(1).findViewById(R.id.guessing_image);
        assertTrue(waitFor(() -> image.getVisibility() == View.VISIBLE && image.getDrawable() != null));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
        // A 500 status makes the next load fail, so a new Guessing screen shows its error view and
        // hides the loading view.
        server.downStatus = 500;
        Guessing failed = launch(Guessing.class, null);
        assertTrue(waitFor(() -> failed.errorView.getVisibility() == View.VISIBLE && failed.loadingView.getVisibility() == View.GONE));
    }

    @Test
    public void screensShowTheUnknownErrorForAReplyThatIsNotJson() {
        // Every screen in the list gets the same HTML reply. Each is given market and type extras
        // so the screens that read them have values, and the class name labels a failing
        // assertion.
        server.maintenancePage = "<html>Back soon</html>";
        for (Class<? extends Activity> screen : List.of(rate.class, starline_timings.class, DelhiJodiMarkets.class, ResultHistory.class,
                DepositHistory.class, WithdrawRequests.class, WithdrawDetails.class, withdraw.class)) {
            launch(screen, intent(screen, "market", "Kalyan", "type", "main"));
            assertTrue(screen.getSimpleName(), waitFor(() -> "An unknown error occurred.".equals(dialogText())));
            // The dialog is dismissed before the next screen opens.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }
}
