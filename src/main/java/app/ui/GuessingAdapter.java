/*
 * RecyclerView adapter that shows a list of JSON objects as guessing cards. Each bind reads the
 * optional market, date, image and text fields, using empty strings for any that are absent. It
 * then shows the market and date and hides the image or text view when its value is empty. Images
 * load through Glide with the stored context. The item count follows the items list, which the
 * constructor replaces with the caller's list.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keshav.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuessingAdapter extends RecyclerView.Adapter {
    public ArrayList<JSONObject> items = new ArrayList<>();
    public final Context context;

    /**
     * Caches the four child views of one item layout so binding does not look them up on every
     * bind.
     */
    public static final class GuessingHolder extends RecyclerView.ViewHolder {
        public final TextView marketView;
        public final TextView dateView;
        public final TextView textView;
        public final ImageView imageView;

        public GuessingHolder(View v) {
            super(v);
            this.marketView = (TextView) v.findViewById(R.id.guessing_market);
            this.dateView = (TextView) v.findViewById(R.id.guessing_date);
            this.textView = (TextView) v.findViewById(R.id.guessing_text);
            this.imageView = (ImageView) v.findViewById(R.id.guessing_image);
        }
    }

    public GuessingAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuessingHolder holder2 = (GuessingHolder) holder;
        JSONObject jsonObject = this.items.get(position);
        
        // These defaults stay empty when a key is missing, so a sparse object still binds without
        // error.
        String market = "";
        String date = "";
        String imageUrl = "";
        String content = "";
        
        try {
            if (jsonObject.has("market")) {
                market = jsonObject.getString("market");
            }
            if (jsonObject.has("date")) {
                date = jsonObject.getString("date");
            }
            // isNull excludes explicit JSON nulls, which the has check alone lets through.
            if (jsonObject.has("image") && !jsonObject.isNull("image")) {
                imageUrl = jsonObject.getString("image");
            }
            if (jsonObject.has("text") && !jsonObject.isNull("text")) {
                content = jsonObject.getString("text");
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        holder2.marketView.setText(market);
        holder2.dateView.setText(date);
        
        // Visibility is set in both branches because a recycled holder may still carry the state
        // of an earlier item.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder2.imageView.setVisibility(View.VISIBLE);
            Glide.with(this.context).load(imageUrl).into(holder2.imageView);
        } else {
            holder2.imageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            holder2.textView.setVisibility(View.VISIBLE);
            holder2.textView.setText(content);
        } else {
            holder2.textView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.s_2.i(parent, R.layout.item_guessing, parent, false);
        return new GuessingAdapter.GuessingHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
