/*
 * Places the bets gathered on the confirmation view when its button is clicked. It swaps the
 * confirm and cancel buttons for a playing progress animation, then joins the three bet lists into
 * comma-separated strings. It posts them with the game name and bet type to the "place-bet"
 * endpoint through MarketBetRequest, and that request's success and error listeners take over from
 * there.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.listeners.SuccessListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.BetConfirmView;

import java.util.ArrayList;

public final class PlaceBetClickListener implements View.OnClickListener
{
    public final BetConfirmView confirmView;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final String gameName;
    public final String betType;
    public final Context context;
    public final ArrayList thirdList;

    public PlaceBetClickListener(BetConfirmView confirmView, ArrayList firstList,
            ArrayList secondList, ArrayList thirdList,
            Context context, String gameName, String betType)
    {
        this.confirmView = confirmView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.context = context;
        this.gameName = gameName;
        this.betType = betType;
    }

    @Override
    public void onClick(View view)
    {
        String gameName = this.gameName;
        String betType = this.betType;
        BetConfirmView confirmView = this.confirmView;
        // Both buttons are hidden before the request goes out, so the same bet cannot be confirmed
        // again while it is pending.
        confirmView.confirmButton.setVisibility(View.GONE);
        confirmView.cancelButton.setVisibility(View.GONE);
        confirmView.progressLayout.setVisibility(View.VISIBLE);
        confirmView.progressAnimation.playAnimation();

        // Joining uses each element's toString; for example ["12","45"] becomes "12,45", and an
        // empty list becomes "".
        String array1 = TextUtils.join(",", firstList);
        String array2 = TextUtils.join(",", secondList);
        String array3 = TextUtils.join(",", thirdList);
        Context context = this.context;
        // A new request queue is created on every click.
        RequestQueue queue = Volley.newRequestQueue(context);
        String url = AppUtils.API_BASE_URL + "place-bet";

        // Arguments follow the order MarketBetRequest's constructor takes, with betType between
        // the second and third joined lists.
        Request stringRequest = new MarketBetRequest(
                url,
                new SuccessListener(confirmView, 5, context),
                new ErrorToastListener(context), array1, array2, betType,
                array3, gameName, context);
        // Initial timeout 0 ms, one retry and a backoff multiplier of 1, as DefaultRetryPolicy's
        // constructor takes them.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        queue.add(stringRequest);
    }
}
