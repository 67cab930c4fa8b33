package com.sara777.androidmatkaa;

import android.widget.TextView;
import android.widget.ImageView;
import android.widget.EditText;
import android.content.SharedPreferences;
import app.ui.LoadingDialogHelper;
import app.ui.BaseActivity;

public class WithdrawDetails extends BaseActivity {
    public LoadingDialogHelper progress;
    public SharedPreferences preferences;
    public EditText ifscInput;
    public EditText nameInput;
    public EditText accountNumberInput;
    public EditText bankInput;
    public EditText branchInput;
    public EditText paytmInput;
    public EditText phonepeInput;
    public EditText gpayInput;
    public EditText upiInput;
    public TextView paytmText;
    public TextView nameText;
    public TextView gpayText;
    public TextView phonepeText;
    public TextView upiText;
    public TextView accountNumberText;
    public TextView ifscText;
    public TextView bankText;
    public TextView branchText;
    public ImageView qrImage;
    public byte[] qrImageBytes;
    public String qrImageName;
    public String qrImageType;
    public static int state;
}
