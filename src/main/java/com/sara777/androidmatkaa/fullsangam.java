package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class fullsangam extends BaseActivity {
    public EditText firstNumberInput;
    public EditText secondNumberInput;
    public EditText amountInput;
    public List<String> validNumbers = new ArrayList<>();
    public RecyclerView bidList;
    public TextView bidCountView;
    public int totalAmount;
    public TextView totalView;

    public BetConfirmView betSubmitter;
    public ArrayList<String> numbers;
    public ArrayList<String> amounts;
    public ArrayList<String> sessions;
    public String marketName;
    public String gameName;
}
