/*
 * Static helpers for common steps: parsing a field as an int, building a dialog from a builder and
 * view, inflating a row layout, and adding field text or fixed strings to a list. j_2.m calls h
 * here to finish its dialogs. Each method works only on its arguments.
 */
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
    /**
     * Empty or non-numeric text throws NumberFormatException; j_2.A can test for the empty case
     * first.
     */
    public static int g(EditText field) {
        return Integer.parseInt(field.getText().toString());
    }

    /**
     * The builder is changed in place before create(), so reusing it later keeps this view and
     * cancelable setting.
     */
    public static AlertDialog h(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /**
     * The inflater's context comes from parent, while root and attachToRoot decide the layout
     * parameters and whether the view is attached.
     */
    public static View i(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static void n(EditText field, List<String> list) {
        list.add(field.getText().toString());
    }

    /**
     * The four strings are added in argument order, after anything already in the list.
     */
    public static void q(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /**
     * Shows the list's size between the builder's text and the suffix, and also leaves that text
     * in the builder.
     */
    public static void r(List<?> list, StringBuilder sb, String suffix, TextView textView) {
        textView.setText(sb.append(list.size()).append(suffix).toString());
    }
}
