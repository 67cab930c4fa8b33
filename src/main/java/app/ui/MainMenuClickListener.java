/*
 * Handles the items of the main screen's menu, with a fixed menu index choosing the action. Most
 * indices open another screen. Index 1 toggles night mode and saves the choice in the "appkeys"
 * preferences. Index 4 opens the saved group link in whatever app can view it.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Menu indices 0 to 7 have cases; any other value behaves like 0.
     */
    public final int menuItem;
    public final MainActivity mainActivity;

    public MainMenuClickListener(MainActivity mainActivity, int menuItem) {
        this.menuItem = menuItem;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (menuItem) {
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, withdraw.class).setFlags(268435456));
                return;
            case 1: {
                // Switches the night mode, stores the choice and recreates the screen
                SharedPreferences.Editor editor;
                // The stored "dark_mode" value, defaulting to "0", sets the direction. "1"
                // switches night mode to 1, unchecks the switch and stores "0". Anything else
                // switches to 2, checks the switch and stores "1".
                if (mainActivity.getSharedPreferences("appkeys", 0).getString("dark_mode", "0").equals("1")) {
                    AppCompatDelegate.setDefaultNightMode(1);
                    mainActivity.darkModeSwitch.setChecked(false);
                    editor = mainActivity.getSharedPreferences("appkeys", 0).edit().putString("dark_mode", "0");
                } else {
                    AppCompatDelegate.setDefaultNightMode(2);
                    mainActivity.darkModeSwitch.setChecked(true);
                    editor = mainActivity.getSharedPreferences("appkeys", 0).edit().putString("dark_mode", "1");
                }
                editor.apply();
                // recreate rebuilds the main screen so that its views pick up the new mode.
                mainActivity.recreate();
                return;
            }
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, deposit_money.class).setFlags(268435456));
                return;
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, SubmitIdea.class));
                return;
            case 4: {
                // Falls back to "0" when no group link was ever saved. That parses to a Uri with
                // no scheme, and no app opens it.
                Uri uri = Uri.parse(mainActivity.getSharedPreferences("appkeys", 0).getString("telegram_group", "0"));
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the link, the exception is only printed and the tap
                    // has no visible effect.
                    e.printStackTrace();
                }
                return;
            }
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, passbook.class));
                return;
            case 6:
                mainActivity.startActivity(new Intent(mainActivity, TransferCoin.class).setFlags(268435456));
                return;
            case 7:
                mainActivity.startActivity(new Intent(mainActivity, Settings.class).setFlags(268435456));
                return;
            default:
                // Any index outside 0 to 7 opens withdraw, the same screen as index 0.
                mainActivity.startActivity(new Intent(mainActivity, withdraw.class).setFlags(268435456));
                return;
        }
    }
}
