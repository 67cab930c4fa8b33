package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import app.ui.PanelView;

public class digit_based_jodi extends BaseActivity {
    public EditText leftDigitInput;
    public EditText rightDigitInput;
    public EditText amountInput;
    public ArrayList<String> jodiNumbers;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public String game;
    public int sessionMode;
    public RecyclerView betList;
    public TextView betCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public BetConfirmView betSubmitter;
    public String market;
    public TextView openButton;
    public TextView closeButton;
    public String isDelhi;
    public void onResultOk() {
        recreate();
    }
    public PanelView selectionPanel;
}
