/*
 * Binds the starline market list from five parallel string lists indexed by row position, which
 * supply each row's name, result and running status. getItemCount follows times, so the names,
 * results and statuses lists need at least that many entries or binding throws. A status of "1"
 * shows the row as running, with a green label, a green play icon, the glass background and a play
 * click handler. Any other status shows the row as closed, with a red label, a grey icon, a grey
 * background and a different click handler.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.starline_timings;

import java.util.ArrayList;

/**
 * All five lists are public and replaced by reference in the constructor, so callers must notify
 * the adapter after changing them.
 */
public final class StarlineTimingsAdapter extends RecyclerView.Adapter {
    public ArrayList<String> markets;
    public ArrayList<String> names;
    public ArrayList<String> statuses;
    public ArrayList<String> times;
    public ArrayList<String> results;
    public final Context context;

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public final class TimingViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView name;
        public final TextView result;
        public final TextView status;

        public final ImageView playImage;
        public final LinearLayout playGame;

        public TimingViewHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(R.id.layout);
            this.name = (TextView) view.findViewById(R.id.name);
            this.result = (TextView) view.findViewById(R.id.result);
            this.status = (TextView) view.findViewById(R.id.status);
            this.playImage = (ImageView) view.findViewById(R.id.play_image);
            this.playGame = (LinearLayout) view.findViewById(R.id.play_game);
        }
    }

    /**
     * The empty lists created first are immediately replaced by the caller's lists, which are kept
     * by reference rather than copied.
     */
    public StarlineTimingsAdapter(starline_timings starlineTimings, ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4, ArrayList<String> arrayList5) {
        this.markets = new ArrayList<>();
        this.names = new ArrayList<>();
        this.statuses = new ArrayList<>();
        this.times = new ArrayList<>();
        this.results = new ArrayList<>();
        this.context = starlineTimings;
        this.markets = arrayList;
        this.names = arrayList2;
        this.statuses = arrayList3;
        this.times = arrayList4;
        this.results = arrayList5;
    }

    @Override
    public final int getItemCount() {
        return this.times.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i2) {
        TimingViewHolder timingViewHolder = (TimingViewHolder) holder;
        ArrayList<String> arrayList = this.names;
        timingViewHolder.name.setText(arrayList.get(i2));
        ArrayList<String> arrayList2 = this.results;
        timingViewHolder.result.setText(arrayList2.get(i2));
        // Running is an exact match on "1", so "0", an empty string or any other value shows the
        // row as closed.
        boolean running = this.statuses.get(i2).equals("1");
        Context context = this.context;
        TextView textView = timingViewHolder.status;
        LinearLayout linearLayout = timingViewHolder.playGame;
        ImageView imageView = timingViewHolder.playImage;
        Resources resources;
        int backgroundId;
        if (running) {
            textView.setText("Running now");
            // Only the last setTextColor in each branch takes effect: green for running rows and
            // red for closed ones.
            textView.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            textView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            // Click listeners are replaced on every bind, so a recycled holder always acts on its
            // current position and status.
            timingViewHolder.layout.setOnClickListener(new StarlinePlayClickListener(this, i2));
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.md_green_800));
            resources = context.getResources();
            backgroundId = R.drawable.glass_card_low_rad2;
        } else {
            timingViewHolder.layout.setOnClickListener(new StarlineCloseDialogListener(this, i2));
            textView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            textView.setText("Closed for Today");
            textView.setTextColor(context.getResources().getColor(R.color.mds_red_600));
            // Both branches set a color filter, so a recycled icon never keeps the tint of its
            // previous row.
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.graylight));
            resources = context.getResources();
            backgroundId = R.drawable.gray_button_nopad;
        }
        // Each branch only picks a drawable id, which is resolved once here and set as the play
        // button's background.
        Drawable drawable = resources.getDrawable(backgroundId);
        linearLayout.setBackground(drawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.market_timing_layout, recyclerView, false);
        return new TimingViewHolder(viewInflate);
    }
}
