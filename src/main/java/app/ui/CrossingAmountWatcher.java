package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.sara777.androidmatkaa.crossing;

/**
 * Keeps the crossing screen's total in step with the amount typed.
 */
public final class CrossingAmountWatcher implements TextWatcher {

    public final crossing crossing;

    public CrossingAmountWatcher(crossing crossing) {
        this.crossing = crossing;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        crossing target = crossing;
        // An empty amount clears the total instead of showing zero.
        if (editable == null || editable.length() <= 0) {
            target.totalView.setText("");
            return;
        }
        // With no chosen digits the total is cleared. With digits "123" and amount 10 the total is
        // 10 * 3 * 3 = 90.
        String str = target.digits;
        if (str == null || str.length() <= 0) {
            target.totalView.setText("");
        } else {
            // Every digit is crossed with every digit, so the amount counts length squared times.
            try {
                target.totalView.setText("" + Math.multiplyExact(Long.parseLong(editable.toString()), (long) target.digits.length() * target.digits.length()));
            } catch (NumberFormatException | ArithmeticException e) {
                // An amount beyond a long, or a total beyond it, has no total to show.
                target.totalView.setText("");
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
