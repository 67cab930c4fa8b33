/*
 * Click handler for the language screen whose action is fixed by the index given at construction:
 * index 0 applies "gu" through setLanguage, any other value closes the screen.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.language;

/** Click listener for the language screen: 0 applies the "gu" language, otherwise finishes. */
public final class LanguageClickListener2 implements View.OnClickListener {

    public final int index;
    public final language activity;

    public LanguageClickListener2(language activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                activity.setLanguage("gu");
                break;
            }
            default: {
                // Negative and larger indexes also end up here.
                activity.finish();
                break;
            }
        }
    }
}
