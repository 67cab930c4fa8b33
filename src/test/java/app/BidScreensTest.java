/*
 * Drives the bid-entry screens end to end under Robolectric, with each reply coming from the local
 * test server over real network threads. Each test starts with a logged-in user holding 1000 in
 * the wallet. It opens a screen directly, from the games menu or through bazar, then types numbers
 * and amounts, clicks add and checks the bid count, total and list rows. Submitting and confirming
 * sends the bids, and record() gives back what the server took as "market game session number
 * amount" strings. Rules checked across the screens: amounts must be between 5 and 10000, a number
 * not among those passed to the screen gets a field error, a balance too small fails at confirm,
 * and a session flag of "0" puts bids in CLOSE.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.keshav.R;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.BettingGroup;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.thankyou;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BidScreensTest extends BidTest {
    /** A logged-in user with 1000 in the wallet, the app unlocked, Kalyan still taking open bids. */
    @Before
    public void loggedIn() {
        user("1000");
    }

    /**
     * The first bid is added in the OPEN session, and the close click before the second bid moves
     * it to CLOSE. The count is 2 and the total is 20 + 30 = 50, so the wallet ends at 1000 - 50 =
     * 950.
     */
    @Test
    public void singleBetAddsOpenAndCloseBidsAndPlacesThem() throws Exception {
        // The menu gets the market and both session flags as extras, so the asserts after continue
        // can check that the same three values come back to games.
        games menu = launch(games.class, intent(games.class, "market", "Kalyan", "is_open", "1", "is_close", "1"));
        click(menu, R.id.double_panna);
        // single_bet is built from the intent the menu click started, so it gets whatever extras
        // games put on it.
        single_bet a = launch(single_bet.class, nextStarted());
        type(a, R.id.number, "112");
        type(a, R.id.amount, "20");
        click(a, R.id.add);
        click(a, R.id.close);
        type(a, R.id.number, "122");
        type(a, R.id.amount, "30");
        click(a, R.id.add);
        assertEquals("2", text(a, R.id.bid_count));
        assertEquals("50", text(a, R.id.total_amount));
        assertEquals(List.of("112", "20", "OPEN", "122", "30", "CLOSE"), rows(a, R.id.bet_list));
        click(a, R.id.submit);
        // After submit, the confirmation list must show exactly the rows of the bet list.
        assertEquals(rows(a, R.id.bet_list), rows(a, R.id.confirm_list));
        // submitAndConfirm hands back the started intent, so thankyou is launched with the extras
        // the bid screen gave it.
        thankyou done = launch(thankyou.class, submitAndConfirm(a, 2, "50"));
        assertEquals(List.of("Kalyan doublepatti OPEN 112 20", "Kalyan doublepatti CLOSE 122 30"), record());
        click(done, R.id.continue_button);
        Intent back = nextStarted();
        assertEquals("games Kalyan 1 1", screen(back) + " " + back.getStringExtra("market") + " " + back.getStringExtra("is_open") + " " + back.getStringExtra("is_close"));
        assertTrue(done.isFinishing());
        // The home call goes straight to the server as this user, so the 950 shows the bids were
        // charged there and not only on screen.
        assertTrue(call("home").contains("\"wallet\":\"950\""));
    }

    @Test
    public void singleBetRefusesBadNumberAmountAndLowBalance() {
        // With only 10 in the wallet, a 20 bid passes the per-bid check but must fail when
        // submitted.
        user("10");
        single_bet a = open(single_bet.class, "jodi", "1", "12", "34");
        // 99 is not among the jodis passed to the screen (12 and 34), so it gets the field error.
        // The next step uses 12 with amount 3, which is below the 5 minimum.
        type(a, R.id.number, "99");
        type(a, R.id.amount, "20");
        click(a, R.id.add);
        assertEquals("Enter valid number", a.numberInput.getError().toString());
        type(a, R.id.number, "12");
        type(a, R.id.amount, "3");
        click(a, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        type(a, R.id.amount, "20");
        click(a, R.id.add);
        click(a, R.id.submit);
        assertEquals("• Insufficient wallet balance\n", dialogText());
        // The insufficient-balance reply must leave the confirmation panel hidden.
        assertEquals(View.GONE, a.findViewById(R.id.bet_confirm).getVisibility());
    }

    @Test
    public void confirmationShowsReplyErrorAndCancelCloses() throws Exception {
        single_bet a = open(single_bet.class, "jodi", "1", "12");
        type(a, R.id.number, "12");
        type(a, R.id.amount, "20");
        click(a, R.id.add);
        click(a, R.id.submit);
        // The server clock is set past the open cutoff only after submit, so the refusal comes
        // from the server's reply to confirm, not from the screen's own checks.
        server.setTime("16:00");
        click(a, R.id.confirm_button);
        // The wait ends once the confirm button is visible again after the reply, and no bid is
        // recorded.
        assertTrue(waitFor(() -> a.findViewById(R.id.confirm_button).getVisibility() == View.VISIBLE));
        assertEquals("• Kalyan is closed for open bids\n", dialogText());
        assertEquals(List.of(), record());
        click(a, R.id.cancel_button);
        assertEquals(View.GONE, a.findViewById(R.id.bet_confirm).getVisibility());
        assertTrue(a.isFinishing());
    }

    @Test
    public void oddEvenAddsAllOddDigitsAndPlacesThem() throws Exception {
        OddEven a = open(OddEven.class, "single", "1");
        click(a, R.id.odd);
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals("5", text(a, R.id.bid_count));
        assertEquals("50", text(a, R.id.total_amount));
        submitAndConfirm(a, 5, "50");
        assertEquals(List.of("Kalyan single OPEN 1 10", "Kalyan single OPEN 3 10", "Kalyan single OPEN 5 10",
                "Kalyan single OPEN 7 10", "Kalyan single OPEN 9 10"), record());
    }

    @Test
    public void oddEvenRefusesLowAmountAndBidsCloseWhenOpenIsOver() {
        OddEven a = open(OddEven.class, "single", "0");
        click(a, R.id.even);
        type(a, R.id.amount, "4");
        click(a, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        assertEquals("0", text(a, R.id.bid_count));
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals(List.of("0", "10", "CLOSE"), rows(a, R.id.bet_list).subList(0, 3));
    }

    @Test
    public void mainBulkKeypadAddsDigitsAndSessionTabResetsGrid() throws Exception {
        main_bulk a = open(main_bulk.class, "single", "1");
        ViewGroup keypad = a.findViewById(R.id.keypad);
        // 20000 is above the 10000 limit, so the key press is refused before anything is added.
        type(a, R.id.amount, "20000");
        ((ViewGroup) keypad.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("Enter amount between 5 - 10000", dialogText());
        type(a, R.id.amount, "10");
        ((ViewGroup) keypad.getChildAt(1)).getChildAt(0).performClick();
        ((ViewGroup) keypad.getChildAt(6)).getChildAt(0).performLongClick();
        ((ViewGroup) keypad.getChildAt(6)).getChildAt(0).performClick();
        assertEquals(List.of("3", "30", "20"), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount), text(a, R.id.digit6)));
        // The close tab empties the grid, count and total, so only the later 15 on key 2 is sent,
        // and it goes in as CLOSE.
        click(a, R.id.close);
        assertEquals(List.of("0", "0", ""), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount), text(a, R.id.digit6)));
        type(a, R.id.amount, "15");
        ((ViewGroup) keypad.getChildAt(2)).getChildAt(0).performClick();
        submitAndConfirm(a, 1, "15");
        assertEquals(List.of("Kalyan single CLOSE 2 15"), record());
    }

    /**
     * Presses the keypad children by index, so this only works while keypad child i is the key for
     * digit i.
     */
    private static void keys(Activity a, String digits) {
        for (char d : digits.toCharArray()) {
            ((ViewGroup) a.findViewById(R.id.keypad)).getChildAt(d - '0').performClick();
        }
    }

    @Test
    public void singlePannaBulkKeypadAddsOpenAndCloseBids() throws Exception {
        single_panna_bulk a = open(single_panna_bulk.class, "singlepatti", "1", "123", "456");
        keys(a, "999");
        click(a, R.id.add);
        assertEquals("Enter valid number", a.numberInput.getError().toString());
        // The number field is emptied so that the next keys start fresh and do not add to the 999
        // keyed before.
        type(a, R.id.number, "");
        keys(a, "123");
        type(a, R.id.amount, "3");
        click(a, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        click(a, R.id.close);
        keys(a, "456");
        type(a, R.id.amount, "20");
        click(a, R.id.add);
        assertEquals(List.of("2", "30"), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount)));
        submitAndConfirm(a, 2, "30");
        assertEquals(List.of("Kalyan singlepatti OPEN 123 10", "Kalyan singlepatti CLOSE 456 20"), record());
    }

    @Test
    public void jodiScreensRefuseLowAmount() {
        for (Class<? extends Activity> screen : List.of(jodi_bulk.class, group_jodi.class, digit_based_jodi.class)) {
            Activity a = open(screen, "jodi", "1", "12");
            boolean digit = screen == digit_based_jodi.class;
            type(a, digit ? R.id.left_digit : R.id.number, digit ? "1" : "12");
            type(a, R.id.amount, "3");
            click(a, R.id.add);
            assertEquals("Enter amount between 5 - 10000", dialogText());
        }
    }

    @Test
    public void jodiBulkOpenTabEmptiesTheListWithItsCountAndTotal() {
        jodi_bulk a = open(jodi_bulk.class, "jodi", "1", "12");
        type(a, R.id.number, "12");
        type(a, R.id.amount, "10");
        click(a, R.id.add, R.id.open);
        assertEquals(List.of("0", "0", 0), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount), count(a, R.id.bet_list)));
    }

    @Test
    public void jodiBulkAddsDelhiJodisAndSendsTheCloseSession() throws Exception {
        jodi_bulk a = launch(jodi_bulk.class, betIntent(jodi_bulk.class, "jodi", "45", "46").putExtra("market", "Delhi Bazar")
                .putExtra("is_delhi", "1").putExtra("open_av", "1"));
        // 99 is not among the accepted jodis 45 and 46. After the field error, 45 is added with
        // the amount of 10 still typed.
        type(a, R.id.number, "99");
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals("Enter valid number", a.numberInput.getError().toString());
        type(a, R.id.number, "45");
        click(a, R.id.add);
        click(a, R.id.close);
        type(a, R.id.number, "46");
        type(a, R.id.amount, "20");
        click(a, R.id.add);
        assertEquals(List.of("2", "30"), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount)));
        submitAndConfirm(a, 2, "30");
        assertEquals(List.of("Delhi Bazar jodi CLOSE 45 10", "Delhi Bazar jodi CLOSE 46 20"), record());
    }

    @Test
    public void digitBasedJodiBuildsJodisFromLeftOrRightDigit() throws Exception {
        digit_based_jodi a = open(digit_based_jodi.class, "jodi", "1", "10", "11", "21", "31");
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals("Enter valid number", a.leftDigitInput.getError().toString());
        type(a, R.id.left_digit, "1");
        click(a, R.id.add);
        assertEquals(List.of("2", "20"), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount)));
        click(a, R.id.open);
        assertEquals(List.of("0", "0"), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount)));
        type(a, R.id.right_digit, "1");
        type(a, R.id.amount, "15");
        click(a, R.id.add);
        submitAndConfirm(a, 3, "45");
        assertEquals(List.of("Kalyan jodi OPEN 11 15", "Kalyan jodi OPEN 21 15", "Kalyan jodi OPEN 31 15"), record());
    }

    @Test
    public void groupJodiAddsTheWholeFamilyOfTheJodi() throws Exception {
        // Passes all jodis from 00 to 99, so the family check is not limited by the accepted
        // numbers.
        String[] jodis = new String[100];
        for (int i = 0; i < 100; i++) {
            jodis[i] = String.format("%02d", i);
        }
        group_jodi a = open(group_jodi.class, "jodi", "1", jodis);
        // A single digit is refused. 12 must then add 8 jodis. Each digit is paired with its
        // partner five apart (1 and 6, 2 and 7), and each pair is taken both ways, which gives 12,
        // 21, 17, 71, 62, 26, 67 and 76. The total is 8 × 10 = 80.
        type(a, R.id.number, "1");
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals("Enter valid number", a.numberInput.getError().toString());
        type(a, R.id.number, "12");
        click(a, R.id.add);
        assertEquals(List.of("8", "80"), List.of(text(a, R.id.bid_count), text(a, R.id.total_amount)));
        submitAndConfirm(a, 8, "80");
        assertEquals(List.of("12", "21", "17", "71", "62", "26", "67", "76"),
                record().stream().map(r -> r.replace("Kalyan jodi OPEN ", "").replace(" 10", "")).collect(java.util.stream.Collectors.toList()));
    }

    /**
     * Sets the amount field inside child number of the numbers group, so the index is the digit or
     * jodi of that row.
     */
    private static void amountFor(Activity a, int number, String amount) {
        ((TextView) ((ViewGroup) a.findViewById(R.id.numbers)).getChildAt(number).findViewById(R.id.amount)).setText(amount);
    }

    /** betting as Kalyan's bazar opens it from the row of a game. */
    private static betting bettingFromBazar(int row) {
        // Opens bazar for the market, waits for its list to fill, clicks the chosen row, and
        // builds betting from the intent that click started.
        bazar list = launch(bazar.class, intent(bazar.class, "market", "Kalyan"));
        row(list.recyclerView, row).itemView.performClick();
        return launch(betting.class, nextStarted());
    }

    @Test
    public void bettingSubmitsTheNonZeroAmountsWithTheChosenSession() throws Exception {
        betting a = bettingFromBazar(0);
        amountFor(a, 3, "3");
        click(a, R.id.submit);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        amountFor(a, 3, "20000");
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(a, R.id.submit);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        amountFor(a, 3, "10");
        amountFor(a, 7, "20");
        a.sessionSpinner.setSelection(1);
        submitAndConfirm(a, 2, "30");
        assertEquals(List.of("Kalyan single CLOSE 3 10", "Kalyan single CLOSE 7 20"), record());
    }

    @Test
    public void bettingOnTheJodiRowKeepsConfirmOnScreenForManyBidsThenContinuesHome() throws Exception {
        betting a = bettingFromBazar(1);
        for (int i = 0; i < 30; i++) {
            amountFor(a, i, "10");
        }
        click(a, R.id.submit);
        // Idling runs the pending layout so that the button's height and position can be read.
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = a.findViewById(R.id.confirm_button);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        // The confirm button must have a height and must end inside the window's decor view, so it
        // stays reachable even with a long list.
        assertTrue(confirm.getHeight() > 0 && at[1] + confirm.getHeight() <= a.getWindow().getDecorView().getHeight());
        thankyou done = launch(thankyou.class, submitAndConfirm(a, 30, "300"));
        assertEquals(List.of("Kalyan jodi OPEN 00 10", "Kalyan jodi OPEN 29 10"), List.of(record().get(0), record().get(29)));
        click(done, R.id.continue_button);
        assertEquals("MainActivity", screen(nextStarted()));
    }

    @Test
    public void bettingGroupSendsTheChosenGroupAsOnePlaceBet() throws Exception {
        // Gives the device an android_id before the screen reads device settings.
        android.provider.Settings.Secure.putString(app().getContentResolver(), "android_id", "a1b2c3");
        // Flag "0" puts the bids in CLOSE. The low group adds digits 0 to 4, so 300 each is 5 ×
        // 300 = 1500, which is more than the 1000 in the wallet.
        BettingGroup a = fromGames(BettingGroup.class, "0");
        click(a, R.id.low);
        type(a, R.id.amount, "3");
        click(a, R.id.submit);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        type(a, R.id.amount, "300");
        click(a, R.id.submit);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("CLOSE 0, 1, 2, 3, 4 x 300", dialogText());
        confirm.findViewById(R.id.confirm).performClick();
        // The server reply arrives on another thread, so the test waits until a new dialog
        // replaces the confirmation before reading its text.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm));
        assertEquals("• Insufficient wallet balance\n", dialogText());
        // At 10 each the group costs 5 × 10 = 50, which the wallet covers, so thankyou follows.
        type(a, R.id.amount, "10");
        click(a, R.id.submit);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm).performClick();
        assertEquals("thankyou", screen(nextStarted()));
        assertEquals(List.of("Kalyan single CLOSE 0 10", "Kalyan single CLOSE 1 10", "Kalyan single CLOSE 2 10",
                "Kalyan single CLOSE 3 10", "Kalyan single CLOSE 4 10"), record());
    }

    @Test
    public void choicePanaAddsPannasOfThePatternForOpenAndClose() throws Exception {
        choice_pana_spdp a = open(choice_pana_spdp.class, "Choice panna", "1", "125", "135", "150", "155", "559", "555");
        type(a, R.id.first_digit, "1");
        type(a, R.id.third_digit, "5");
        type(a, R.id.amount, "10");
        click(a, R.id.sp_check, R.id.add);
        type(a, R.id.second_digit, "5");
        type(a, R.id.third_digit, "");
        type(a, R.id.amount, "20");
        click(a, R.id.sp_check, R.id.dp_check, R.id.close_button, R.id.add);
        type(a, R.id.first_digit, "5");
        click(a, R.id.dp_check, R.id.tp_check, R.id.add);
        assertEquals("4", text(a, R.id.bid_count));
        assertEquals("60", text(a, R.id.total_amount));
        submitAndConfirm(a, 4, "60");
        assertEquals(List.of("Kalyan singlepatti OPEN 125 10", "Kalyan singlepatti OPEN 135 10", "Kalyan doublepatti CLOSE 155 20",
                "Kalyan triplepatti CLOSE 555 20"), record());
    }

    @Test
    public void choicePanaChecksDigitsAndAmountAndOpenClearsWhenOpenIsOver() {
        choice_pana_spdp a = open(choice_pana_spdp.class, "Choice panna", "0", "125", "135");
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals("Enter valid number", a.firstDigitInput.getError().toString());
        type(a, R.id.first_digit, "1");
        type(a, R.id.amount, "4");
        click(a, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        type(a, R.id.amount, "10");
        click(a, R.id.sp_check, R.id.add);
        assertEquals(2, count(a, R.id.bet_list));
        click(a, R.id.open_button);
        assertEquals(0, count(a, R.id.bet_list));
        assertEquals("0", text(a, R.id.total_amount));
    }

    @Test
    public void spMotorAddsEveryPannaOfTheTypedDigits() throws Exception {
        SpMotor a = launch(SpMotor.class, betIntent(SpMotor.class, "doublepatti", "112", "113", "122", "133", "223", "233", "455")
                .putExtra("market", "Kalyan Starline 12:00 PM").putExtra("timing", "12:00 PM"));
        type(a, R.id.digits, "1231");
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals("123", text(a, R.id.digits));
        assertEquals("6", text(a, R.id.bid_count));
        assertEquals("60", text(a, R.id.total_amount));
        submitAndConfirm(a, 6, "60");
        assertEquals(6, record().size());
        assertEquals("Kalyan Starline 12:00 PM doublepatti OPEN 112 10", record().get(0));
    }

    @Test
    public void spMotorChecksAmountAndClosesBiddingWhenOpenIsOver() {
        SpMotor a = open(SpMotor.class, "doublepatti", "0", "112");
        type(a, R.id.digits, "12");
        type(a, R.id.amount, "4");
        click(a, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        type(a, R.id.amount, "10");
        click(a, R.id.add, R.id.first_tab);
        assertEquals(0, count(a, R.id.bet_list));
        assertEquals("Bidding closed", text(a, R.id.submit));
    }

    @Test
    public void redBracketAddsHalfAndFullBrackets() throws Exception {
        RedBracket a = fromGames(RedBracket.class, "1");
        type(a, R.id.amount, "10");
        click(a, R.id.half_bracket, R.id.full_bracket, R.id.add);
        assertEquals("20", text(a, R.id.bid_count));
        assertEquals("200", text(a, R.id.total_amount));
        submitAndConfirm(a, 20, "200");
        List<String> bids = record();
        assertEquals(20, bids.size());
        assertEquals(List.of("Kalyan jodi OPEN 05 10", "Kalyan jodi OPEN 00 10"), List.of(bids.get(0), bids.get(10)));
    }

    @Test
    public void redBracketRefusesAnEmptyAmount() {
        RedBracket a = fromGames(RedBracket.class, "1");
        click(a, R.id.half_bracket, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        assertEquals(0, a.betNumbers.size());
        click(a, R.id.back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void crossingJodiCrossesTheTickedDigits() throws Exception {
        CrossingJodi a = fromGames(CrossingJodi.class, "1");
        type(a, R.id.amount, "10");
        click(a, R.id.digit1, R.id.digit2, R.id.add);
        assertEquals(4, count(a, R.id.bet_list));
        submitAndConfirm(a, 4, "40");
        assertEquals(List.of("Kalyan jodi OPEN 11 10", "Kalyan jodi OPEN 12 10", "Kalyan jodi OPEN 21 10", "Kalyan jodi OPEN 22 10"), record());
    }

    @Test
    public void crossingJodiRefusesLowAmountAndFirstTabClears() {
        CrossingJodi a = fromGames(CrossingJodi.class, "1");
        type(a, R.id.amount, "4");
        click(a, R.id.digit3, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        assertEquals(1, count(a, R.id.bet_list));
        click(a, R.id.first_tab);
        assertEquals(0, count(a, R.id.bet_list));
        click(a, R.id.add, R.id.first_tab);
        assertEquals(1, count(a, R.id.bet_list));
    }

    @Test
    public void crossingTotalFollowsTheTypedAmount() {
        crossing a = fromGames(crossing.class, "1");
        type(a, R.id.digits, "1231");
        type(a, R.id.amount, "10");
        assertEquals("90", text(a, R.id.total));
        type(a, R.id.digits, "12");
        assertEquals("40", text(a, R.id.total));
        // 9999999999 × 4 = 39999999996 is beyond the int range, so the total must be worked out in
        // a wider type. An empty amount empties the total.
        type(a, R.id.amount, "9999999999");
        assertEquals("39999999996", text(a, R.id.total));
        type(a, R.id.amount, "");
        assertEquals("", text(a, R.id.total));
    }

    @Test
    public void allInOneAddsInTheCloseSessionWhenOpenIsOverAndOpenClears() throws Exception {
        AllinOne a = fromGames(AllinOne.class, "0");
        assertEquals(a.getColor(R.color.accent), ((TextView) a.findViewById(R.id.close_button)).getCurrentTextColor());
        type(a, R.id.amount, "10");
        for (String number : List.of("4", "123", "321")) {
            type(a, R.id.number, number);
            click(a, R.id.add);
        }
        assertEquals("Enter valid number", a.numberInput.getError().toString());
        type(a, R.id.number, "5");
        type(a, R.id.amount, "4");
        click(a, R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        submitAndConfirm(a, 2, "20");
        assertEquals(List.of("Kalyan single CLOSE 4 10", "Kalyan singlepatti CLOSE 123 10"), record());
        click(a, R.id.open_button);
        assertEquals(0, a.betNumbers.size());
        assertEquals(0, count(a, R.id.bet_list));
    }

    @Test
    public void spDpTpAddsThePannasOfTheTickedKindsWhoseSumEndsInTheDigit() throws Exception {
        SpDpTp a = fromGames(SpDpTp.class, "0");
        type(a, R.id.amount, "10");
        click(a, R.id.dp_check, R.id.tp_check, R.id.add);
        assertEquals("Enter valid number", a.digitInput.getError().toString());
        type(a, R.id.number, "5");
        click(a, R.id.add);
        submitAndConfirm(a, 10, "100");
        assertTrue(record().containsAll(List.of("Kalyan doublepatti CLOSE 113 10", "Kalyan triplepatti CLOSE 555 10")));
    }

    @Test
    public void backClosesTheConfirmationFirstThenLeaves() {
        for (Class<? extends ComponentActivity> screen : List.of(choice_pana_spdp.class, SpDpTp.class, SpMotor.class, RedBracket.class, CrossingJodi.class,
                AllinOne.class, jodi_bulk.class, group_jodi.class, digit_based_jodi.class, single_panna_bulk.class, halfsangam.class, FamilySangam.class)) {
            ComponentActivity a = TILES.containsKey(screen) ? fromGames(screen, "1") : open(screen, "jodi", "1");
            click(a, R.id.submit);
            assertEquals(View.VISIBLE, a.findViewById(R.id.bet_confirm).getVisibility());
            a.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(View.GONE, a.findViewById(R.id.bet_confirm).getVisibility());
            assertFalse(a.isFinishing());
            a.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
