package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.EditText;
import android.widget.TextView;

public class main_bulk extends BaseActivity {
    public static int state;
    public String gameType;

    public void selectGameType(String type) {
        gameType = type;
    }
    public void onResultOk() {
        recreate();
    }
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int betMode;
    public TextView openButton;
    public TextView closeButton;
    public TextView countView;
    public TextView totalView;
    public int totalAmount;
    public String openStatus;
    public EditText digitInput0;
    public EditText digitInput1;
    public EditText digitInput2;
    public EditText digitInput3;
    public EditText digitInput4;
    public EditText digitInput5;
    public EditText digitInput6;
    public EditText digitInput7;
    public EditText digitInput8;
    public EditText digitInput9;
}
