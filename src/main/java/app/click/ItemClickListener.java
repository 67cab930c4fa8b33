package app.click;

import android.view.View;

import androidx.media3.ui.c_2;
import androidx.recyclerview.widget.RecyclerView;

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

    public final RecyclerView.d_2 adapter;

    public final int position;

    public ItemClickListener(RecyclerView.d_2 adapter, int position, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                c_2.d_2 optionAdapter = (c_2.d_2) this.adapter;
                int clicked = this.position;
                int current = optionAdapter.u;
                c_2 controlView = optionAdapter.this$0;
                if (clicked != current) {
                    c_2.b(controlView, optionAdapter.t[clicked]);
                }
                controlView.z.dismiss();
                return;
            case 1:
                ConversationAdapter conversationAdapter = (ConversationAdapter) this.adapter;
                String userId = conversationAdapter.conversations.get(this.position).userId;
                ChatStart chatStart = (ChatStart) conversationAdapter.listener;
                chatStart.getClass();
                LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(chatStart);
                loadingDialogHelper.show();
                l4.o requestQueue = m4.k_2.a(chatStart.getApplicationContext());
                l4.n_2 chatRequest = new ChatFindRequest(chatStart, AppUtils.SITE_URL + "/conversations/findChat/" + userId, new SuccessListener(chatStart, 7, loadingDialogHelper), new ErrorListener(chatStart, 7, loadingDialogHelper));
                chatRequest.z = new l4.f_2(0);
                requestQueue.a(chatRequest);
                return;
            default:
                ((RecyclerCallback) this.adapter).selectItem(this.position);
                return;
        }
    }
}
