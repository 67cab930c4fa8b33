package app.ui;

import com.sara777.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

import m4.i_2;

public final class ForgotPasswordRequest extends i_2 {
    public final ForgotPassword activity;

    /**
     * The activity is kept so that m() can read mobileInput when it runs.
     */
    public ForgotPasswordRequest(ForgotPassword forgotPassword, String str, ForgotPasswordResponseListener responseListener, ForgotPasswordErrorListener errorListener) {
        super(1, str, responseListener, errorListener);
        this.activity = forgotPassword;
    }

    @Override
    public final Map<String, String> m() {
        // A new map on each call, so nothing from an earlier call carries over.
        HashMap<String, String> hashMap = new HashMap<>();
        androidx.activity.j_2.v(this.activity.mobileInput, hashMap, "mobile");
        return hashMap;
    }
}
