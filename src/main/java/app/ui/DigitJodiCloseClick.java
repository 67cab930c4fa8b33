/*
 * Click handler that closes the digit_based_jodi screen by finishing the activity it was built
 * with.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.digit_based_jodi;

public final class DigitJodiCloseClick implements View.OnClickListener {
    public final digit_based_jodi activity;

    public DigitJodiCloseClick(digit_based_jodi act) {
         this.activity=act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
