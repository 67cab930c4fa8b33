package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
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
