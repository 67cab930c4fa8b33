package com.sara777.androidmatkaa;

import app.ui.PanelView;
import app.ui.BaseActivity;
import java.util.ArrayList;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import java.util.List;

public class SpMotor extends BaseActivity {
    public PanelView popup;
    public String openStatus;
    public RecyclerView betList;
    public TextView bidCountText;

    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public static int requestCode;
    public int session;
    public TextView firstTab;
    public TextView secondTab;
    public TextView submitButton;
    public EditText amountInput;
    public EditText digitsInput;
    public int totalAmount;
    public TextView totalAmountText;
    public String uniqueDigits;
    public List<String> validPanas;
}
