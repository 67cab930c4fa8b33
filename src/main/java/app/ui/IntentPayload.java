/*
 * Immutable holder that pairs an int code and a message with an Intent. All three fields are final
 * and are set only in the constructors.
 */
package app.ui;

import android.content.Intent;

public final class IntentPayload {
   public final int code;
   public final String message;
   public final Intent intent;

   public IntentPayload(int code, String message, Intent intent) {
      this.code = code;
      this.message = message;
      this.intent = intent;
   }

   public IntentPayload(int code, String message, Intent intent, int extra) {
      this.code = code;
      this.message = message;
      this.intent = intent;
   }
}
