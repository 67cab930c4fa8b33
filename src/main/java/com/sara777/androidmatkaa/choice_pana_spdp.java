package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import app.ui.PanelView;

public class choice_pana_spdp extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String option;

    public int session;
    public TextView openButton;
    public TextView closeButton;
    public EditText firstDigitInput;
    public EditText secondDigitInput;
    public EditText thirdDigitInput;
    public EditText amountInput;
    public CheckBox spCheck;
    public CheckBox dpCheck;
    public CheckBox tpCheck;
    public ArrayList<String> spPanas;
    public ArrayList<String> dpPanas;
    public ArrayList<String> tpPanas;
    public ArrayList<String> numbers;
    public ArrayList<String> amounts;
    public ArrayList<String> types;
    public RecyclerView betList;
    public TextView totalBidsText;
    public TextView totalAmountText;
    public int totalAmount;
    public String openAvailable;
    public void onResultOk() {
        recreate();
    }
    public PanelView panel;
}
