/*
 * Handles a date picked on the ResultHistory screen. It formats the date as year-month-day, stores
 * it on the screen, shows it in the date text and then reloads the results for that date.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.sara777.androidmatkaa.ResultHistory;

import java.util.Calendar;

public final class ResultHistoryDateListener implements DatePickerDialog.OnDateSetListener {
    public final ResultHistory resultHistory;

    public ResultHistoryDateListener(ResultHistory resultHistory) {
        this.resultHistory = resultHistory;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar.getInstance().set(year, month, day);
        // Month is zero-based; month and day are padded to two digits
        String monthText = "" + (month + 1);
        String paddedMonth = month < 9 ? androidx.activity.s_2.j("0", monthText) : monthText;
        String dayText = "" + day;
        // The result is assigned to selectedDate and the local date in one step, so both hold the
        // same text. Days below 10 take the zero-prefix branch.
        String date = resultHistory.selectedDate = year + "-" + paddedMonth + "-" + (day < 10 ? androidx.activity.j_2.n("0", day) : dayText);
        resultHistory.dateText.setText(date);
        Log.e("dateOpen", resultHistory.selectedDate);
        // fetchResults runs only after selectedDate is set, so the reload uses the newly picked
        // date.
        resultHistory.fetchResults();
    }
}
