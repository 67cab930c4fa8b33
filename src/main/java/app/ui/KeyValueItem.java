/*
 * Row model with fixed label, key and value text plus a changeable selection flag and extra
 * string.
 */
package app.ui;

public final class KeyValueItem {
    public String extra;
    public final String key;
    public final String label;
    public boolean selected;
    public final String value;

    public KeyValueItem(String string, String string2, String string3, String string4, Boolean bl) {
        this.label = string;
        this.key = string2;
        this.value = string3;
        // A null Boolean throws NullPointerException when unboxed here.
        this.selected = bl.booleanValue();
        this.extra = string4;
    }
}
