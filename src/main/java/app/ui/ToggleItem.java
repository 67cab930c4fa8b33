package app.ui;

public final class ToggleItem {

    public final String label;
    /**
     * This is the only mutable field. The label is fixed at construction.
     */
    public boolean selected;

    public ToggleItem(String label, boolean selectedDefault) {
        this.label = label;
        selected = selectedDefault;
    }
}
