package com.sara777.androidmatkaa;

import app.ui.PanelView;
import java.util.List;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.EditText;
import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

public class single_panna_bulk extends BaseActivity {
    public static int sharedState;
    public BetConfirmView betSubmitter;
    public String market;
    public String gameType;
    public int selectedTab;
    public EditText numberInput;
    public EditText amountInput;
    public List<String> validNumbers;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessionTypes = new ArrayList<>();
    public RecyclerView betList;
    public TextView totalBetsView;
    public TextView totalAmountView;
    public int totalAmount;
    public TextView tabZeroButton;
    public TextView tabOneButton;
    public PanelView popup;
    public void selectDigit(String digit) {
        numberInput.append(digit);
    }
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public void onResultOk() {
        recreate();
    }
}
