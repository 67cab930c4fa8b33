/*
 * Checks the dialog's message, then sends it in a send_to_all POST while a loader is shown. One
 * ChatListResponseListener gets both the success and the error callback, and the loader is passed
 * to it.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.ChatList;

/** Submit of the send_to_all dialog: sends the message to all users; the reply goes to ChatListResponseListener. */
public final class SendToAllClickListener implements View.OnClickListener {

    public final ChatList chatList;

    public final AlertDialog dialog;

    public final EditText messageInput;

    public SendToAllClickListener(ChatList chatList, AlertDialog dialog, EditText messageInput) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.messageInput = messageInput;
    }

    @Override
    public void onClick(View view) {
        String message = this.messageInput.getText().toString();
        // An empty message keeps the dialog open and flags the field instead of sending.
        if (message.isEmpty()) {
            this.messageInput.setError("Enter message");
            return;
        }
        this.dialog.dismiss();
        LoadingDialogHelper loader = new LoadingDialogHelper(this.chatList);
        loader.showLoader();
        ChatListResponseListener listener = new ChatListResponseListener(this.chatList, loader);
        // A new queue is built for each send, on the application context rather than the activity.
        RequestQueue queue = Volley.newRequestQueue(this.chatList.getApplicationContext());
        SendToAllRequest request = new SendToAllRequest(this.chatList, AppUtils.API_BASE_URL + "send_to_all", message, listener, listener);
        // A 0 ms timeout, at most one retry and a backoff multiplier of 1 replace Volley's default
        // retry policy for this request.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        queue.add(request);
    }
}
