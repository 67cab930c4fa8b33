package com.sara777.androidmatkaa;

import app.ui.PanelView;
import app.ui.BaseActivity;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import com.keshav.R;
import app.click.ClickDispatcher2;
import app.playback.ActionCallback;
import app.ui.FinishOnClickListener;
import app.ui.SpDpTpBackCallback;

public class SpDpTp extends BaseActivity {
    public PanelView popupView;
    public BetConfirmView betSubmitter;
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public String marketName;
    public String gameName;
    public String sessionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_dp_tp);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        sessionName = getIntent().getStringExtra("timing");
        betSubmitter = findViewById(R.id.bet_confirm);
        popupView = betSubmitter;
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(13, this));
        findViewById(R.id.back).setOnClickListener(new FinishOnClickListener(this));
        getOnBackPressedDispatcher().addCallback(this, new SpDpTpBackCallback(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(13, this));
    }
}
