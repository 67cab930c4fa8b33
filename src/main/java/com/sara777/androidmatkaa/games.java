package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import java.util.ArrayList;

public class games extends BaseActivity {
    public static int classInit;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public Context context = this;
    public String marketName;
    public String openTime;
    public String closeTime;
    public String openAvailable;
    public String closeAvailable;
    public ArrayList<String> numberList = new ArrayList<>();

    public void fillSingleList() {
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    public void fillJodiList() {
        for (int i = 0; i < 100; i++) {
            numberList.add(String.format("%02d", i));
        }
    }

    public void loadSinglePanna() {
        addPannas(0);
    }

    public void loadDoublePanna() {
        addPannas(1);
    }

    public void fillSangamList() {
        addPannas(2);
    }

    // Pannas are three digits in rising order with 0 counted as 10; pairs is how many neighbours are equal.
    private void addPannas(int pairs) {
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    if ((a == b ? 1 : 0) + (b == c ? 1 : 0) == pairs) {
                        numberList.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
    }
    public void onResultOk() {
        recreate();
    }
    public void fillPanaList() {
        loadSinglePanna();
        loadDoublePanna();
    }
    public void fillDigitList() {
        fillSingleList();
    }
}
