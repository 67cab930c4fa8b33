/*
 * Builds the OTP verification POST from the OTPVerification screen; Volley calls getParams at send
 * time, so the code typed into otpInput and the screen's mobile number are read then, and the
 * reply goes to OtpResponseListener.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/** Volley POST for OTP verification: sends {otp, mobile, type:"signup"}. */
public final class OtpRequest extends StringRequest {
    public final OTPVerification activity;
    public OtpRequest(OTPVerification activity, String url, OtpResponseListener successListener, OtpErrorListener errorListener) {
        super(1, url, successListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        OTPVerification verification = activity;
        androidx.activity.j_2.v(verification.otpInput, map, "otp");
        map.put("mobile", verification.mobile);
        // The type is always "signup"; no other flow uses this request.
        map.put("type", "signup");
        return map;
    }
}
