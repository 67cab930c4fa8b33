package app.ui;

import com.sara777.androidmatkaa.Settings;

/** Activity result and task success callbacks for the Settings screen. */
public final class SettingsCallbacks implements c.b_2, w7.d_2 {
    public final Settings activity;

    public SettingsCallbacks(Settings settings) {
        this.activity = settings;
    }

    @Override
    public final void a(Object obj) {
        c.a_2 result = (c.a_2) obj;
        Settings settings = this.activity;
        // Any code other than -1, including cancel (0), leaves the settings untouched.
        int resultCode = result.p;
        // -1 is RESULT_OK
        if (resultCode == -1) {
            settings.onResultOk();
        }
    }

    @Override
    public final void j(w7.i_2 task) {
        // The task is not inspected. The flag is stored as the string "1".
        this.activity.preferences.edit().putString("starline", "1").apply();
    }
}
