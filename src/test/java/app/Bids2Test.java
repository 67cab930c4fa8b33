package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.keshav.R;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class Bids2Test extends BidTest {
    /** A logged-in user with 1000 in the wallet, the app unlocked, Kalyan still taking open bids. */
    @Before
    public void loggedIn() {
        user("1000");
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
