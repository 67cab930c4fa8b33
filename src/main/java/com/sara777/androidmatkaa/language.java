package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.LocaleHelper;

public class language extends BaseActivity {
    public static int state;

    public void setLanguage(String language) {
        LocaleHelper.setLanguage(this, language);
        recreate();
    }
}
