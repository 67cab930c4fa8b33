/*
 * Funds menu that only routes taps. Deposit and withdraw start their screens directly. The deposit
 * history, withdraw history and withdraw details buttons go to listener classes that receive this
 * activity. Nothing is loaded from the network here.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import com.keshav.R;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;

public class funds extends BaseActivity {
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funds);
        // These two intents carry no extras, so those screens start with no data passed from here.
        findViewById(R.id.deposit).setOnClickListener(v -> startActivity(new Intent(this, deposit_money.class)));
        findViewById(R.id.withdraw).setOnClickListener(v -> startActivity(new Intent(this, withdraw.class)));
        findViewById(R.id.deposit_history).setOnClickListener(new ClickHandler(21, this));
        findViewById(R.id.withdraw_history).setOnClickListener(new ActionClickListener(18, this));
        findViewById(R.id.withdraw_details).setOnClickListener(new ClickDispatcher2(20, this));
    }
}
