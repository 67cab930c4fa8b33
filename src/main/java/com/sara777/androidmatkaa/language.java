/*
 * Lets the user pick the app language. Nine buttons get listeners; each listener class serves two
 * buttons, told apart by its second argument, and the back button shares a class with Gujarati. On
 * resume, the lock screen is launched while the app-wide lock flag is set. setLanguage stores the
 * choice and rebuilds the activity.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.keshav.R;

import app.callbacks.TaskCallback;
import app.click.ClickDispatcher2;
import app.ui.AppLockApplication;
import app.ui.BaseActivity;
import app.ui.HindiKannadaLanguageClickListener;
import app.ui.LanguageClickListener;
import app.ui.LanguageClickListener2;
import app.ui.LocaleHelper;
import app.ui.MarathiTeluguLanguageClickListener;

public class language extends BaseActivity {
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language);
        // Registered in onCreate so that onResume can launch the lock screen through it.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(19, this));
        findViewById(R.id.hi).setOnClickListener(new HindiKannadaLanguageClickListener(this, 0));
        findViewById(R.id.kn).setOnClickListener(new HindiKannadaLanguageClickListener(this, 1));
        findViewById(R.id.mr).setOnClickListener(new MarathiTeluguLanguageClickListener(this, 0));
        findViewById(R.id.te).setOnClickListener(new MarathiTeluguLanguageClickListener(this, 1));
        findViewById(R.id.en).setOnClickListener(new LanguageClickListener(this, 0));
        findViewById(R.id.bn).setOnClickListener(new LanguageClickListener(this, 1));
        findViewById(R.id.gu).setOnClickListener(new LanguageClickListener2(this, 0));
        findViewById(R.id.back).setOnClickListener(new LanguageClickListener2(this, 1));
        findViewById(R.id.ta).setOnClickListener(new ClickDispatcher2(23, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads a static flag, so the lock screen comes up on every resume until the flag is
        // cleared.
        if (AppLockApplication.locked) {
            lockScreenLauncher.launch(new Intent(this, LockScreen.class));
        }
    }

    /**
     * Saves the locale through LocaleHelper, then recreate() rebuilds the activity so its layout
     * reloads with the new language resources.
     */
    public void setLanguage(String language) {
        LocaleHelper.setLanguage(this, language);
        recreate();
    }
}
