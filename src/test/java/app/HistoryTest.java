/*
 * Tests the history, chart, passbook, ledger, transaction and wallet screens for a logged-in user
 * whose server clock is set to 10:00 before each test. Data is seeded by calling server endpoints
 * directly through post, which also fails the test if a reply lacks success. A screen is then
 * launched, and its list is read only after the list helper has seen it bind. Navigation is
 * checked from the intent each click starts, with started pairing the screen name with one extra.
 * The last test sets a failing status on the server and expects every list screen to toast.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.TransactionUpdate;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.transactions;
import com.sara777.androidmatkaa.withdraw;

import java.time.LocalDate;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.CheckboxListAdapter;

public class HistoryTest extends AppTest {
    @Before
    public void loggedIn() {
        logIn();
        // The fixed time is what bids placed here are stamped with, as the played list shows
        // through the date plus " 10:00".
        server.setTime("10:00");
    }

    /** Calls the stand-in as another client would (the bet screens place bids through place-bet); it must succeed. */
    private String post(String endpoint, String... kv) {
        // The reply doubles as the assertion message, so a rejected call shows the server's
        // answer.
        String reply = call(endpoint, kv);
        assertTrue(reply, reply.contains("\"success\":true"));
        return reply;
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView view = screen.findViewById(id);
        // Waits until an adapter is set and either rows are laid out or the list is truly empty,
        // so getChildAt reads bound views and an empty result does not wait forever.
        assertTrue(waitFor(() -> view.getAdapter() != null && (view.getChildCount() > 0 || view.getAdapter().getItemCount() == 0)));
        return view;
    }

    private static String started(Intent intent, String extra) {
        // For example, a GameHistory intent with type "main" gives "GameHistory main".
        return screen(intent) + " " + intent.getStringExtra(extra);
    }

    @Test
    public void myBidsOpensBidAndResultHistoriesWithTheirExtras() {
        my_bids screen = launch(my_bids.class, null);
        // The buttons and the expected screen-and-type pairs match by index.
        int[] buttons = {R.id.bid_history, R.id.jackpot_history, R.id.main_results, R.id.jackpot_results, R.id.starline_results};
        String[] expected = {"GameHistory main", "GameHistory jackpot", "ResultHistory main", "ResultHistory jackpot", "ResultHistory starline"};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(expected[i], started(nextStarted(), "type"));
        }
        screen.findViewById(R.id.bid_history).performClick();
        // The bid history intent also carries filter "win".
        assertEquals("win", nextStarted().getStringExtra("filter"));
    }

    @Test
    public void playedListsTheBidsOfThisAccount() throws Exception {
        post("place-bet", "market", "Kalyan", "number", "5", "amount", "100", "types", "OPEN");
        post("place-bet", "market", "Milan Day", "number", "128", "amount", "50", "types", "OPEN");
        RecyclerView bids = list(launch(played.class, null), R.id.recyclerView);
        assertEquals(2, bids.getAdapter().getItemCount());
        // Rows keep placement order. The first bid shows its timestamp, market, amount, number,
        // game "single" and status "pending", and the three-digit number is listed as
        // "singlepatti".
        assertTrue(texts(bids.getChildAt(0)).containsAll(List.of(LocalDate.now() + " 10:00", "Kalyan", "100", "5", "single", "pending")));
        assertTrue(texts(bids.getChildAt(1)).containsAll(List.of("Milan Day", "50", "128", "singlepatti")));
    }

    @Test
    public void gameHistoryShowsWinsAndItsCheckboxesNarrowTheList() throws Exception {
        post("place-bet", "market", "Kalyan", "number", "1", "amount", "100", "types", "OPEN");
        post("place-bet", "market", "Kalyan", "number", "2", "amount", "100", "types", "OPEN");
        // With result "128-1" only the bid on 1 wins, so the win filter leaves one of the two
        // bids.
        server.declareResult("Kalyan", "128-1");
        RecyclerView wins = list(launch(GameHistory.class, intent(GameHistory.class, "type", "main", "filter", "win")), R.id.recyclerView);
        assertEquals(1, wins.getAdapter().getItemCount());
        assertTrue(texts(wins.getChildAt(0)).containsAll(List.of("Kalyan", "1", "win")));

        post("place-bet", "market", "Delhi Bazar", "number", "45", "amount", "20", "types", "OPEN");
        post("place-bet", "market", "Gali", "number", "67", "amount", "30", "types", "OPEN");
        // Without a filter extra, the jackpot history lists both of the later bids.
        GameHistory screen = launch(GameHistory.class, intent(GameHistory.class, "type", "jackpot"));
        RecyclerView bids = list(screen, R.id.recyclerView);
        assertEquals(2, bids.getAdapter().getItemCount());
        RecyclerView filters = list(screen, R.id.filters);
        // Clicking the first row's checkbox and applying narrows the list to the single remaining
        // market.
        filters.getChildAt(0).findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.apply).performClick();
        assertTrue(waitFor(() -> bids.getAdapter().getItemCount() == 1 && bids.getChildCount() == 1));
        assertTrue(texts(bids.getChildAt(0)).contains("Gali"));
        // A checkbox row recycled for the next market leaves the first market's choice as it was.
        ((CheckboxListAdapter) filters.getAdapter()).onBindViewHolder((CheckboxListAdapter.CheckboxViewHolder) filters.getChildViewHolder(filters.getChildAt(0)), 1);
        // Both flags are read from the screen's filter list, not from the views, so false then
        // true is the state the one click left, unchanged by the rebind.
        assertEquals(List.of(false, true), List.of(screen.filters.get(0).selected, screen.filters.get(1).selected));
    }

    @Test
    public void resultHistoryShowsTheResultsOfThePickedDate() {
        server.declareResult("Gali", "89");
        ResultHistory screen = launch(ResultHistory.class, intent(ResultHistory.class, "type", "jackpot"));
        RecyclerView results = list(screen, R.id.recyclerView);
        assertEquals(List.of("Gali", "89"), texts(results));
        // The adapter is kept so the wait can tell when the date change has installed a new one.
        RecyclerView.Adapter<?> today = results.getAdapter();
        screen.dateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog months are zero-based, so the month value is reduced by one.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Waits for a replaced adapter with one bound row, not just for any row, since today's row
        // is already showing.
        assertTrue(waitFor(() -> results.getAdapter() != today && results.getChildCount() == 1));
        assertEquals(yesterday.toString(), screen.dateText.getText().toString());
        assertEquals(List.of("Delhi Bazar", "45"), texts(results));
    }

    @Test
    public void chartMenuOpensJodiAndPanelChartsThatChartsShows() {
        RecyclerView markets = list(launch(chart_menu.class, null), R.id.recyclerView);
        // Each market row shows its name and a Panel label.
        assertEquals(List.of("Kalyan", "Panel", "Milan Day", "Panel", "Main Bazar", "Panel"), texts(markets));
        // Tapping the row itself opens the jodi chart, and the space in the market name is
        // URL-encoded as "+".
        markets.getChildAt(2).performClick();
        Intent jodi = nextStarted();
        assertEquals(server.url() + "/results/jodi/Main+Bazar", jodi.getStringExtra("href"));
        markets.getChildAt(0).findViewById(R.id.panel).performClick();
        Intent panel = nextStarted();
        assertEquals("charts", screen(panel));
        assertEquals(server.url() + "/results/panel/Kalyan", panel.getStringExtra("href"));
        // The charts screen loads the href it was given into its WebView.
        assertEquals(panel.getStringExtra("href"), shadowOf(launch(charts.class, panel).webView).getLastLoadedUrl());
    }

    @Test
    public void passbookShowsCreditsGreenUpAndDebitsRedDownWithBalances() throws Exception {
        post("place-bet", "market", "Kalyan", "number", "5", "amount", "100", "types", "OPEN");
        RecyclerView entries = list(launch(passbook.class, null), R.id.recyclerView);
        assertEquals(2, entries.getAdapter().getItemCount());
        // The opening credit of 1000 less the 100 bid leaves 900. Each row shows the signed
        // amount, its description, and the balance before and after.
        String[][] rows = {{"+1000", "Opening balance", "₹0", "₹1000"}, {"-100", "Bid on Kalyan", "₹1000", "₹900"}};
        // Credits are green with an up icon, and debits red with a down icon; the icon is checked
        // by the resource its drawable was created from.
        int[] colours = {android.R.color.holo_green_dark, R.color.md_red_a100}, icons = {R.drawable.tr_up, R.drawable.tr_down};
        for (int i = 0; i < 2; i++) {
            View row = entries.getChildAt(i);
            assertTrue(texts(row).containsAll(List.of(rows[i])));
            assertEquals(row.getContext().getColor(colours[i]), ((TextView) row.findViewById(R.id.amount)).getCurrentTextColor());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.tr_img)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void passbookOfAnExpiredSessionShowsTheErrorDialog() {
        // commit writes synchronously, so the stale session is stored before the screen reads it.
        prefs().edit().putString("session", "old").commit();
        launch(passbook.class, null);
        assertTrue(waitFor(() -> dialogTexts().contains("Session expired")));
    }

    @Test
    public void ledgerShowsTheStatusBadgeOfEachTransaction() throws Exception {
        // Only the first deposit's hash_key is marked paid, so it gets the success badge and the
        // second stays pending.
        server.markPaid(new JSONObject(post("deposit_order", "amount", "200")).getString("hash_key"));
        post("deposit_order", "amount", "300");
        RecyclerView rows = list(launch(ledger.class, fromHome("Ledger")), R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        int[][] badges = {{View.VISIBLE, View.GONE}, {View.GONE, View.VISIBLE}};
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            assertTrue(texts(row).contains(i == 0 ? "₹200" : "₹300"));
            assertEquals(badges[i][0], row.findViewById(R.id.success).getVisibility());
            assertEquals(badges[i][1], row.findViewById(R.id.pending).getVisibility());
            View shown = row.findViewById(i == 0 ? R.id.success : R.id.pending);
            // A height above zero shows the visible badge was actually laid out, not just set
            // VISIBLE.
            assertTrue(shown.getHeight() > 0);
            // Opaque green for success, orange for pending.
            assertEquals(i == 0 ? 0xFF00FF00 : 0xFFFFA500, ((ColorDrawable) shown.getBackground()).getColor());
        }
    }

    @Test
    public void transactionsListTheDepositsAndTransactionUpdateTheirResult() throws Exception {
        post("deposit_order", "amount", "250");
        RecyclerView rows = list(launch(transactions.class, null), R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("₹250", "Deposit gateway")));
        for (String type : new String[] {"success", "fail"}) {
            // Each update type shows one line on screen: a success message or a failure message.
            assertEquals(List.of(type.equals("success") ? "Payment successful" : "Payment failed"),
                    screenTexts(launch(TransactionUpdate.class, intent(TransactionUpdate.class, "type", type))));
        }
    }

    @Test
    public void walletShowsItsHistoryAndOpensPlayedTransactionsAndWithdraw() throws Exception {
        post("place-bet", "market", "Kalyan", "number", "5", "amount", "100", "types", "OPEN");
        Wallet screen = launch(Wallet.class, null);
        RecyclerView rows = list(screen, R.id.recyclerView);
        // The opening entry and the bid, with the bid second.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(1)).containsAll(List.of("100", "Bid on Kalyan")));
        assertEquals(List.of("played", "transactions", "withdraw"), clickAll(screen, R.id.played, R.id.transactions, R.id.withdraw));
    }

    @Test
    public void everyHistoryListToastsWhenTheServerFails() {
        // A 500 status makes every server call fail for the rest of this test.
        server.downStatus = 500;
        for (Class<? extends Activity> screen : List.of(played.class, GameHistory.class, ResultHistory.class, chart_menu.class,
                passbook.class, ledger.class, transactions.class, Wallet.class)) {
            // Toasts are reset for each screen, so one screen's toast cannot satisfy the next
            // check.
            ShadowToast.reset();
            // Every screen gets type "main" because the history screens are launched with a type
            // elsewhere in these tests.
            launch(screen, intent(screen, "type", "main"));
            assertTrue(screen.getName(), toastShown("Check your internet connection"));
        }
    }
}
