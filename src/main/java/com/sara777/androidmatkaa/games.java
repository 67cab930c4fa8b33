/*
 * Game menu for one market. onCreate reads the market name, the open and close availability flags
 * and the session times from the intent. Six buttons go to GameOptionClickListener and five to
 * GamesClickListener, each with its array position as the index. Nine more tiles go through tile,
 * which checks the tile's session, refills the shared numberList and starts the bet screen with
 * that list. The market notice shows unless the open flag is "1", and the lock prompt is offered
 * on every resume.
 */
package com.sara777.androidmatkaa;

import app.ui.DialogActionClickListener;
import app.callbacks.TaskCallback;
import app.ui.BaseActivity;
import app.ui.GameOptionClickListener;
import app.ui.GamesClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.contract.ActivityResultContracts;
import com.keshav.R;
import android.content.Context;
import java.util.ArrayList;

public class games extends BaseActivity {
    public static int classInit;
    /**
     * Refers to this activity itself.
     */
    public Context context = this;
    public String marketName;
    public String openTime;
    public String closeTime;
    public String openAvailable;
    public String closeAvailable;
    /**
     * Shared by every tile. tile clears it before filling it, so it holds only the numbers of the
     * last tile tapped when that tile's intent is built.
     */
    public ArrayList<String> numberList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.games);
        Intent intent = getIntent();
        marketName = intent.getStringExtra("market");
        openAvailable = intent.getStringExtra("is_open");
        closeAvailable = intent.getStringExtra("is_close");
        openTime = intent.getStringExtra("open_time");
        closeTime = intent.getStringExtra("close_time");
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(16, this));
        // Each listener gets its position as the index (digit_jodi 0, choice_panna 1, back 2,
        // half_sangam 3, single_bulk 4, jodi 5), so reordering the array changes what each button
        // does.
        int[] options = {R.id.digit_jodi, R.id.choice_panna, R.id.back, R.id.half_sangam, R.id.single_bulk, R.id.jodi};
        for (int i = 0; i < options.length; i++) {
            findViewById(options[i]).setOnClickListener(new GameOptionClickListener(this, i));
        }
        // tile reuses indexes 0 and 1 of GamesClickListener for its closed dialogs, so group_jodi
        // and single_panna must stay first and second here.
        int[] tiles = {R.id.group_jodi, R.id.single_panna, R.id.double_panna, R.id.full_sangam, R.id.single};
        for (int i = 0; i < tiles.length; i++) {
            findViewById(tiles[i]).setOnClickListener(new GamesClickListener(this, i));
        }
        // Fills 10 singles, then 100 jodis, then 220 pannas, giving 330 entries; the lengths
        // differ, so the contains check never drops one.
        Runnable allNumbers = () -> { fillSingleList(); fillJodiList(); fillPanaList(); };
        tile(R.id.all_in_one, AllinOne.class, "all", false, allNumbers);
        tile(R.id.all_in_one_bulk, AllInOneBulk.class, "all", true, allNumbers);
        tile(R.id.betting_group, BettingGroup.class, "single", false, this::fillSingleList);
        tile(R.id.crossing_jodi, CrossingJodi.class, "jodi", true, this::fillJodiList);
        tile(R.id.crossing, crossing.class, "jodi", true, this::fillJodiList);
        tile(R.id.red_bracket, RedBracket.class, "jodi", true, this::fillJodiList);
        tile(R.id.sp_dp_tp, SpDpTp.class, "spdptp", false, this::fillPanaList);
        tile(R.id.family_sangam, FamilySangam.class, "fullsangam", true, this::fillPanaList);
        tile(R.id.half_sangam_family, HalfSangamFamily.class, "halfsangam", true, this::fillDigitList);
        // "1".equals also handles a missing extra, in which case the notice is shown.
        findViewById(R.id.market_notice).setVisibility("1".equals(openAvailable) ? View.GONE : View.VISIBLE);
    }

    /**
     * A tile that opens a bet screen with the numbers fill puts in, as the tiles above do, while its session takes bids
     * (all-in-one bulk, jodi and sangam games the open one, the others the close one); else the closed dialog shows, as the
     * group jodi tile's does for the open session and the single panna tile's for the close one.
     */
    private void tile(int id, Class<?> screen, String game, boolean openSession, Runnable fill) {
        findViewById(id).setOnClickListener(v -> {
            // Only the exact string "1" counts as taking bids: the open flag is checked for
            // openSession tiles and the close flag otherwise.
            if (!(openSession ? openAvailable : closeAvailable).equals("1")) {
                // A fresh GamesClickListener with index 0 for the open session or 1 for the close
                // one is called directly with the tapped view, showing the same closed dialog.
                new GamesClickListener(this, openSession ? 0 : 1).onClick(v);
                return;
            }
            // Clearing first means repeated taps do not stack numbers from earlier fills.
            numberList.clear();
            fill.run();
            // setFlags replaces any flags on the intent with FLAG_ACTIVITY_NEW_TASK. The open flag
            // goes along as "open_av" for screens that read it.
            startActivity(new Intent(this, screen).putExtra("market", marketName).putExtra("game", game).putExtra("list", numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", openAvailable));
        });
    }

    public void fillSingleList() {
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    public void fillJodiList() {
        for (int i = 0; i < 100; i++) {
            // %02d pads to two digits, so 0 to 99 become "00" to "99".
            numberList.add(String.format("%02d", i));
        }
    }

    public void loadSinglePanna() {
        // Adds the 120 pannas with three different digits.
        addPannas(0);
    }

    public void loadDoublePanna() {
        // Adds the 90 pannas with exactly two equal neighbours, 45 of form aab and 45 of form abb.
        addPannas(1);
    }

    public void fillSangamList() {
        // Adds the 10 pannas whose three digits are all equal, from "111" to "000".
        addPannas(2);
    }

    // Pannas are three digits in rising order with 0 counted as 10; pairs is how many neighbours are equal.
    // One already in the list is not added again (half sangam's list takes the triples twice).
    private void addPannas(int pairs) {
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // Because 10 prints as 0, zero always comes last. Example: a=1, b=9, c=10
                    // gives "190", and a=b=c=10 gives "000".
                    String panna = "" + a % 10 + b % 10 + c % 10;
                    // Example: 1,1,2 has one equal neighbour pair, so it is added only when pairs
                    // is 1, giving "112". The contains check scans the whole list for each
                    // candidate.
                    if ((a == b ? 1 : 0) + (b == c ? 1 : 0) == pairs && !numberList.contains(panna)) {
                        numberList.add(panna);
                    }
                }
            }
        }
    }
    public void fillPanaList() {
        // Appends the single, double and triple groups in that order, 220 pannas in all.
        loadSinglePanna();
        loadDoublePanna();
        fillSangamList();
    }
    public void fillDigitList() {
        // The digit list is just the ten single digits "0" to "9".
        fillSingleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 10, dialog));
    }
}
