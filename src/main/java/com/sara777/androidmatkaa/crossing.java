/*
 * Works out a crossing bet total from two inputs. The amount field has a CrossingAmountWatcher
 * built on this activity. The digits field keeps the digits field up to date with the distinct
 * characters typed, then feeds the current amount text back through that same watcher. That way
 * the total in totalView is recomputed when either field changes.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import com.keshav.R;
import app.ui.CrossingAmountWatcher;

public class crossing extends BaseActivity {
    /**
     * Null until the digits field is first edited.
     */
    public String digits;
    public TextView totalView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crossing);
        totalView = findViewById(R.id.total);
        EditText amountInput = findViewById(R.id.amount);
        CrossingAmountWatcher amountWatcher = new CrossingAmountWatcher(this);
        amountInput.addTextChangedListener(amountWatcher);
        // The digits to cross are the distinct ones typed; the total follows them too.
        ((EditText) findViewById(R.id.digits)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The regex deletes each character that appears again later, so the last copy of
                // each one remains. Example: "1213" loses its first "1" and becomes "213".
                digits = editable.toString().replaceAll("(.)(?=.*\\1)", "");
                // Changing the digits does not fire the amount watcher, so it is called by hand
                // after digits is updated so that it sees the new value.
                amountWatcher.afterTextChanged(amountInput.getText());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
