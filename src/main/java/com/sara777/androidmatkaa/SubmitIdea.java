/*
 * Collects free-text input in ideaInput. Submit goes to a ViewClickListener and back goes to a
 * ClickDispatcher, both built with this activity, and onCreate itself sends nothing.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;

import com.keshav.R;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;

public class SubmitIdea extends BaseActivity {
    public EditText ideaInput;
    public LoadingDialogHelper loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_idea);
        ideaInput = findViewById(R.id.ideaInput);
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(17, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(11, this));
    }
}
