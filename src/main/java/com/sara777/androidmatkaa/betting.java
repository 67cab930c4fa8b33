package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.Spinner;
import java.util.ArrayList;

public class betting extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String gameType;
    public String option;
    public Spinner sessionSpinner;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> selectedNumbers = new ArrayList<>();
    public ArrayList<String> selectedAmounts = new ArrayList<>();
    public ArrayList<String> selectedSessions = new ArrayList<>();
}
