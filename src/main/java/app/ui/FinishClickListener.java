/*
 * Closes the choice_pana_spdp screen by calling finish on it when the attached view is clicked.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.choice_pana_spdp;

public final class FinishClickListener implements View.OnClickListener {
    public final choice_pana_spdp panaActivity;

    public FinishClickListener(choice_pana_spdp choice_pana_spdp) {
        this.panaActivity = choice_pana_spdp;
    }

    @Override
    public final void onClick(View view) {
        this.panaActivity.finish();
    }
}
