package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.AllInOneBulk;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.BettingGroup;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.crossing;
import com.sara777.androidmatkaa.games;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Shared base of the bid screens' tests: a logged-in user, the confirmation, the stand-in's record. */
public abstract class BidTest extends AppTest {
    /** The tile of the game menu that opens each of these bet screens. */
    protected static final Map<Class<?>, Integer> TILES = Map.of(AllinOne.class, R.id.all_in_one, AllInOneBulk.class, R.id.all_in_one_bulk,
            BettingGroup.class, R.id.betting_group, CrossingJodi.class, R.id.crossing_jodi, crossing.class, R.id.crossing, RedBracket.class,
            R.id.red_bracket, SpDpTp.class, R.id.sp_dp_tp, FamilySangam.class, R.id.family_sangam, HalfSangamFamily.class, R.id.half_sangam_family);

    /** Opens Kalyan's game menu as GameSelection does (close session open), clicks the screen's tile and opens what it starts. */
    protected static <T extends Activity> T fromGames(Class<T> screen, String isOpen) {
        games menu = launch(games.class, intent(games.class, "market", "Kalyan", "is_open", isOpen, "is_close", "1", "open_time", "03:45 PM",
                "close_time", "05:45 PM"));
        click(menu, TILES.get(screen));
        Intent next = nextStarted();
        assertEquals(screen.getSimpleName(), screen(next));
        return launch(screen, next);
    }

    /** The intent Kalyan's game menu builds for a bet screen: the game and its numbers. */
    protected static Intent betIntent(Class<?> screen, String game, String... list) {
        return intent(screen, "market", "Kalyan", "game", game).putExtra("list", new ArrayList<>(List.of(list)));
    }

    /** A bet screen as Kalyan's game menu opens it, with the open session's availability. */
    protected static <T extends Activity> T open(Class<T> screen, String game, String openAv, String... list) {
        return launch(screen, betIntent(screen, game, list).putExtra("open_av", openAv));
    }

    /** A logged-in user's "appkeys" (session and wallet, as home stores them), unlocked; the market still takes bids. */
    protected void user(String wallet) {
        logIn();
        prefs().edit().putString("wallet", wallet).apply();
        server.setTime("10:00");
    }

    /** The stand-in's record of the user's bids as "market game session bet amount". */
    protected List<String> record() throws Exception {
        JSONArray data = new JSONObject(call("bids")).getJSONArray("data");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject bid = data.getJSONObject(i);
            out.add(String.join(" ", bid.getString("bazar"), bid.getString("game"), bid.getString("session"), bid.getString("bet"), bid.getString("amount")));
        }
        return out;
    }

    /** The texts of each row of the list, as its adapter binds them. */
    protected static List<String> rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(row(list, i).itemView));
        }
        return out;
    }

    /** Submit opens the confirmation with the bids and total; confirm places them and opens thankyou (its intent is returned). */
    protected static Intent submitAndConfirm(Activity a, int bids, String total) {
        click(a, R.id.submit);
        assertEquals(View.VISIBLE, a.findViewById(R.id.bet_confirm).getVisibility());
        assertEquals(bids, count(a, R.id.confirm_list));
        assertEquals("Total " + total, text(a, R.id.confirm_total));
        click(a, R.id.confirm_button);
        Intent done = nextStarted();
        assertEquals("thankyou", screen(done));
        assertTrue(a.isFinishing());
        return done;
    }
}
