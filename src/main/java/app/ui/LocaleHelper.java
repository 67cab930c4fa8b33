/*
 * Builds contexts for a chosen locale and stores the chosen language. wrapContext returns a
 * context whose configuration carries the locale, and BaseActivity.attachBaseContext uses it with
 * the saved "lang". setLanguage writes "lang" with commit, which is synchronous, so the value is
 * saved before any later attachBaseContext reads it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleHelper {
    public static Context wrapContext(Context context, String language) {
        Locale locale = new Locale(language);
        // setDefault changes the process-wide default locale, which affects formatting everywhere
        // and not only the returned context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void setLanguage(Context context, String language) {
        String siteUrl = AppUtils.SITE_URL;
        context.getSharedPreferences("appkeys", 0)
                .edit()
                .putString("lang", language)
                .commit();

        wrapContext(context, language);
        wrapContext(context, language);
    }
}
