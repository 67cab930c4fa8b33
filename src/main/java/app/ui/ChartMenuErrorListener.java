package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.chart_menu;

/**
 * Every request error hides the progress dialog and shows the same connection toast, whatever its
 * cause.
 */
public final class ChartMenuErrorListener implements l4.p_2.a_2 {
    public final chart_menu activity;

    public ChartMenuErrorListener(chart_menu act) {
        this.activity=act;
    }

    @Override
    public void h(l4.t_2 error) {
        error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
