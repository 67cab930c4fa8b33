package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public class BottomBar extends LinearLayout {
    public static int state;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public String[] permissions = {Manifest.permission.RECORD_AUDIO};

    public static boolean hasPermissions(BottomBar bar) {
        for (String permission : bar.permissions) {
            if (ContextCompat.checkSelfPermission(bar.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
