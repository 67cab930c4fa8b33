package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;
import app.ui.PanelView;

public class RedBracket extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public static int requestCode;
    public TextView firstTab;
    public TextView secondTab;
    public EditText amountInput;
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public CheckBox halfBracketCheck;
    public CheckBox fullBracketCheck;
    public PanelView panel;
}
