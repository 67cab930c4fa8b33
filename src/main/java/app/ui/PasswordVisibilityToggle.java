/*
 * Eye-icon click handler for LockScreen: each click flips the numeric password field between
 * masked and visible digits and swaps the icon to match, using the field's current input type as
 * the only state.
 */
package app.ui;

import android.text.InputType;
import android.view.View;

import com.keshav.R;
import com.sara777.androidmatkaa.LockScreen;

/** Eye/hide icon toggler: switches LockScreen's numeric password field between hidden
 *  and visible digits and swaps the eye icon. */
public final class PasswordVisibilityToggle implements View.OnClickListener {

    public final LockScreen screen;

    public PasswordVisibilityToggle(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        LockScreen lockScreen = screen;
        // Only an exact match to masked-number counts as hidden; any other type, such as a field
        // set differently in layout, takes the else branch and becomes masked.
        if (lockScreen.passwordField.getInputType()
                == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            lockScreen.passwordField.setInputType(
                    InputType.TYPE_CLASS_NUMBER
            );
            // The hide icon is shown while the digits are visible, offering to mask them again.
            lockScreen.eyeIcon.setImageResource(R.drawable.hide);
        } else {
            lockScreen.passwordField.setInputType(
                    InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_VARIATION_PASSWORD
            );
            // The eye icon is shown while masked, offering to reveal.
            lockScreen.eyeIcon.setImageResource(R.drawable.eye);
        }
    }
}
