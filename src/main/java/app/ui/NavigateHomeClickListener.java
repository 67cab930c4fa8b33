/*
 * Dialog button listener on the deposit_money screen that opens MainActivity and then finishes the
 * deposit screen, so back does not return to it.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class NavigateHomeClickListener implements DialogInterface.OnClickListener
{
    public final deposit_money activity;

    public NavigateHomeClickListener(deposit_money activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        deposit_money activity = this.activity;
        Context context = activity.getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        // Sets FLAG_ACTIVITY_NEW_TASK, replacing any flags the intent already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
