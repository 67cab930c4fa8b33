package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.ResultHistory;

/**
 * Serves both as the activity-result callback, reloading on OK, and as the request error listener,
 * hiding the dialog and showing a toast.
 */
public final class ResultHistoryCallbacks implements c.b_2, l4.p_2.a_2 {
    public final ResultHistory resulthistory;

    public ResultHistoryCallbacks(ResultHistory resulthistory) {
        this.resulthistory = resulthistory;
    }

    @Override
    public void a(Object result) {
        c.a_2 activityResult = (c.a_2) result;
        int resultCode = activityResult.p;
        if (resultCode == ResultHistory.RESULT_OK ) {
            resulthistory.reload();
        }

    }
    @Override
    public void h(l4.t_2 error) {
        error.printStackTrace();
        resulthistory.progressDialog.hideDialog();
        Toast.makeText(resulthistory, "Check your internet connection", Toast.LENGTH_SHORT).show();

    }
}
