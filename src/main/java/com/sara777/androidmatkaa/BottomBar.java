/*
 * A horizontal bar that creates its five buttons in code when constructed, with each label getting
 * its own click listener. It also offers a static check for whether every permission listed in
 * permissions is granted.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import com.keshav.R;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.ui.ActionClickListener;
import app.ui.ChatClickListener;

public class BottomBar extends LinearLayout {
    public static int state;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        add("Home", new ViewClickListener(4, context));
        add("My Bids", new ClickHandler(3, context));
        add("Passbook", new ClickDispatcher(3, context));
        add("Funds", new ActionClickListener(2, context));
        add("Chat", new ChatClickListener(this, context));
    }
    public String[] permissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * A width of 0 with weight 1 gives each added button an equal share of the bar's width.
     */
    private void add(String label, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(label);
        button.setTextColor(getContext().getColor(R.color.font));
        button.setOnClickListener(listener);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Returns false at the first permission that is not granted. It returns true when all of them
     * are granted, which includes the case of an empty array.
     */
    public static boolean hasPermissions(BottomBar bar) {
        for (String permission : bar.permissions) {
            if (ContextCompat.checkSelfPermission(bar.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
