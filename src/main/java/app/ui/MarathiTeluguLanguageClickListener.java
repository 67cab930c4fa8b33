/*
 * Click listener that switches the language screen to Marathi or Telugu, depending on the index it
 * was built with.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.language;

public final class MarathiTeluguLanguageClickListener implements View.OnClickListener
{
    public final int index;
    public final language activity;

    @Override
    public void onClick(View v)
    {
        // Only index 0 picks "mr"; 1, -1 or any other value falls through to "te".
        switch (index)
        {
            case 0:
                activity.setLanguage("mr");
                break;
            default:
                activity.setLanguage("te");
        }
    }

    public MarathiTeluguLanguageClickListener(language activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }
}
