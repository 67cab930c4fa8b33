/*
 * Serves ResultHistory both as an activity-result callback, reloading only when the returned
 * activity reports RESULT_OK, and as a Volley error listener that prints the error, hides the
 * loading dialog and shows a connectivity toast.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.ResultHistory;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResultHistoryCallbacks implements ActivityResultCallback, Response.ErrorListener {
    public final ResultHistory resulthistory;

    public ResultHistoryCallbacks(ResultHistory resulthistory) {
        this.resulthistory = resulthistory;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int resultCode = activityResult.getResultCode();
        // Cancelled or other result codes leave the current list as it is.
        if (resultCode == ResultHistory.RESULT_OK ) {
            resulthistory.reload();
        }

    }
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        resulthistory.loadingDialog.hideLoader();
        Toast.makeText(resulthistory, "Check your internet connection", Toast.LENGTH_SHORT).show();

    }
}
