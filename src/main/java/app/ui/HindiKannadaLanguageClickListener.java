/*
 * Click listener that switches the language screen to Hindi or Kannada, depending on the index it
 * was built with.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.language;

public final class HindiKannadaLanguageClickListener implements View.OnClickListener
{
    public final int index;
    public final language activity;

    @Override
    public void onClick(View v)
    {
        // Only index 0 picks "hi"; 1, -1 or any other value falls through to "kn".
        switch (index)
        {
            case 0:
                activity.setLanguage("hi");
                break;
            default:
                activity.setLanguage("kn");
        }
    }

    public HindiKannadaLanguageClickListener(language activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }
}
