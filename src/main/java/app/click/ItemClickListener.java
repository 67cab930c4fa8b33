/*
 * Handles clicks on RecyclerView items, each listener fixed to one adapter, one position and one
 * kind. Kind 1 treats the adapter as a ConversationAdapter, takes the conversation key at that
 * position and sends a Volley findChat request from the ChatStart screen while a loader is shown.
 * Every other kind hands the position to the adapter's onItemClick.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.sara777.androidmatkaa.ChatStart;

import app.ui.AppUtils;
import app.ui.ChatFindRequest;
import app.ui.ConversationAdapter;
import app.ui.LoadingDialogHelper;
import app.ui.RecyclerCallback;

import app.listeners.ErrorListener;
import app.listeners.SuccessListener;

/** Click listener for adapter items; {@link #kind} selects which adapter action runs. */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.Adapter adapter;

    public final int position;

    /**
     * The position is captured once, so a click uses whatever item sits at that index when the
     * click happens.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                ConversationAdapter conversationAdapter = (ConversationAdapter) this.adapter;
                String userId = conversationAdapter.conversations.get(this.position).key;
                ChatStart chatStart = (ChatStart) conversationAdapter.listener;
                chatStart.getClass();
                LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(chatStart);
                loadingDialogHelper.showLoader();
                RequestQueue requestQueue = Volley.newRequestQueue(chatStart.getApplicationContext());
                // A new RequestQueue is created on every click, and the success and error
                // listeners both use kind 7 and share the loader shown above.
                Request chatRequest = new ChatFindRequest(chatStart, AppUtils.SITE_URL + "/conversations/findChat/" + userId, new SuccessListener(chatStart, 7, loadingDialogHelper), new ErrorListener(chatStart, 7, loadingDialogHelper));
                chatRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                requestQueue.add(chatRequest);
                return;
            default:
                ((RecyclerCallback) this.adapter).onItemClick(this.position);
                return;
        }
    }
}
