package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.Map;
import app.ui.PanelView;

public class group_jodi extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public int session;
    public TextView firstTab;
    public TextView secondTab;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public EditText amountInput;
    public EditText numberInput;
    public RecyclerView betList;
    public List<List<String>> numberGroups;
    public Map<String, List<String>> numberGroupsMap;
    public List<String> validNumbers;
    public PanelView overlay;
}
