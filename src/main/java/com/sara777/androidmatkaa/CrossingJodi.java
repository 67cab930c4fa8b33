package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import app.ui.BetListAdapter;
import app.ui.PanelView;

public class CrossingJodi extends BaseActivity {
    public static int state;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public TextView firstTab;
    public TextView secondTab;
    public EditText amountInput;
    public CheckBox digitCheck0;
    public CheckBox digitCheck1;
    public CheckBox digitCheck2;
    public CheckBox digitCheck3;
    public CheckBox digitCheck4;
    public CheckBox digitCheck5;
    public CheckBox digitCheck6;
    public CheckBox digitCheck7;
    public CheckBox digitCheck8;
    public CheckBox digitCheck9;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public RecyclerView betListView;
    public int totalAmount;

    public void addDigit(String digit) {
        CheckBox[] checks = {digitCheck0, digitCheck1, digitCheck2, digitCheck3, digitCheck4, digitCheck5, digitCheck6, digitCheck7, digitCheck8, digitCheck9};
        String amount = amountInput.getText().toString();
        for (int i = 0; i < checks.length; i++) {
            if (checks[i].isChecked()) {
                betNumbers.add(digit + i);
                betAmounts.add(amount);
                betTypes.add("");
                totalAmount += Integer.parseInt(amount);
            }
        }
        androidx.activity.j_2.u(1, betListView);
        betListView.setAdapter(new BetListAdapter(betNumbers, betAmounts, betTypes, this));
    }

    public BetConfirmView betSubmitter;
    public String marketName;
    public String gameName;
    public PanelView popup;
    public String selectedTab = "0";
}
