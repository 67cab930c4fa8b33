package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;

public class starline_games extends BaseActivity {
    public ArrayList<String> numberList;
    public String market;
    public String timing;

    public void loadNumbers() {
        numberList = new ArrayList<>();
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    if ((a == b) != (b == c)) {
                        numberList.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
    }
    public void onResultOk() {
        recreate();
    }
}
