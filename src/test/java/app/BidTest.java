package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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
import com.sara777.androidmatkaa.thankyou;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.AppLockApplication;

/** Shared base of the bid screens' tests: a logged-in user, the confirmation, the stand-in's record. */
public abstract class BidTest extends AppTest {
    protected String session;

    /** The tile of the game menu that opens each of these bet screens. */
    protected static final Map<Class<?>, Integer> TILES = Map.of(AllinOne.class, R.id.all_in_one, AllInOneBulk.class, R.id.all_in_one_bulk,
            BettingGroup.class, R.id.betting_group, CrossingJodi.class, R.id.crossing_jodi, crossing.class, R.id.crossing, RedBracket.class,
            R.id.red_bracket, SpDpTp.class, R.id.sp_dp_tp, FamilySangam.class, R.id.family_sangam, HalfSangamFamily.class, R.id.half_sangam_family);

    /** Opens Kalyan's game menu as GameSelection does (close session open), clicks the screen's tile and opens what it starts. */
    protected static <T extends Activity> T fromGames(Class<T> screen, String isOpen) {
        games menu = launch(games.class, new Intent(ApplicationProvider.getApplicationContext(), games.class).putExtra("market", "Kalyan")
                .putExtra("is_open", isOpen).putExtra("is_close", "1").putExtra("open_time", "03:45 PM").putExtra("close_time", "05:45 PM"));
        menu.findViewById(TILES.get(screen)).performClick();
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return launch(screen, next);
    }

    /** A logged-in user's "appkeys" (session and wallet, as home stores them), unlocked; the market still takes bids. */
    protected void user(String wallet) {
        session = server.sessionOf("9876543210");
        prefs().edit().putString("session", session).putString("mobile", "9876543210").putString("wallet", wallet).apply();
        server.setTime("10:00");
        AppLockApplication.locked = false;
    }

    protected static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
    }

    /** The stand-in's record of the user's bids as "market game session bet amount". */
    protected List<String> record() throws Exception {
        JSONArray data = new JSONObject(server.endpoints.get("bids").apply(Map.of("session", session))).getJSONArray("data");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject b = data.getJSONObject(i);
            out.add(String.join(" ", b.getString("bazar"), b.getString("game"), b.getString("session"), b.getString("bet"), b.getString("amount")));
        }
        return out;
    }

    /** The texts of each row of the list, as its adapter binds them. */
    protected static List<String> rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            out.addAll(texts(row.itemView));
        }
        return out;
    }

    /** Submit opens the confirmation with the bids and total; confirm places them and opens thankyou (its intent is returned). */
    protected static Intent submitAndConfirm(Activity a, int bids, String total) {
        a.findViewById(R.id.submit).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bet_confirm).getVisibility());
        assertEquals(bids, ((RecyclerView) a.findViewById(R.id.confirm_list)).getAdapter().getItemCount());
        assertEquals("Total " + total, text(a, R.id.confirm_total));
        a.findViewById(R.id.confirm_button).performClick();
        Intent done = nextStarted();
        assertEquals(thankyou.class.getName(), done.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return done;
    }
}
