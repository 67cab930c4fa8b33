/*
 * Click listener that closes the SpMotor activity it holds by calling finish, whatever view was
 * clicked.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.SpMotor;

public final class FinishClickListener2 implements View.OnClickListener {
    public final SpMotor activity;

    public FinishClickListener2(SpMotor spMotor) {
        this.activity = spMotor;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
