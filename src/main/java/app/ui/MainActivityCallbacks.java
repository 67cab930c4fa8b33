package app.ui;

import com.sara777.androidmatkaa.MainActivity;

public final class MainActivityCallbacks implements c.b_2, w7.d_2 {

    public final MainActivity mainActivity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(Object result) {
        c.a_2 activityResult = (c.a_2) result;
        int resultCode = activityResult.p;
        // Only an OK result reloads. Cancelled or other codes leave the screen as it is.
        if (resultCode == MainActivity.RESULT_OK ) {
            mainActivity.reload();
        }
    }

    @Override
    public void j(w7.i_2 t) {
        // Stores result as the string "1", whatever t holds.
        mainActivity.preferences.edit().putString("result", "1").apply();
    }

}
