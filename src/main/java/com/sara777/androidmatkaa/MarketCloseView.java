/*
 * A LinearLayout, horizontal by default, that holds one "Close" label in the app's font colour. A
 * tap on the label goes to ActionClickListener, which is given this view.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keshav.R;

import app.ui.ActionClickListener;

public class MarketCloseView extends LinearLayout {
    /**
     * This is the Context plus AttributeSet constructor, so the view can be inflated from XML
     * layouts.
     */
    public MarketCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(context.getColor(R.color.font));
        close.setOnClickListener(new ActionClickListener(7, this));
        addView(close);
    }
}
