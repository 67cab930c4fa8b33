package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.LockScreenReset;

/** Close button of the "MPIN Updated successfully" dialog: leaves the PIN reset screen. */
public final class MpinResetCloseListener implements View.OnClickListener {

    public final LockScreenReset lockScreenReset;

    public MpinResetCloseListener(LockScreenReset lockScreenReset) {
        this.lockScreenReset = lockScreenReset;
    }

    @Override
    public final void onClick(View view) {
        lockScreenReset.finish();
    }
}
