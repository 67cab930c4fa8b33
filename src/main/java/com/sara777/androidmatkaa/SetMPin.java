/*
 * Screen for setting an MPIN. It keeps the "appkeys" preferences in a field and wires the eye icon
 * to a PasswordVisibilityListener and the submit button to a ClickDispatcher. Both listeners are
 * given this activity, so they can reach pinInput, preferences and visibilityToggle through its
 * public fields.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.keshav.R;

import app.click.ClickDispatcher;
import app.ui.BaseActivity;
import app.ui.PasswordVisibilityListener;

public class SetMPin extends BaseActivity {
    public EditText pinInput;
    public SharedPreferences preferences;
    public ImageView visibilityToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_m_pin);
        preferences = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        pinInput = findViewById(R.id.pin);
        visibilityToggle = findViewById(R.id.eye);
        visibilityToggle.setOnClickListener(new PasswordVisibilityListener(this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(9, this));
    }
}
