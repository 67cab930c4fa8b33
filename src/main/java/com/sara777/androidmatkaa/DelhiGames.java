package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;

public class DelhiGames extends BaseActivity {
    public ArrayList<String> numberList;
    public String market;

    public void loadNumbers() {
        for (int i = 0; i < 100; i++) {
            numberList.add(i < 10 ? "0" + i : "" + i);
        }
    }
    public void onResultOk() {
        recreate();
    }
}
