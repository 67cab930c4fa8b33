package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class single_bet extends BaseActivity {
    public String openAvailable;
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public int session;
    public TextView openButton;
    public TextView closeButton;
    public EditText amountInput;
    public EditText numberInput;
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public List<String> validNumbers;
}
