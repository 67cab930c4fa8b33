/*
 * Task completion callback for the settings screen that records a preference once the task
 * finishes: option 0 stores delhi as "1", and any other option stores starline as "0".
 */
package app.ui;

import com.sara777.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SettingsPrefListener implements OnCompleteListener {

    public final int option;
    public final Settings settings;

    public SettingsPrefListener(Settings settings, int option) {
        this.option = option;
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task event) {
        Settings s = settings;
        switch (option) {
            case 0:
                s.preferences.edit().putString("delhi", "1").apply();
                break;
            default:
                s.preferences.edit().putString("starline", "0").apply();
                break;
        }
    }
}
