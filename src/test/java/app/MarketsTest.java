/*
 * Checks how the user moves from market lists to bet screens: home market rows, the games tile
 * menu, GameSelection, bazar, starline markets and slots, and Delhi markets and games. The test
 * server's clock is fixed with server.setTime so open, closed and running states come out the same
 * on every run, and declareResult supplies the result a closed Delhi market shows. Tests click
 * rows or tiles and read the next started Intent's screen label and extras, such as market,
 * session flags, times and the size of the number list passed to bet screens. Topic switches are
 * checked both in prefs and in FirebaseMessaging topics.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.keshav.R;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_markets;
import com.sara777.androidmatkaa.starline_timings;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.RecyclerCallback;

public class MarketsTest extends AppTest {
    @Before
    public void loggedIn() {
        logIn();
    }

    @Test
    public void homeMarketRowsOpenTheirGameSelection() {
        // At 16:00 Kalyan's open time (15:45) has passed and its close time (17:45) is still
        // ahead, which yields is_open "0" and is_close "1" below.
        server.setTime("16:00");
        // Granting the permission keeps home from opening PermissionScreen, so nextStarted returns
        // the market's screen.
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity home = launch(MainActivity.class, null);
        RecyclerView.ViewHolder kalyan = row(home.marketsList, 0);
        assertEquals(List.of("Kalyan", "03:45 PM-05:45 PM"), texts(kalyan.itemView));
        kalyan.itemView.performClick();
        Intent next = nextStarted();
        assertEquals("GameSelection", screen(next));
        // The timing extra is the two times joined by "-", matching the row's label.
        assertEquals(List.of("Kalyan", "0", "1", "03:45 PM", "05:45 PM", "03:45 PM-05:45 PM"), List.of(next.getStringExtra("market"),
                next.getStringExtra("is_open"), next.getStringExtra("is_close"), next.getStringExtra("open_time"),
                next.getStringExtra("close_time"), next.getStringExtra("timing")));
        ((RecyclerCallback.MarketViewHolder) row(home.marketsList, 2)).timeView.performClick();
        assertEquals("Main Bazar", nextStarted().getStringExtra("market"));
        home.findViewById(R.id.starline).performClick();
        assertEquals("starline_markets", screen(nextStarted()));
    }

    @Test
    public void gameTilesOpenTheirBetScreensWithTheirNumbers() {
        games menu = launch(games.class, intent(games.class, "market", "Kalyan", "is_open", "1", "is_close", "1",
                "open_time", "03:45 PM", "close_time", "05:45 PM"));
        // Each tile row holds the view id, the expected screen, the expected size of the "list"
        // extra and the expected "game open_av" pair. For example, single opens OddEven with 10
        // numbers and game "single". The sangam tiles carry no open_av, so their pair ends in
        // "null".
        Object[][] tiles = {{R.id.single, "OddEven", 10, "single 1"}, {R.id.jodi, "single_bet", 100, "jodi 1"},
                {R.id.digit_jodi, "digit_based_jodi", 100, "jodi 1"}, {R.id.group_jodi, "group_jodi", 100, "jodi 1"},
                {R.id.single_panna, "single_panna_bulk", 120, "singlepatti 1"}, {R.id.double_panna, "single_bet", 90, "doublepatti 1"},
                {R.id.choice_panna, "choice_pana_spdp", 220, "Choice panna 1"}, {R.id.single_bulk, "main_bulk", 10, "single 1"},
                {R.id.half_sangam, "halfsangam", 230, "halfsangam null"}, {R.id.full_sangam, "fullsangam", 220, "fullsangam null"}};
        for (Object[] tile : tiles) {
            menu.findViewById((Integer) tile[0]).performClick();
            Intent next = nextStarted();
            assertEquals(tile[1], screen(next));
            assertEquals("Kalyan", next.getStringExtra("market"));
            assertEquals(tile[1].toString(), tile[2], next.getStringArrayListExtra("list").size());
            assertEquals(tile[3], next.getStringExtra("game") + " " + next.getStringExtra("open_av"));
        }
        // With both sessions open, the market notice stays hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.market_notice).getVisibility());
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void closedSessionTileShowsTheMarketTimes() {
        // is_open "0" marks the open session as over, so the jodi and red_bracket tiles show a
        // dialog with the market and its times instead of opening a screen.
        games menu = launch(games.class, intent(games.class, "market", "Kalyan", "is_open", "0", "is_close", "1",
                "open_time", "03:45 PM", "close_time", "05:45 PM"));
        for (int tile : new int[] {R.id.jodi, R.id.red_bracket}) {
            // Dialogs are reset before each click so dialogTexts reads only the dialog that click
            // opened.
            ShadowAlertDialog.reset();
            menu.findViewById(tile).performClick();
            assertTrue(dialogTexts().containsAll(List.of("Kalyan", "03:45 PM", "05:45 PM")));
        }
        View notice = menu.findViewById(R.id.market_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        ((ViewGroup) notice).getChildAt(0).performClick();
        // The notice hides after a delay, so the main looper is idled for 2 seconds before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void gameSelectionPassesTheMarketOn() {
        GameSelection selection = launch(GameSelection.class, intent(GameSelection.class, "market", "Kalyan", "is_open", "1",
                "is_close", "1", "open_time", "03:45 PM", "close_time", "05:45 PM", "timing", "03:45 PM-05:45 PM"));
        assertTrue(screenTexts(selection).containsAll(List.of("Kalyan", "03:45 PM-05:45 PM")));
        // The games button forwards the market extras, checked here by close_time; bazar forwards
        // the market name.
        selection.findViewById(R.id.games).performClick();
        Intent next = nextStarted();
        assertEquals("games", screen(next));
        assertEquals("05:45 PM", next.getStringExtra("close_time"));
        selection.findViewById(R.id.bazar).performClick();
        assertEquals("Kalyan", nextStarted().getStringExtra("market"));
        selection.findViewById(R.id.close).performClick();
        assertTrue(selection.isFinishing());
    }

    @Test
    public void bazarListsTheMarketsOpenAndClosedGames() {
        server.setTime("16:00");
        bazar list = launch(bazar.class, intent(bazar.class, "market", "Kalyan"));
        RecyclerView.ViewHolder single = row(list.recyclerView, 0), jodi = row(list.recyclerView, 1);
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        // At 16:00 the single row spans both times and is green because its close is still ahead.
        // The jodi row shows only the open time and is red because that time has passed.
        assertEquals(List.of("single", "03:45 PM - 05:45 PM"), texts(single.itemView));
        assertEquals(List.of("jodi", "03:45 PM"), texts(jodi.itemView));
        assertEquals(List.of(list.getColor(R.color.md_green_800), list.getColor(R.color.md_red_600)), List.of(
                ((ColorDrawable) single.itemView.getBackground()).getColor(), ((ColorDrawable) jodi.itemView.getBackground()).getColor()));
        // A closed row only shows a toast and starts nothing, so the next started intent comes
        // from the open single row.
        jodi.itemView.performClick();
        assertEquals("Market is closed for betting", ShadowToast.getTextOfLatestToast());
        single.itemView.performClick();
        Intent next = nextStarted();
        assertEquals("betting", screen(next));
        assertEquals("Kalyan single", next.getStringExtra("market") + " " + next.getStringExtra("game"));
    }

    @Test
    public void bazarServerErrorShowsItsToast() {
        // With a 500 status and no extras, bazar reports the failure as a connection toast.
        server.downStatus = 500;
        launch(bazar.class, intent(bazar.class));
        assertTrue(toastShown("Check your internet connection"));
    }

    @Test
    public void starlineMarketOpensItsSlots() {
        starline_markets list = launch(starline_markets.class, null);
        // Row 1 is Milan Starline, and its click passes that name on as the market.
        RecyclerView.ViewHolder milan = row(list.recyclerView, 1);
        assertEquals(List.of("Milan Starline"), texts(milan.itemView));
        milan.itemView.performClick();
        assertEquals("Milan Starline", nextStarted().getStringExtra("market"));
    }

    @Test
    public void starlineSlotsShowRatesAndOpenRunningOnes() {
        // At 13:00, row 0 is a slot that has passed and row 2, the 02:00 PM slot, shows as running
        // with a placeholder result.
        server.setTime("13:00");
        starline_timings slots = launch(starline_timings.class, intent(starline_timings.class, "market", "Kalyan Starline"));
        RecyclerView.ViewHolder closed = row(slots.gamesList, 0), running = row(slots.gamesList, 2);
        assertEquals("10-95", slots.singleRate.getText().toString());
        assertEquals(List.of("02:00 PM", "***-*", "Running now"), texts(running.itemView));
        running.itemView.performClick();
        Intent next = nextStarted();
        assertEquals("starline_games", screen(next));
        // The market extra joins the starline name and the slot time.
        assertEquals("Kalyan Starline 02:00 PM", next.getStringExtra("market"));
        closed.itemView.performClick();
        // A passed slot shows a dialog naming its market and time instead of opening games.
        assertTrue(dialogTexts().containsAll(List.of("Main Starline", "10:00 AM")));
    }

    @Test
    public void starlineSwitchSubscribesAndUnsubscribes() {
        // Storing "1" first makes the switch start on, so clicking its label turns it off.
        prefs().edit().putString("starline", "1").apply();
        starline_timings slots = launch(starline_timings.class, intent(starline_timings.class, "market", "Kalyan Starline"));
        slots.findViewById(R.id.switch_label).performClick();
        assertTrue(waitFor(() -> "0".equals(prefs().getString("starline", null))));
        assertFalse(FirebaseMessaging.getInstance().topics.contains("starline"));
        // Setting the switch directly, without a click, also subscribes and stores "1".
        slots.toggleSwitch.setChecked(true);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("starline") && waitFor(() -> "1".equals(prefs().getString("starline", null))));
        slots.findViewById(R.id.result_history).performClick();
        assertEquals("starline", nextStarted().getStringExtra("type"));
        // Tapping the overlay hides it.
        slots.overlayView.performClick();
        assertEquals(View.GONE, slots.overlayView.getVisibility());
        slots.findViewById(R.id.back).performClick();
        assertTrue(slots.isFinishing());
    }

    @Test
    public void starlineGamesOpenBulkAndDoublePatti() {
        starline_games menu = launch(starline_games.class, intent(starline_games.class, "market", "Kalyan Starline 02:00 PM", "timing", "02:00 PM"));
        assertEquals("Kalyan Starline 02:00 PM", text(menu, R.id.market));
        // single_bulk opens main_bulk with the slot's timing, and double_patti opens SpMotor.
        menu.findViewById(R.id.single_bulk).performClick();
        Intent next = nextStarted();
        assertEquals("main_bulk", screen(next));
        assertEquals("02:00 PM", next.getStringExtra("timing"));
        menu.findViewById(R.id.double_patti).performClick();
        assertEquals("SpMotor", screen(nextStarted()));
    }

    @Test
    public void delhiMarketsShowRunningAndClosedOnes() {
        server.setTime("16:00");
        // At 16:00, row 1, Shri Ganesh at 04:30 PM, is still ahead and shows as running, while row
        // 0 is closed.
        server.declareResult("Delhi Bazar", "45");
        DelhiJodiMarkets list = launch(DelhiJodiMarkets.class, null);
        RecyclerView.ViewHolder closed = row(list.marketsRecyclerView, 0), running = row(list.marketsRecyclerView, 1);
        assertEquals("10-950", list.jodiRate.getText().toString());
        assertEquals(List.of("Shri Ganesh", "04:30 PM", "Running now"), texts(running.itemView));
        running.itemView.performClick();
        Intent next = nextStarted();
        assertEquals("DelhiGames", screen(next));
        // The running row passes its market and timing to DelhiGames.
        assertEquals(List.of("Shri Ganesh", "04:30 PM"), List.of(next.getStringExtra("market"), next.getStringExtra("timing")));
        closed.itemView.performClick();
        // The closed row's dialog shows its heading and the result "45" declared on the server.
        assertTrue(dialogTexts().containsAll(List.of("MAIN JACKPOT", "45")));
    }

    @Test
    public void delhiSwitchStoresTheTopic() {
        DelhiJodiMarkets list = launch(DelhiJodiMarkets.class, null);
        CompoundButton delhi = list.findViewById(R.id.delhi_switch);
        // setChecked triggers the same listener as a tap, storing "1" or "0" asynchronously and
        // changing the delhi topic.
        delhi.setChecked(true);
        assertTrue(waitFor(() -> "1".equals(prefs().getString("delhi", null))));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("delhi"));
        delhi.setChecked(false);
        assertTrue(waitFor(() -> "0".equals(prefs().getString("delhi", null))));
        assertFalse(FirebaseMessaging.getInstance().topics.contains("delhi"));
        list.findViewById(R.id.result_history).performClick();
        assertEquals("ResultHistory", screen(nextStarted()));
        list.findViewById(R.id.game_history).performClick();
        // Game history opens a history screen with type "jackpot".
        assertEquals("jackpot", nextStarted().getStringExtra("type"));
    }

    @Test
    public void delhiGamesOpenTheJodiScreens() {
        DelhiGames menu = launch(DelhiGames.class, intent(DelhiGames.class, "market", "Gali", "timing", "11:30 PM"));
        int[] buttons = {R.id.digit_jodi, R.id.group_jodi, R.id.jodi_bulk};
        String[] screens = {"digit_based_jodi", "group_jodi", "jodi_bulk"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent next = nextStarted();
            assertEquals(screens[i], screen(next));
            // Every Delhi jodi screen is marked with is_delhi "1" and gets the 100 jodi numbers.
            assertEquals("1", next.getStringExtra("is_delhi"));
            assertEquals(100, next.getStringArrayListExtra("list").size());
        }
    }
}
