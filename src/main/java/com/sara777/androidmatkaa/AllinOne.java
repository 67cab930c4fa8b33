package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import com.keshav.R;
import app.callbacks.ScreenCallback;
import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.ui.ActionClickListener;
import app.ui.AllinOneBackCallback;
import app.ui.AllinOneCloseClickListener;
import app.ui.NavigationClickListener;
import app.ui.PanelView;

public class AllinOne extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String option;

    public int sessionMode;
    public TextView openButton;
    public TextView closeButton;
    public String openAvailable;
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public RecyclerView betList;
    public PanelView popupView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allin_one);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        openAvailable = getIntent().getStringExtra("open_av");
        option = getIntent().getStringExtra("timing");
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        betList = findViewById(R.id.bet_list);
        betSubmitter = findViewById(R.id.bet_confirm);
        popupView = betSubmitter;
        openButton.setOnClickListener(new ActionClickListener(1, this));
        closeButton.setOnClickListener(new ClickDispatcher(2, this));
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(3, this));
        findViewById(R.id.back).setOnClickListener(new AllinOneCloseClickListener(this));
        getOnBackPressedDispatcher().addCallback(this, new AllinOneBackCallback(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(6, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        showLockPrompt(dialog -> new NavigationClickListener(this, 0, dialog));
    }
}
