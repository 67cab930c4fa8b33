/*
 * Toggles the SetMPin PIN field between hidden and visible digits and swaps the toggle icon to
 * match.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.keshav.R;
import com.sara777.androidmatkaa.SetMPin;

public final class PasswordVisibilityListener implements View.OnClickListener {

    public final SetMPin activity;

    public PasswordVisibilityListener(SetMPin setMPin) {
        this.activity = setMPin;
    }

    @Override
    public final void onClick(View view) {
        SetMPin setMPin = this.activity;
        // 18 = number | password (hidden), 2 = number (visible)
        if (setMPin.pinInput.getInputType() == 18) {
            setMPin.pinInput.setInputType(2);
            setMPin.visibilityToggle.setImageResource(R.drawable.hide);
            return;
        }
        // Any input type other than 18 counts as visible, so this branch hides the PIN and shows
        // the eye icon.
        setMPin.pinInput.setInputType(18);
        setMPin.visibilityToggle.setImageResource(R.drawable.eye);
    }
}
