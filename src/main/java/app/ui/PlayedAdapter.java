/*
 * RecyclerView adapter that shows placed bids from eight parallel string lists, one row per index.
 * Binding copies the date, bazar, amount, bet, time, bid id, game and status for a position into
 * the matching views of the played layout. The win amount block shows only when the status string
 * is not empty. The item count comes from bidDates alone, so every other list must be at least as
 * long or binding will throw.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

public final class PlayedAdapter extends RecyclerView.Adapter {
    /**
     * Parallel lists indexed by row position. The constructor replaces all eight with the caller's
     * lists, which the adapter then shares rather than copies.
     */
    public ArrayList<String> bidDates = new ArrayList<>();
    public ArrayList<String> bazars = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> bets = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> bidIds = new ArrayList<>();
    public ArrayList<String> games = new ArrayList<>();
    public ArrayList<String> bidStatuses = new ArrayList<>();

    /**
     * Holds the views of one played row. As an inner class, each instance keeps a reference to its
     * adapter.
     */
    public final class PlayedHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView bazarView;
        public final TextView amountView;
        public final TextView betView;
        public final TextView timeView;
        public final TextView bidIdView;
        public final TextView gameView;
        public final TextView statusView;
        public final TextView onlyDateView;
        public final LinearLayout winAmountView;
        public PlayedHolder(View v) {
            super(v);
            this.dateView = (TextView) v.findViewById(R.id.date);
            this.bazarView = (TextView) v.findViewById(R.id.bazar);
            this.amountView = (TextView) v.findViewById(R.id.amount);
            this.betView = (TextView) v.findViewById(R.id.bet);
            this.timeView = (TextView) v.findViewById(R.id.time);
            this.bidIdView = (TextView) v.findViewById(R.id.bid_id);
            this.gameView = (TextView) v.findViewById(R.id.game);
            this.statusView = (TextView) v.findViewById(R.id.bid_status);
            this.onlyDateView = (TextView) v.findViewById(R.id.only_date);
            this.winAmountView = (LinearLayout) v.findViewById(R.id.win_amount_view);
        }
    }

    /**
     * Takes raw ArrayLists, so the element type is not checked here; a non-String element fails
     * only when its row binds.
     */
    public PlayedAdapter(ArrayList bidDates, ArrayList bazars, ArrayList amounts, ArrayList bets, ArrayList times, ArrayList bidIds, ArrayList games, ArrayList bidStatuses) {
        this.bidDates = bidDates;
        this.bazars = bazars;
        this.amounts = amounts;
        this.bets = bets;
        this.times = times;
        this.bidIds = bidIds;
        this.games = games;
        this.bidStatuses = bidStatuses;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayedHolder playedHolder = (PlayedHolder) holder;
        String date = this.bidDates.get(position);
        TextView dateView = playedHolder.dateView;
        dateView.setText(date);
        String onlyDate = this.bidDates.get(position);
        TextView onlyDateView = playedHolder.onlyDateView;
        onlyDateView.setText(onlyDate);
        String bazar = this.bazars.get(position);
        TextView bazarView = playedHolder.bazarView;
        bazarView.setText(bazar);
        String amount = this.amounts.get(position);
        TextView amountView = playedHolder.amountView;
        amountView.setText(amount);
        String bet = this.bets.get(position);
        TextView betView = playedHolder.betView;
        betView.setText(bet);
        String time = this.times.get(position);
        TextView timeView = playedHolder.timeView;
        timeView.setText(time);
        // Every equals sign is stripped from the bid id before display, so an id such as 12=3
        // shows as 123.
        String bidId = this.bidIds.get(position).replace("=", "");
        TextView bidIdView = playedHolder.bidIdView;
        bidIdView.setText(bidId);
        String game = this.games.get(position);
        TextView gameView = playedHolder.gameView;
        gameView.setText(game);
        Log.e("stats", "=" + this.bidStatuses.get(position));
        // Only an exact empty string hides the win block; a status made of spaces still shows it.
        boolean noStatus = this.bidStatuses.get(position).equals("");
        LinearLayout winAmountView = playedHolder.winAmountView;
        if (noStatus) {
            // Visibility is set in both branches because holders are recycled between rows.
            winAmountView.setVisibility(View.GONE);
            return;
        }
        Log.e("stats", "<=" + this.bidStatuses.get(position));
        winAmountView.setVisibility(View.VISIBLE);
        String status = this.bidStatuses.get(position);
        TextView statusView = playedHolder.statusView;
        statusView.setText(status);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayedAdapter.PlayedHolder(androidx.activity.s_2.i(parent, R.layout.played, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.bidDates.size();
    }
}
