package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import app.ui.PanelView;

public class jodi_bulk extends BaseActivity {
    public static int state;

    public EditText numberInput;
    public EditText amountInput;
    public List<String> validNumbers;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public String game;
    public int session;
    public RecyclerView betList;
    public TextView betCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public BetConfirmView betSubmitter;
    public String market;
    public TextView openButton;
    public TextView closeButton;
    public String isDelhi;
    public PanelView popup;
    public void onResultOk() {
        recreate();
    }
}
