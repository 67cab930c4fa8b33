package androidx.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/** The app's shared steps that the screens and listeners call by these short names. */
public final class j_2 {
    public static boolean A(EditText e) {
        return e.getText().toString().isEmpty();
    }

    public static int l(StringBuilder sb, int def, String suffix, SharedPreferences p, String key) {
        return Integer.parseInt(p.getString(key, sb.append(def).append(suffix).toString()));
    }

    public static AlertDialog m(TextView tv, String text, AlertDialog.Builder b, View v, boolean cancelable) {
        tv.setText(text);
        return s_2.h(b, v, cancelable);
    }

    public static String n(String s, int i) {
        return s + i;
    }

    public static String p(String a, String b) {
        return a + b;
    }

    public static StringBuilder r(String s) {
        return new StringBuilder().append(s);
    }

    public static void u(int span, RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), span));
    }

    public static void v(EditText e, Map<String, String> m, String key) {
        m.put(key, e.getText().toString());
    }

    public static void y(StringBuilder sb, int n, String suffix, TextView tv) {
        tv.setText(sb.append(n).append(suffix).toString());
    }
}
