/*
 * Handles clicks on the bulk betting screen, with one instance per button and the action code
 * fixed at construction. Code 0 calls selectGameType("6"), and any code above 2 calls
 * selectGameType("3"). Codes 1 and 2 set betMode to 0 or 1, empty the parallel numbers, amounts
 * and types lists, and blank the ten digit inputs. They also refresh the count and total labels
 * and swap the highlighted style between the open and close buttons. The listener writes straight
 * into the activity's public fields, so it must be built with the activity whose views it changes.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.main_bulk;

import java.util.ArrayList;

public final class BulkBetClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 each pick their own branch; every other value falls through to
     * default.
     */
    public final int action;
    public final main_bulk activity;

    public BulkBetClickListener(main_bulk main_bulk, int i) {
        this.action = i;
        this.activity = main_bulk;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = 0;
        main_bulk main_bulk = this.activity;
        switch (i) {
            case 0:
                int i4 = main_bulk.state;
                main_bulk.selectGameType("6");
                return;
            // Open mode: the open button gets the accent color on the rounded background, and the
            // close button turns white on gray.
            case 1:
                main_bulk.betMode = 0;
                ArrayList arrayList = main_bulk.numbers;
                arrayList.clear();
                ArrayList arrayList2 = main_bulk.amounts;
                arrayList2.clear();
                ArrayList arrayList3 = main_bulk.types;
                arrayList3.clear();
                main_bulk.digitInput0.setText("");
                main_bulk.digitInput1.setText("");
                main_bulk.digitInput2.setText("");
                main_bulk.digitInput3.setText("");
                main_bulk.digitInput4.setText("");
                main_bulk.digitInput5.setText("");
                main_bulk.digitInput6.setText("");
                main_bulk.digitInput7.setText("");
                main_bulk.digitInput8.setText("");
                main_bulk.digitInput9.setText("");
                TextView textView = main_bulk.countView;
                // countView is refreshed through s_2.r, which is given the numbers list that was
                // just emptied.
                androidx.activity.s_2.r(arrayList, new StringBuilder(), "", textView);
                main_bulk.totalAmount = 0;
                // Amounts are stored as Strings and parsed with Integer.parseInt. The list was
                // cleared above, so totalAmount ends at 0 here.
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    main_bulk.totalAmount += Integer.parseInt((String) arrayList2.get(i3));
                }
                TextView textView2 = main_bulk.totalView;
                androidx.activity.j_2.y(new StringBuilder(), main_bulk.totalAmount, "", textView2);
                main_bulk.openButton.setTextColor(main_bulk.getResources().getColor(R.color.accent));
                main_bulk.openButton.setBackground(main_bulk.getResources().getDrawable(R.drawable.login_button_round));
                main_bulk.closeButton.setTextColor(main_bulk.getResources().getColor(R.color.md_white_1000));
                main_bulk.closeButton.setBackground(main_bulk.getResources().getDrawable(R.drawable.button_gray_round));
                // When openStatus is anything but "1", the same reset runs a second time before
                // returning. With "1", the method returns after the first reset.
                if (!main_bulk.openStatus.equals("1")) {
                    arrayList.clear();
                    arrayList2.clear();
                    arrayList3.clear();
                    main_bulk.digitInput0.setText("");
                    main_bulk.digitInput1.setText("");
                    main_bulk.digitInput2.setText("");
                    main_bulk.digitInput3.setText("");
                    main_bulk.digitInput4.setText("");
                    main_bulk.digitInput5.setText("");
                    main_bulk.digitInput6.setText("");
                    main_bulk.digitInput7.setText("");
                    main_bulk.digitInput8.setText("");
                    main_bulk.digitInput9.setText("");
                    TextView textView3 = main_bulk.countView;
                    androidx.activity.s_2.r(arrayList, new StringBuilder(), "", textView3);
                    main_bulk.totalAmount = 0;
                    while (i2 < arrayList2.size()) {
                        main_bulk.totalAmount += Integer.parseInt((String) arrayList2.get(i2));
                        i2++;
                    }
                    TextView textView4 = main_bulk.totalView;
                    androidx.activity.j_2.y(new StringBuilder(), main_bulk.totalAmount, "", textView4);
                    return;
                }
                return;
            // Close mode: betMode is 1 and the button highlighting is the reverse of case 1. This
            // branch has no openStatus check.
            case 2:
                main_bulk.betMode = 1;
                ArrayList arrayList4 = main_bulk.numbers;
                arrayList4.clear();
                ArrayList arrayList5 = main_bulk.amounts;
                arrayList5.clear();
                main_bulk.types.clear();
                main_bulk.digitInput0.setText("");
                main_bulk.digitInput1.setText("");
                main_bulk.digitInput2.setText("");
                main_bulk.digitInput3.setText("");
                main_bulk.digitInput4.setText("");
                main_bulk.digitInput5.setText("");
                main_bulk.digitInput6.setText("");
                main_bulk.digitInput7.setText("");
                main_bulk.digitInput8.setText("");
                main_bulk.digitInput9.setText("");
                main_bulk.closeButton.setTextColor(main_bulk.getResources().getColor(R.color.accent));
                main_bulk.closeButton.setBackground(main_bulk.getResources().getDrawable(R.drawable.login_button_round));
                main_bulk.openButton.setTextColor(main_bulk.getResources().getColor(R.color.md_white_1000));
                main_bulk.openButton.setBackground(main_bulk.getResources().getDrawable(R.drawable.button_gray_round));
                TextView textView5 = main_bulk.countView;
                androidx.activity.s_2.r(arrayList4, new StringBuilder(), "", textView5);
                main_bulk.totalAmount = 0;
                // i2 is still 0 from its declaration, so this loop walks the whole amounts list,
                // which is now empty.
                while (i2 < arrayList5.size()) {
                    main_bulk.totalAmount += Integer.parseInt((String) arrayList5.get(i2));
                    i2++;
                }
                TextView textView6 = main_bulk.totalView;
                androidx.activity.j_2.y(new StringBuilder(), main_bulk.totalAmount, "", textView6);
                return;
            // Any action code other than 0, 1 or 2 selects game type "3".
            default:
                int i5 = main_bulk.state;
                main_bulk.selectGameType("3");
                return;
        }
    }
}
