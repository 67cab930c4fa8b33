/*
 * Handles two buttons on the settings screen by action code. Code 0 acts like the back key. Any
 * other code starts MainActivity from the application context and finishes the settings screen, so
 * it leaves the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Settings activity;

    public SettingsClickListener(Settings settings, int i) {
        this.action = i;
        this.activity = settings;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Settings settings = this.activity;
        switch (i) {
            case 0:
                int i2 = Settings.state;
                settings.onBackPressed();
                return;
            default:
                int i3 = Settings.state;
                settings.getClass();
                settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity.class));
                settings.finish();
                return;
        }
    }
}
