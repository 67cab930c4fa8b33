package app.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The deposit options the server sends for deposit_money, one JSON object each. */
public final class DepositData {
    public final ArrayList<JSONObject> items = new ArrayList<>();

    public void parse(JSONArray data) throws JSONException {
        for (int i = 0; i < data.length(); i++) {
            items.add(data.getJSONObject(i));
        }
    }
}
