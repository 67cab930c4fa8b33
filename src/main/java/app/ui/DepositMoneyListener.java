/*
 * Receives the result of a deposit-data request for the deposit_money screen. A reply is parsed as
 * JSON, its "data" array goes into a new DepositData stored on the activity, and the loader is
 * hidden on every path; a network error also shows a short toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.sara777.androidmatkaa.deposit_money;

import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DepositMoneyListener implements Response.ErrorListener, Response.Listener {
    public final deposit_money activity;

    public DepositMoneyListener(deposit_money depositMoney) {
        this.activity = depositMoney;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        SecureRandom secureRandom = deposit_money.secureRandom;
        deposit_money depositMoney = this.activity;
        Log.e("edsa", "efsdc" + string);
        depositMoney.loadingDialog.hideLoader();
        try {
            // If the reply is not JSON or has no "data" array, the exception is thrown here,
            // before the activity's depositData is replaced.
            JSONArray jsonArray = new JSONObject(string).getJSONArray("data");
            (depositMoney.depositData = new DepositData()).parse(jsonArray);
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            depositMoney.loadingDialog.hideLoader();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SecureRandom secureRandom = deposit_money.secureRandom;
        deposit_money depositMoney = this.activity;
        error.printStackTrace();
        depositMoney.loadingDialog.hideLoader();
        Toast.makeText(depositMoney, "Check your internet connection", 0).show();
    }
}
