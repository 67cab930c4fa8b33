/*
 * Binds a RecyclerView of markets from four parallel string lists that DelhiJodiMarkets supplies:
 * names, running flags, open results and timings. Each row shows the name and the timing. A flag
 * of "1" styles the row as running and sends clicks to DelhiGamesClickListener; any other value
 * styles it as closed and opens ClosedMarketClickListener's dialog. The caller's lists are kept by
 * reference, and the names, flags and results lists must each be at least as long as timings.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.ArrayList;

public final class MarketTimingAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList<String> marketNames = new ArrayList<>();
    public ArrayList<String> openResults = new ArrayList<>();
    /**
     * Per row, only the exact string "1" counts as running.
     */
    public ArrayList<String> runningFlags = new ArrayList<>();
    public ArrayList<String> timings = new ArrayList<>();

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final LinearLayout playButton;
        public final ImageView playImage;
        public final TextView resultView;
        public final TextView statusView;

        public MarketViewHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(R.id.layout);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.resultView = (TextView) view.findViewById(R.id.result);
            this.statusView = (TextView) view.findViewById(R.id.status);
            this.playImage = (ImageView) view.findViewById(R.id.play_image);
            this.playButton = (LinearLayout) view.findViewById(R.id.play_game);
        }
    }

    /**
     * The arguments come in the order names, running flags, open results, timings. Swapping two of
     * them binds the wrong column without any error.
     */
    public MarketTimingAdapter(DelhiJodiMarkets delhiJodiMarkets, ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4) {
        new ArrayList<>();
        this.context = delhiJodiMarkets;
        this.marketNames = arrayList;
        this.runningFlags = arrayList2;
        this.openResults = arrayList3;
        this.timings = arrayList4;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from timings alone, so a shorter names, flags or results list makes
        // onBindViewHolder throw IndexOutOfBoundsException.
        return this.timings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int i) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) viewHolder;
        marketViewHolder.nameView.setText(this.marketNames.get(i));
        marketViewHolder.resultView.setText(this.timings.get(i));
        // Running rows get green status text, a green play icon and the glass background. Both
        // branches set the click listener and every style, so a recycled holder shows none of the
        // previous row's state.
        if (this.runningFlags.get(i).equals("1")) {
            marketViewHolder.statusView.setText("Running now");
            marketViewHolder.statusView.setTextColor(this.context.getResources().getColor(R.color.md_black_1000));
            marketViewHolder.statusView.setTextColor(this.context.getResources().getColor(R.color.md_green_800));
            marketViewHolder.layout.setOnClickListener(new DelhiGamesClickListener(this, i));
            marketViewHolder.playImage.setColorFilter(ContextCompat.getColor(this.context, R.color.md_green_800));
            marketViewHolder.playButton.setBackground(this.context.getResources().getDrawable(R.drawable.glass_card_low_rad2));
            return;
        }
        // Closed rows get red status text, a light gray icon and a gray button. The last
        // setTextColor call decides the color.
        marketViewHolder.layout.setOnClickListener(new ClosedMarketClickListener(this, i));
        marketViewHolder.statusView.setTextColor(this.context.getResources().getColor(R.color.md_green_800));
        marketViewHolder.statusView.setText("Closed for Today");
        marketViewHolder.statusView.setTextColor(this.context.getResources().getColor(R.color.mds_red_600));
        marketViewHolder.playImage.setColorFilter(ContextCompat.getColor(this.context, R.color.graylight));
        marketViewHolder.playButton.setBackground(this.context.getResources().getDrawable(R.drawable.gray_button_nopad));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Wraps the view that s_2.i returns for market_timing_layout in a MarketViewHolder. The
        // view type i is not read, so every row uses the same holder.
        return new MarketViewHolder(androidx.activity.s_2.i(recyclerView, R.layout.market_timing_layout, recyclerView, false));
    }
}
