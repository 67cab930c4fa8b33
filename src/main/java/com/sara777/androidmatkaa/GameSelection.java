package com.sara777.androidmatkaa;

import app.ui.NavigationClickListener;
import androidx.activity.result.contract.ActivityResultContracts;
import app.click.ViewClickListener;
import app.ui.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.keshav.R;

public class GameSelection extends BaseActivity {
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_selection);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.market)).setText(intent.getStringExtra("market"));
        ((TextView) findViewById(R.id.timing)).setText(intent.getStringExtra("timing"));
        findViewById(R.id.close).setOnClickListener(new ViewClickListener(9, this));
        findViewById(R.id.games).setOnClickListener(v -> startActivity(new Intent(this, games.class).putExtras(intent)));
        findViewById(R.id.bazar).setOnClickListener(v -> startActivity(new Intent(this, bazar.class).putExtras(intent)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLockPrompt(dialog -> new NavigationClickListener(this, 2, dialog));
    }
}
