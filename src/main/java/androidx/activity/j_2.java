/*
 * Static helpers, each wrapping one short UI or string step: reading or storing an EditText's
 * text, joining strings, reading an integer preference, setting a RecyclerView grid, and building
 * a dialog through s_2.h. No method keeps state between calls. Every method that takes a
 * StringBuilder appends to that builder, so the caller's builder keeps the added text afterwards.
 */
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
    /**
     * Returns true only for text of length zero; a field holding spaces counts as not empty.
     */
    public static boolean A(EditText field) {
        return field.getText().toString().isEmpty();
    }

    /**
     * The default string is built before the lookup, so sb grows even when the key is stored. For
     * example, an empty builder, 10 and "" give the default "10". A stored value that is not an
     * integer throws NumberFormatException.
     */
    public static int l(StringBuilder sb, int defaultValue, String suffix, SharedPreferences prefs, String key) {
        return Integer.parseInt(prefs.getString(key, sb.append(defaultValue).append(suffix).toString()));
    }

    /**
     * The text is set before the dialog is created, so the message is already in place when the
     * caller shows it.
     */
    public static AlertDialog m(TextView textView, String text, AlertDialog.Builder builder, View view, boolean cancelable) {
        textView.setText(text);
        return s_2.h(builder, view, cancelable);
    }

    public static String n(String text, int number) {
        return text + number;
    }

    public static String p(String first, String second) {
        return first + second;
    }

    public static StringBuilder r(String text) {
        return new StringBuilder().append(text);
    }

    public static void u(int spanCount, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    public static void v(EditText field, Map<String, String> params, String key) {
        params.put(key, field.getText().toString());
    }

    /**
     * Writes builder text, then number, then suffix. For example, a builder holding "A", the
     * number 5 and the suffix "B" show "A5B".
     */
    public static void y(StringBuilder sb, int number, String suffix, TextView textView) {
        textView.setText(sb.append(number).append(suffix).toString());
    }
}
