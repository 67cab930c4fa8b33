package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MarketCloseView extends LinearLayout {
    public MarketCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
