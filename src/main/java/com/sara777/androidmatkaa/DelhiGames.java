package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.AppLockApplication;
import app.playback.ActionCallback;
import android.os.Bundle;
import android.widget.TextView;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import com.keshav.R;
import java.util.ArrayList;

public class DelhiGames extends BaseActivity {
    public ArrayList<String> numberList;
    public String market;
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhi_games);
        market = getIntent().getStringExtra("market");
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(9, this));
        numberList = new ArrayList<>();
        ((TextView) findViewById(R.id.market)).setText(market);
        findViewById(R.id.digit_jodi).setOnClickListener(new ClickHandler(7, this));
        findViewById(R.id.group_jodi).setOnClickListener(new ActionClickListener(4, this));
        findViewById(R.id.jodi_bulk).setOnClickListener(new ClickDispatcher2(5, this));
    }

    public void loadNumbers() {
        for (int i = 0; i < 100; i++) {
            numberList.add(i < 10 ? "0" + i : "" + i);
        }
    }
    public void onResultOk() {
        recreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppLockApplication.locked) {
            View view = getLayoutInflater().inflate(R.layout.session_msg, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).show();
            view.findViewById(R.id.close).setOnClickListener(v -> {
                dialog.dismiss();
                lockScreenLauncher.launch(new Intent(this, LockScreen.class));
            });
        }
    }
}
