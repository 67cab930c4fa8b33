/*
 * Confirmation panel inflated from bet_confirm_view. submitBets totals the amounts, checks the
 * wallet, stores the bid lists and shows them; confirm then forwards the stored state to
 * PlaceBetClickListener. submitBets has to run first, because confirm reads the fields it sets.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.keshav.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.click.ClickHandler;
import app.ui.AppUtils;
import app.ui.BetConfirmAdapter;
import app.ui.NavigationClickListener;
import app.ui.PanelView;
import app.ui.PlaceBetClickListener;

// The bet screens' confirmation panel: lists the bids, confirm sends them to place-bet, cancel closes it and presses back on the screen.
public class BetConfirmView extends PanelView {
    public View confirmButton;
    public View cancelButton;
    public View progressLayout;
    public LottieAnimationView progressAnimation;
    public RecyclerView betList;
    public TextView totalText;
    public String market;
    public String game;
    public ArrayList<String> numbers;
    public ArrayList<String> amounts;
    public ArrayList<String> types;
    public String timing;

    public BetConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.bet_confirm_view, this);
        // Being clickable makes the panel consume touches, so they do not reach views underneath
        // it.
        setClickable(true);
        betList = findViewById(R.id.confirm_list);
        totalText = findViewById(R.id.confirm_total);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        progressLayout = findViewById(R.id.progress_layout);
        progressAnimation = findViewById(R.id.progress_animation);
        confirmButton.setOnClickListener(new ClickHandler(2, this));
        cancelButton.setOnClickListener(new NavigationClickListener(this, 1, context));
    }

    public void submitBets(String market, String game, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types, String timing) {
        int total = 0;
        // Each amount must be an integer string. For example, ["10","25"] gives a total of 35,
        // while "" or "5.5" throws NumberFormatException.
        for (String amount : amounts) {
            total += Integer.parseInt(amount);
        }
        // On insufficient balance only the error dialog appears, and the stored fields and
        // visibility stay as they were.
        if (!AppUtils.hasSufficientBalance(getContext(), total)) {
            try {
                AppUtils.showErrorDialog(getContext(), new JSONObject().put("error", "Insufficient wallet balance"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        // Stored only after the balance check passes, so confirm uses the last accepted
        // submission.
        this.market = market;
        this.game = game;
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        // A null timing is stored as an empty string, so after submitBets, confirm passes ""
        // rather than null.
        this.timing = timing == null ? "" : timing;
        androidx.activity.j_2.u(1, betList);
        betList.setAdapter(new BetConfirmAdapter(numbers, amounts, types));
        totalText.setText("Total " + total);
        // Confirm and cancel are shown and the progress layout is hidden on each submission, which
        // resets how the panel looks.
        confirmButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    /**
     * Builds a one-off PlaceBetClickListener from the stored fields and calls its onClick
     * directly, with confirmButton as the view.
     */
    public void confirm() {
        // PlaceBetClickListener sends its gameName as the timing and its betType as the market.
        new PlaceBetClickListener(this, numbers, amounts, types, getContext(), timing, market).onClick(confirmButton);
    }
}
