/*
 * Handles the OTP check reply: on success it returns the entered code to the caller of
 * OTPVerification and closes the screen; otherwise it shows the server's error.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.sara777.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpResponseListener implements Response.Listener
{
    public final OTPVerification activity;

    public OtpResponseListener(OTPVerification activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o)
    {
        String response = (String) o;
        Log.e("response", response);
        OTPVerification activity = this.activity;
        // Hidden before parsing, so the loader is gone on both the success and the error branch.
        activity.loadingDialog.hideLoader();
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success"))
            {
                // The caller receives "verification" = "success" and "otp" = the current text of
                // the input, under RESULT_OK; typing 4821 returns otp "4821".
                Intent intent = new Intent();
                intent.putExtra("verification",
                        "success");
                intent.putExtra("otp",
                        activity.otpInput.getText().toString());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
            else
            {
                String urlString = AppUtils.SITE_URL;
                // A reply with "success" false passes its full JSON to the error dialog and leaves
                // the screen open for another try.
                AppUtils.showErrorDialog(activity.context, jsonObject);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            activity.loadingDialog.hideLoader();
        }
    }
}
