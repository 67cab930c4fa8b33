package app.ui;

import com.sara777.androidmatkaa.chart_menu;

import java.util.HashMap;
import java.util.Map;

public final class ChartMenuRequest extends m4.i_2 {
    public final chart_menu activity;

    public ChartMenuRequest(chart_menu act, String url,  ChartMenuResponse listener, ChartMenuErrorListener errorListener) {
        // 1 = POST
        super(1,url , listener, errorListener);
        this.activity=act;
    }

    @Override
    public Map<String, String> m() {
        Map<String, String> param = new HashMap<>();
        // Posts only the stored session. A missing session puts a null value in the map.
        param.put("session",activity.getSharedPreferences("appkeys",0).getString("session",null));
        return param;
    }
}
