/*
 * Callback that receives the position of a selected item.
 */
package app.ui;

public interface ItemSelectionCallback {
    void onItemSelected(int position);
}
