package androidx.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/** The app's shared steps that the screens and listeners call by these short names. */
public final class s_2 {
    public static int g(EditText e) {
        return Integer.parseInt(e.getText().toString());
    }

    public static AlertDialog h(AlertDialog.Builder b, View v, boolean cancelable) {
        b.setView(v);
        b.setCancelable(cancelable);
        return b.create();
    }

    public static View i(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static void n(EditText e, List<String> list) {
        list.add(e.getText().toString());
    }

    public static void q(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    public static void r(List<?> list, StringBuilder sb, String suffix, TextView tv) {
        tv.setText(sb.append(list.size()).append(suffix).toString());
    }
}
