package app.playback;

import android.text.Html;

import com.android.volley.Response;
import com.sara777.androidmatkaa.notice;

import org.json.JSONException;
import org.json.JSONObject;

/** Volley reply listener of the notice request: shows the HTML "content" in the notice text. */
public final class NoticeResponseListener implements Response.Listener {
    public final notice screen;

    public NoticeResponseListener(notice screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(Object response) {
        screen.loadingDialog.hideLoader();
        try {
            screen.noticeText.setText(Html.fromHtml(new JSONObject((String) response).getString("content"), Html.FROM_HTML_MODE_COMPACT));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
