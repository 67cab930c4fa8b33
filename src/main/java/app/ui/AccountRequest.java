package app.ui;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** POST of a form to one of the server's account calls (signup, send_otp, recover_account, forgot_password, profile_password), named by its endpoint. */
public final class AccountRequest extends StringRequest {
    public interface Reply {
        void onSuccess(JSONObject reply) throws JSONException;
    }

    private final Map<String, String> params;

    public AccountRequest(String endpoint, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, AppUtils.API_BASE_URL + endpoint, listener, errorListener);
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    /** Sends the form; a reply with success goes to the callback, any other reply to the error dialog. */
    public static void post(Activity activity, String endpoint, Map<String, String> params, Reply reply) {
        Volley.newRequestQueue(activity.getApplicationContext()).add(new AccountRequest(endpoint, params, response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (json.optBoolean("success")) {
                    reply.onSuccess(json);
                } else {
                    AppUtils.showErrorDialog(activity, json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }

    /** Counts 30 s down on the resend label, then puts the resend_otp text back (the resend listeners wait for it). */
    public static void waitToResend(TextView label) {
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long left) {
                label.setText("Resend in " + left / 1000 + " s");
            }

            @Override
            public void onFinish() {
                label.setText(R.string.resend_otp);
            }
        }.start();
    }
}
