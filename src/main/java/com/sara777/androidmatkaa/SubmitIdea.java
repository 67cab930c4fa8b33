package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;

public class SubmitIdea extends BaseActivity {
    public EditText ideaInput;
    public LoadingDialogHelper loadingDialog;
}
