package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.widget.EditText;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;

public class OddEven extends BaseActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public TextView firstOption;
    public TextView secondOption;
    public EditText amountInput;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public CheckBox oddCheck;
    public CheckBox evenCheck;
    public int session;
}
