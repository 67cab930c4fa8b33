package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import java.util.List;
import app.ui.PanelView;

public class halfsangam extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public EditText amountInput;
    public EditText firstInput;
    public EditText secondInput;
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public List<String> validPanas;
    public PanelView overlay;
    public void onResultOk() {
        recreate();
    }
}
