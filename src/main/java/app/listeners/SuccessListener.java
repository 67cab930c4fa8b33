/*
 * Success listener shared by three calls, with kind choosing the branch. Kind 5 ends the bet
 * confirm view and, on success, moves its host activity to thankyou. Kind 11 passes the raw reply
 * to ChatScreen.showChat. Any other kind treats target as ChatStart and opens ChatScreen with the
 * returned chat_id. An "error" key in a reply shows the server's dialog instead of moving on.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.sara777.androidmatkaa.BetConfirmView;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.LoadingDialogHelper;

/** Volley success listener group; {@link #kind} selects the reply: 5 place-bet of the confirm view, 7 findChat, 11 the chat of ChatScreen. */
public final class SuccessListener implements Response.Listener {

    public final Object target;

    public final int kind;

    public final Object extra;

    public SuccessListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onResponse(Object response) {
        // Only 5 and 11 are matched; every other kind takes the ChatStart branch, with extra cast
        // to the loader.
        switch (this.kind) {
            case 5: {
                BetConfirmView confirmView = (BetConfirmView) this.target;
                Context context = (Context) this.extra;
                // Progress is hidden before parsing, so it goes away for error and unparsable
                // replies too.
                confirmView.progressLayout.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject((String) response);
                    // Bringing the confirm and cancel buttons back lets the user retry or cancel
                    // while the confirm view stays open.
                    if (json.has("error")) {
                        confirmView.confirmButton.setVisibility(View.VISIBLE);
                        confirmView.cancelButton.setVisibility(View.VISIBLE);
                        AppUtils.showErrorDialog(context, json);
                        return;
                    }
                    // The view closes before thankyou starts with the host activity's extras, and
                    // then the host finishes. For this, context must be an Activity.
                    confirmView.close();
                    context.startActivity(new Intent(context, thankyou.class).putExtras(((Activity) context).getIntent()));
                    ((Activity) context).finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                // No loader is touched for chat replies; any parsing failure inside showChat is
                // only printed.
                try {
                    ((ChatScreen) this.target).showChat((String) response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // The loader is hidden before parsing so it closes on every reply. A reply without
                // "chat_id" throws JSONException, which is caught, so no chat screen opens.
                ChatStart chatStart = (ChatStart) this.target;
                ((LoadingDialogHelper) this.extra).hideLoader();
                try {
                    JSONObject json = new JSONObject((String) response);
                    if (json.has("error")) {
                        AppUtils.showErrorDialog(chatStart, json);
                        return;
                    }
                    chatStart.startActivity(new Intent(chatStart, ChatScreen.class).putExtra("chat_id", json.getString("chat_id")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
