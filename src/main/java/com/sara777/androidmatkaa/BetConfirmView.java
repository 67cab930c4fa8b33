package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.BetListAdapter;
import app.ui.PlaceBetClickListener;

public class BetConfirmView extends LinearLayout {
    public View confirmButton;
    public View cancelButton;
    public View progressLayout;
    public ProgressBar progressAnimation;
    public RecyclerView betList;
    public String market;
    public String game;
    public ArrayList<String> numbers;
    public ArrayList<String> amounts;
    public ArrayList<String> types;
    public String timing;

    public BetConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void submitBets(String market, String game, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types, String timing) {
        this.market = market;
        this.game = game;
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.timing = timing;
        androidx.activity.j_2.u(1, betList);
        betList.setAdapter(new BetListAdapter(numbers, amounts, types, getContext()));
        confirmButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void confirm() {
        new PlaceBetClickListener(this, numbers, amounts, types, getContext(), market, timing).onClick(confirmButton);
    }

    public void close() {
        setVisibility(View.GONE);
    }
}
