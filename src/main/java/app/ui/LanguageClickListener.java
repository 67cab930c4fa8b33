/*
 * Language button handler whose mode picks the language code. Mode 0 calls setLanguage("en") on
 * the language activity, and any other mode calls setLanguage("bn"). One class serves both
 * buttons, each created with its own mode.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.language;

public final class LanguageClickListener implements View.OnClickListener {
   public final int mode;
   public final language languageActivity;

   public LanguageClickListener(language languageActivity, int mode) {
      this.mode = mode;
      this.languageActivity = languageActivity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      language activity = this.languageActivity;
      switch(mode) {
      case 0: {
         int state = language.state;
         activity.setLanguage("en");
         break;
      }
      default: {
         int state = language.state;
         activity.setLanguage("bn");
      }
      }
   }
}
