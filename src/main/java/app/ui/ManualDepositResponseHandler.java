/*
 * Volley success listener for a manual_deposit screen. It hides the loader and parses the reply's
 * data array into three parallel lists of QR codes, UPI ids and bank details. It then shows them
 * through a PaymentAdapter.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.manual_deposit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ManualDepositResponseHandler implements Response.Listener {
    public final manual_deposit screen;

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("edsa", "efsdc" + str);
        manual_deposit screen = this.screen;
        screen.progress.hideLoader();
        try {
            JSONArray jsonArray = new JSONObject(str).getJSONArray("data");
            ArrayList qrCodes = new ArrayList();
            ArrayList upiIds = new ArrayList();
            ArrayList bankDetails = new ArrayList();
            int i = 0;
            // A missing key in any entry throws, and then none of the list is shown.
            while (jsonArray.length() > i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                qrCodes.add(jsonObject.getString("qr_code"));
                upiIds.add(jsonObject.getString("upi_id"));
                bankDetails.add(jsonObject.getString("bank_details"));
                i++;
            }
            // The three lists share indexes, so entry i supplies element i of each list.
            PaymentAdapter adapter = new PaymentAdapter(screen, qrCodes, upiIds, bankDetails);
            // A GridLayoutManager with span count 1 lays the items out as a single column.
            screen.recyclerView.setLayoutManager(new GridLayoutManager(screen, 1));
            screen.recyclerView.setAdapter(adapter);
        } catch (JSONException exception) {
            exception.printStackTrace();
            screen.progress.hideLoader();
        }
    }

    public ManualDepositResponseHandler(manual_deposit screen) {
        this.screen = screen;
    }
}
