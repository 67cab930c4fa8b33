/*
 * POST request for the chart menu whose body carries the stored session; replies go to
 * ChartMenuResponse and failures to ChartMenuErrorListener.
 */
package app.ui;

import com.sara777.androidmatkaa.chart_menu;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class ChartMenuRequest extends StringRequest {
    public final chart_menu activity;

    public ChartMenuRequest(chart_menu act, String url,  ChartMenuResponse listener, ChartMenuErrorListener errorListener) {
        // 1 = POST
        super(1,url , listener, errorListener);
        this.activity=act;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> param = new HashMap<>();
        // Read from appkeys when the body is built; with no stored session the value is null.
        param.put("session",activity.getSharedPreferences("appkeys",0).getString("session",null));
        return param;
    }
}
