/*
 * Permission screen. The submit button goes to ClickDispatcher2, and the screen finishes as soon
 * as a permission request result arrives.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.keshav.R;

import app.click.ClickDispatcher2;
import app.ui.BaseActivity;

public class PermissionScreen extends BaseActivity {
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_screen);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(9, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The screen finishes whatever grantResults holds, including an empty array from an
        // interrupted request.
        finish();
    }
}
