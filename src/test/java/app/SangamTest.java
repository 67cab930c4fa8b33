/*
 * Robolectric tests for the sangam betting screens (half, half family, full, family, and
 * all-in-one bulk) built on the bid test helpers. Each test fills a screen's fields and clicks add
 * with enter. It then checks the bet rows, the bid count and total amount, and where a field
 * error, toast or dialog shows each refusal. Placing bets runs through submitAndConfirm, and the
 * server's stored bets are read back with record. The app lock is turned off before each test so
 * the screens open directly.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.AllInOneBulk;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.thankyou;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppLockApplication;

public class SangamTest extends BidTest {
    @Before
    public void unlocked() {
        // Turning the lock off keeps the lock dialog from covering each screen, since some money
        // tests turn it on.
        AppLockApplication.locked = false;
    }

    /** Types the texts into the views of the ids in turn, then clicks the last id. */
    private static void enter(Activity a, Object... idsAndTexts) {
        // Steps through id and text pairs. An argument list of length one holds only the id to
        // click, so no text is typed. The list must have odd length, or the last element is a
        // String and the cast to Integer fails.
        for (int i = 0; i + 1 < idsAndTexts.length; i += 2) {
            ((TextView) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        a.findViewById((Integer) idsAndTexts[idsAndTexts.length - 1]).performClick();
    }

    /**
     * Returns the error set on a TextView as a plain String, or null when the field has none.
     */
    private static String error(Activity a, int id) {
        CharSequence error = ((TextView) a.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void halfSangamAddsOpenAndCloseFormsAndPlacesThem() throws Exception {
        user("1000");
        // The type extra picks the form: with 0 the pana goes in the first field and the digit in
        // the second, and with 1 the order is swapped, as the rows of the next form show.
        halfsangam open = launch(halfsangam.class, betIntent(halfsangam.class, "halfsangam", "123", "6").putExtra("type", "0"));
        enter(open, R.id.first, "123", R.id.second, "6", R.id.amount, "10", R.id.add);
        enter(open, R.id.first, "123", R.id.second, "7", R.id.amount, "20", R.id.add);
        // Each bid adds two rows, the pair as first - second and then its amount. Count is 2 and
        // total is 10 + 20 = 30.
        assertEquals(List.of("123 - 6", "10", "123 - 7", "20"), rows(open, R.id.bet_list));
        assertEquals("2", text(open, R.id.bid_count));
        assertEquals("30", text(open, R.id.total_amount));
        halfsangam close = launch(halfsangam.class, betIntent(halfsangam.class, "halfsangam", "128").putExtra("type", "1"));
        enter(close, R.id.first, "4", R.id.second, "128", R.id.amount, "15", R.id.add);
        assertEquals(List.of("4 - 128", "15"), rows(close, R.id.bet_list));
        // Only the close form is placed, so the server records one bet of 15.
        submitAndConfirm(close, 1, "15");
        assertEquals(List.of("Kalyan halfsangam OPEN 4-128 15"), record());
    }

    @Test
    public void halfSangamRefusesBadPanaAmountAndNumber() {
        halfsangam a = launch(halfsangam.class, betIntent(halfsangam.class, "halfsangam", "123").putExtra("type", "0"));
        // A two-digit pana fails with a toast before the amount is checked. An empty amount is
        // then marked on the field, and 3 is below the 5 to 10000 range and shows a dialog.
        enter(a, R.id.first, "12", R.id.second, "6", R.id.amount, "10", R.id.add);
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        enter(a, R.id.first, "123", R.id.second, "6", R.id.amount, "", R.id.add);
        assertEquals("Enter valid amount", error(a, R.id.amount));
        enter(a, R.id.amount, "3", R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        enter(a, R.id.second, "", R.id.amount, "10", R.id.add);
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        // No refused entry was added to the list.
        assertEquals(0, a.betNumbers.size());
    }

    @Test
    public void halfSangamFamilyPairsTheFamilyInBothSessions() throws Exception {
        user("1000");
        HalfSangamFamily a = fromGames(HalfSangamFamily.class, "1");
        enter(a, R.id.first, "5", R.id.second, "123", R.id.amount, "10", R.id.add);
        // One add of digit 5 with pana 123 expands into 8 rows, one per pana of the family. At 10
        // each the total is 8 × 10 = 80.
        assertEquals(List.of("5 - 123", "5 - 236", "5 - 137", "5 - 367", "5 - 128", "5 - 268", "5 - 178", "5 - 678"), a.betNumbers);
        assertEquals("8", text(a, R.id.bid_count));
        assertEquals("80", text(a, R.id.total_amount));
        enter(a, R.id.first, "5", R.id.second, "", R.id.amount, "10", R.id.add);
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        assertEquals(8, a.betNumbers.size());
        // Switching to the second session swaps the fields to pana first and digit second. The add
        // replaces the list instead of appending: still 8 rows, now led by 124 - 5, at 20 each for
        // a total of 160.
        a.sessionSpinner.setSelection(1);
        enter(a, R.id.first, "124", R.id.second, "5", R.id.amount, "20", R.id.add);
        assertEquals(8, a.betNumbers.size());
        assertEquals("124 - 5", a.betNumbers.get(0));
        assertEquals("160", text(a, R.id.total_amount));
        submitAndConfirm(a, 8, "160");
        // The placed bets hold each pana with the digit, for example 124-5 and 679-5 at 20.
        assertTrue(record().containsAll(List.of("Kalyan halfsangam OPEN 124-5 20", "Kalyan halfsangam OPEN 679-5 20")));
    }

    @Test
    public void halfSangamFamilyPutsEachErrorOnItsField() {
        HalfSangamFamily a = fromGames(HalfSangamFamily.class, "1");
        enter(a, R.id.first, "5", R.id.second, "123", R.id.amount, "3", R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(a, R.id.amount));
        // Each bad input is marked on its own field rather than shown as a toast. A two-digit
        // entry in the pana field is refused in either session.
        enter(a, R.id.first, "12", R.id.amount, "10", R.id.add);
        assertEquals("Enter Valid Number", error(a, R.id.first));
        a.sessionSpinner.setSelection(1);
        enter(a, R.id.first, "123", R.id.second, "12", R.id.add);
        assertEquals("Enter Valid Number", error(a, R.id.second));
        enter(a, R.id.first, "12", R.id.second, "5", R.id.add);
        assertEquals("Enter Valid Number", error(a, R.id.first));
        // Nothing valid was added, so the submit area stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.submit_layout).getVisibility());
    }

    @Test
    public void fullSangamAddsAndPlacesBids() throws Exception {
        user("1000");
        fullsangam a = launch(fullsangam.class, betIntent(fullsangam.class, "fullsangam", "123", "456"));
        enter(a, R.id.first, "123", R.id.second, "456", R.id.amount, "10", R.id.add);
        enter(a, R.id.first, "456", R.id.second, "123", R.id.amount, "25", R.id.add);
        // Both the pair and its reverse are accepted, as separate bids of 10 and 25, for a total
        // of 35.
        assertEquals(List.of("123 - 456", "10", "456 - 123", "25"), rows(a, R.id.bet_list));
        assertEquals("2", text(a, R.id.bid_count));
        assertEquals("35", text(a, R.id.total_amount));
        submitAndConfirm(a, 2, "35");
        assertEquals(List.of("Kalyan fullsangam OPEN 123-456 10", "Kalyan fullsangam OPEN 456-123 25"), record());
    }

    @Test
    public void fullSangamRefusesBadNumberAndAmount() {
        fullsangam a = launch(fullsangam.class, betIntent(fullsangam.class, "fullsangam", "123", "456"));
        // 457 fails the number check with a toast, while the amount checks below use a field error
        // and then a dialog.
        enter(a, R.id.first, "123", R.id.second, "457", R.id.amount, "10", R.id.add);
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        enter(a, R.id.second, "456", R.id.amount, "", R.id.add);
        assertEquals("Enter valid amount", error(a, R.id.amount));
        enter(a, R.id.amount, "4", R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        assertEquals(0, a.numbers.size());
    }

    @Test
    public void sangamBetsFromAMarketsGamesContinueToItsGames() throws Exception {
        user("1000");
        games menu = launch(games.class, intent(games.class, "market", "Kalyan", "is_open", "1", "is_close", "1", "open_time", "03:45 PM",
                "close_time", "05:45 PM"));
        // Each row holds the tile id, the screen class it should start, and the text for the
        // second field that makes one valid bid.
        Object[][] tiles = {{R.id.full_sangam, fullsangam.class, "456"}, {R.id.half_sangam, halfsangam.class, "6"}};
        for (Object[] tile : tiles) {
            click(menu, (Integer) tile[0]);
            // The started intent is launched as the bet screen, so it carries the market extras
            // from the games menu.
            Activity a = launch((Class<? extends Activity>) tile[1], nextStarted());
            enter(a, R.id.first, "123", R.id.second, (String) tile[2], R.id.amount, "10", R.id.add);
            thankyou done = launch(thankyou.class, submitAndConfirm(a, 1, "10"));
            click(done, R.id.continue_button);
            Intent back = nextStarted();
            // Continue on the thank-you screen goes back to games with the same market and
            // open/close flags.
            assertEquals("games Kalyan 1 1", screen(back) + " " + back.getStringExtra("market") + " " + back.getStringExtra("is_open") + " " + back.getStringExtra("is_close"));
        }
    }

    @Test
    public void familySangamCrossesTwoFamilies() throws Exception {
        user("1000");
        FamilySangam a = fromGames(FamilySangam.class, "1");
        // Crossing the family of 128 with the family of 550 gives 32 pairs. At 10 each the total
        // is 32 × 10 = 320, and the first row is 123 - 000.
        enter(a, R.id.first, "128", R.id.second, "550", R.id.amount, "10", R.id.add);
        assertEquals("32", text(a, R.id.bid_count));
        assertEquals("320", text(a, R.id.total_amount));
        assertEquals("123 - 000", a.numbers.get(0));
        submitAndConfirm(a, 32, "320");
        assertEquals(32, record().size());
        // Every pair is placed as a full sangam bet. 678-555 is one of the 32 pairs.
        assertTrue(record().contains("Kalyan fullsangam OPEN 678-555 10"));
    }

    @Test
    public void familySangamPutsEachErrorOnItsField() {
        FamilySangam a = fromGames(FamilySangam.class, "1");
        // 321 fails as a pana and 9 fails in the second field, each with an error on its own
        // field. Empty and low amounts then fail like the other sangam screens.
        enter(a, R.id.first, "321", R.id.second, "550", R.id.amount, "10", R.id.add);
        assertEquals("Enter Valid Number", error(a, R.id.first));
        enter(a, R.id.first, "123", R.id.second, "9", R.id.add);
        assertEquals("Enter Valid Number", error(a, R.id.second));
        enter(a, R.id.amount, "", R.id.add);
        assertEquals("Enter valid amount", error(a, R.id.amount));
        enter(a, R.id.amount, "2", R.id.add);
        assertEquals("Enter amount between 5 - 10000", dialogText());
        assertEquals(0, a.numbers.size());
    }

    @Test
    public void allInOneBulkTypesBidsBySessionAndPlacesThem() throws Exception {
        user("1000");
        AllInOneBulk a = fromGames(AllInOneBulk.class, "1");
        // The list area stays hidden until the first bid is added.
        assertEquals(View.GONE, a.findViewById(R.id.bet_list_container).getVisibility());
        enter(a, R.id.number, "12", R.id.amount, "10", R.id.add);
        // The amount field still holds 10 from the first add, so this bid also takes 10.
        enter(a, R.id.number, "123", R.id.add);
        // A one-element call only clicks: it switches the session to close for the following bids.
        enter(a, R.id.close);
        enter(a, R.id.number, "5", R.id.amount, "20", R.id.add);
        // Each bid adds three rows: number, amount and session. Count is 3 and total is 10 + 10 +
        // 20 = 40.
        assertEquals(List.of("12", "10", "123", "10", "OPEN", "5", "20", "CLOSE"), rows(a, R.id.bet_list));
        assertEquals("3", text(a, R.id.bid_count));
        assertEquals("40", text(a, R.id.total_amount));
        submitAndConfirm(a, 3, "40");
        // The game type follows the number's length: two digits give jodi, three give singlepatti,
        // and one gives single.
        assertEquals(List.of("Kalyan jodi OPEN 12 10", "Kalyan singlepatti OPEN 123 10", "Kalyan single CLOSE 5 20"), record());
    }

    @Test
    public void allInOneBulkRefusesBadNumberAndLowAmount() {
        AllInOneBulk a = fromGames(AllInOneBulk.class, "1");
        // 321 is refused on the number field and 4 on the amount field, so both errors show on
        // fields, not in a dialog.
        enter(a, R.id.number, "321", R.id.amount, "10", R.id.add);
        assertEquals("Enter valid number", error(a, R.id.number));
        enter(a, R.id.number, "12", R.id.amount, "4", R.id.add);
        assertEquals("Enter amount between 5 - 10000", error(a, R.id.amount));
        assertEquals(0, a.betNumbers.size());
    }
}
