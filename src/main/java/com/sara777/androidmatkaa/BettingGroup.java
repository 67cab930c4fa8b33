package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.TextView;
import com.keshav.R;

public class BettingGroup extends BaseActivity {
    public String numbersText;
    public ArrayList<String> selectedNumbers;
    public ArrayList<String> selectedAmounts;
    public String gameType;
    public String gameName;
    public String marketName;

    public static final class ConfirmListener {
        public final BettingGroup outer;

        public ConfirmListener(BettingGroup outer) {
            this.outer = outer;
        }
    }
    public void onResultOk() {
        recreate();
    }
    public TextView firstTab;
    public TextView secondTab;
    public TextView primaryOption;
    public TextView secondaryOption;
    public TextView primaryAltOption;
    public TextView secondaryAltOption;

    public void selectTab(TextView tab) {
        highlight(tab, tab == firstTab ? secondTab : firstTab);
    }

    public void selectOption(TextView option) {
        if (option == primaryOption || option == secondaryOption) {
            highlight(option, option == primaryOption ? secondaryOption : primaryOption);
        } else {
            highlight(option, option == primaryAltOption ? secondaryAltOption : primaryAltOption);
        }
    }

    private void highlight(TextView on, TextView off) {
        on.setTextColor(getResources().getColor(R.color.accent));
        on.setBackground(getResources().getDrawable(R.drawable.login_button_round));
        off.setTextColor(getResources().getColor(R.color.md_white_1000));
        off.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
    }
}
