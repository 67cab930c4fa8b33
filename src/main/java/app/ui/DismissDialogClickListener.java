/*
 * Dismisses one AlertDialog when the view it is set on is clicked. The action number given by the
 * creator only picks which class's static field is read before the dismiss. Actions 1, 3, 4 and 5
 * read nothing. Any value outside 0 to 10 takes the default branch, which behaves like actions 7
 * to 10.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.PermissionScreen;
import com.sara777.androidmatkaa.games;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AlertDialog dialog;

    /**
     * The dialog must already be created; it is held and dismissed on each click, so a later click
     * only calls dismiss on a dialog that is already gone.
     */
    public DismissDialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog d = dialog;
        // Every action only dismisses the dialog; the static reads make sure the owning class is initialized.
        switch (action) {
            case 0:
                int i = ChatList.state;
                d.dismiss();
                break;
            case 1:
                d.dismiss();
                break;
            case 2:
                int i2 = PermissionScreen.state;
                d.dismiss();
                break;
            case 3:
                d.dismiss();
                break;
            case 4:
                d.dismiss();
                break;
            case 5:
                d.dismiss();
                break;
            case 6:
                String i3 = AppUtils.SITE_URL;
                d.dismiss();
                break;
            case 7:
                int i4 = games.classInit;
                d.dismiss();
                break;
            case 8:
                int i5 = games.classInit;
                d.dismiss();
                break;
            case 9:
                int i6 = games.classInit;
                d.dismiss();
                break;
            case 10:
                int i7 = games.classInit;
                d.dismiss();
                break;
            default:
                int i8 = games.classInit;
                d.dismiss();
                break;
        }
    }
}
