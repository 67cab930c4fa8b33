/*
 * Robolectric tests for the wallet screens: the funds menu, deposits by UPI app, payment page or
 * manual slip, withdraw requests with their bank details, and coin transfer. Each test starts
 * logged in with a wallet of 1000 and drives the activities by clicking their views. It then
 * checks the intents they start, the dialogs and toasts they show, and the server state read back
 * through call. Results are awaited with waitFor rather than read at once. Tests that need saved
 * bank details call saveDetails before opening a withdraw screen, because the withdraw flow
 * otherwise ends at the details screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.manual_request;
import com.sara777.androidmatkaa.withdraw;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppLockApplication;

public class MoneyTest extends AppTest {
    @Before
    public void loggedIn() {
        logIn();
        // A wallet of 1000 is the base for the balance checks below: a 600 withdraw leaves 400, a
        // 300 transfer leaves 700, a 500 deposit gives 1500, and 5000 is over the balance.
        prefs().edit().putString("wallet", "1000").apply();
    }

    /**
     * Saves bank details through the same two server calls the app makes: an OTP request of type
     * withdraw, then the save that carries the OTP the test server holds for the account's mobile.
     * Tests that expect a withdraw to go through must run this first.
     */
    private void saveDetails() {
        call("send_otp", "type", "withdraw");
        call("withdraw_details_save", "otp", server.otp("9876543210"), "acno", "30012345678", "ifsc", "SBIN0001234", "name", "Ravi Kumar");
    }

    /**
     * Waits until the newest framework AlertDialog is showing and its message contains the text,
     * and returns that dialog so the caller can press a button. Passing the text as the assertion
     * message names the missing dialog on failure. Dialogs from the androidx library are not found
     * here, which is why one test reads ShadowDialog directly.
     */
    private static AlertDialog alertSaying(String text) {
        assertTrue(text, waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(text)));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Runs the opening steps every withdraw test shares. It accepts the bank-details check popup,
     * enters the amount, submits, and closes the rules alert with its positive button. The rules
     * alert shows even for an empty or too-large amount, so each caller then waits for the alert
     * that decides the outcome.
     */
    private static withdraw askWithdraw(String amount) {
        withdraw screen = launch(withdraw.class, null);
        assertTrue(waitFor(() -> dialogTexts().stream().anyMatch(t -> t.startsWith("Check your bank details"))));
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        popup.findViewById(R.id.accept).performClick();
        screen.amountInput.setText(amount);
        screen.findViewById(R.id.submit).performClick();
        alertSaying("Minimum withdraw is 500").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return screen;
    }

    @Test
    public void fundsOpensDepositWithdrawHistoriesAndDetails() {
        funds screen = launch(funds.class, null);
        // clickAll returns the screen names started by each click in turn, so the order of ids
        // must match the expected list.
        assertEquals(List.of("deposit_money", "withdraw"), clickAll(screen, R.id.deposit, R.id.withdraw));
        screen.findViewById(R.id.deposit_history).performClick();
        // Both history buttons are checked one at a time because each passes a type extra, and
        // clickAll returns only screen names.
        Intent history = nextStarted();
        assertEquals("transactions", screen(history));
        assertEquals("deposit", history.getStringExtra("type"));
        screen.findViewById(R.id.withdraw_history).performClick();
        Intent requests = nextStarted();
        assertEquals("WithdrawRequests", screen(requests));
        assertEquals("withdraw", requests.getStringExtra("type"));
        assertEquals(List.of("WithdrawDetails"), clickAll(screen, R.id.withdraw_details));
    }

    @Test
    public void depositHistoryListsThisAccountsDepositsWithStatusAndImage() {
        // Creates one pending manual deposit with an image name, so the history list has exactly
        // one row to show.
        call("manual_request", "amount", "500", "transaction_id", "UTR1", "note", "paid", "image", "7_slip.png");
        DepositHistory screen = launch(DepositHistory.class, null);
        assertTrue(waitFor(() -> count(screen, R.id.recyclerView) == 1));
        // The amount is shown with the rupee sign, and the status stays pending because nothing
        // approves the request.
        assertTrue(screenTexts(screen).containsAll(List.of("₹500", "UTR1", "pending")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void withdrawRequestsListsRequestsWithStatus() {
        saveDetails();
        // A 600 withdraw is over the 500 minimum and within the 1000 wallet, so the request is
        // stored as pending.
        call("withdraw", "amount", "600");
        WithdrawRequests screen = launch(WithdrawRequests.class, intent(WithdrawRequests.class, "type", "withdraw"));
        assertTrue(waitFor(() -> count(screen, R.id.recyclerView) == 1));
        assertTrue(screenTexts(screen).containsAll(List.of("600", "30012345678", "pending", "SBIN0001234")));
    }

    @Test
    public void bankHistoryBehindLockListsDetailsAndPendingRowShowsMessage() {
        saveDetails();
        // With the app lock on, the screen first shows a dialog. Closing it starts LockScreen, and
        // the list loads only after that screen returns RESULT_OK.
        AppLockApplication.locked = true;
        bank_history screen = launch(bank_history.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        Intent lock = shadowOf(screen).getNextStartedActivity();
        assertEquals("LockScreen", screen(lock));
        shadowOf(screen).receiveResult(lock, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> count(screen, R.id.recyclerView) == 1));
        assertTrue(screenTexts(screen).containsAll(List.of("30012345678", "PENDING")));
        // A pending row is drawn in orange (#FFA500), and clicking the row explains that the
        // details wait for approval.
        assertEquals(Color.parseColor("#FFA500"), screen.<TextView>findViewById(R.id.status).getCurrentTextColor());
        screen.findViewById(R.id.main_view).performClick();
        assertTrue(dialogTexts().contains("These details are pending approval"));
    }

    @Test
    public void manualDepositShowsUpiQrAndBankCopiesUpiAndGoesOnWithAmount() {
        manual_deposit screen = launch(manual_deposit.class, intent(manual_deposit.class, "amount", "500"));
        assertTrue(waitFor(() -> count(screen, R.id.recyclerView) == 1));
        assertTrue(screenTexts(screen).containsAll(List.of("payee@upi", "State Bank of India, A/C 30012345678, IFSC SBIN0001234")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.qr_view).getVisibility());
        // The QR image loads after the list, so its drawable is awaited separately rather than
        // checked right after the row appears.
        assertTrue(waitFor(() -> screen.<ImageView>findViewById(R.id.qr_image).getDrawable() != null));
        screen.findViewById(R.id.copy).performClick();
        // The copy button puts only the UPI id on the clipboard, not the bank line.
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("payee@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.submit).performClick();
        Intent next = nextStarted();
        assertEquals("manual_request", screen(next));
        assertEquals("500", next.getStringExtra("amount"));
    }

    @Test
    public void manualRequestSendsIdNoteAndScreenshotThenLeadsHome() throws Exception {
        manual_request screen = launch(manual_request.class, intent(manual_request.class, "amount", "500"));
        // Submitting with no transaction id is refused with a toast before any image is needed.
        screen.findViewById(R.id.submit).performClick();
        assertTrue(toastShown("Enter the transaction id"));
        ((EditText) screen.findViewById(R.id.transaction_id)).setText("UTR9");
        ((EditText) screen.findViewById(R.id.note)).setText("paid by upi");
        screen.findViewById(R.id.screenshot).performClick();
        // The screenshot button starts a picker, which the test answers by hand with a file Uri.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        File slip = new File(screen.getCacheDir(), "slip.png");
        // Fills the picked file with a real PNG downloaded from the test server, so the screen
        // reads valid image bytes.
        Files.write(slip.toPath(), new URL(server.url() + "/storage/qr_manual.png").openStream().readAllBytes());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(slip)));
        // The screen sets imagePath only after it has handled the picked file, so submitting
        // earlier would send no screenshot.
        assertTrue(waitFor(() -> screen.imagePath != null));
        screen.findViewById(R.id.submit).performClick();
        AlertDialog done = alertSaying("Deposit request submitted");
        assertTrue(call("deposit_history").contains("\"note\":\"paid by upi\""));
        // The server stores the screenshot under a new name of digits followed by _image.png, not
        // under slip.png.
        assertTrue(call("deposit_history").matches(".*\"image\":\"\\d+_image.png\".*"));
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("MainActivity", screen(nextStarted()));
        DepositHistory history = launch(DepositHistory.class, null);
        // Opening the history afterwards shows that the stored screenshot can be fetched and drawn
        // as an image.
        assertTrue(waitFor(() -> history.<ImageView>findViewById(R.id.image) != null && history.<ImageView>findViewById(R.id.image).getDrawable() != null));
    }

    @Test
    public void withdrawShowsRulesAndAcceptSendsTheRequest() {
        saveDetails();
        withdraw screen = askWithdraw("600");
        // The negative button of the success alert closes the screen. The wallet preference
        // already shows 1000 − 600 = 400 at that point.
        alertSaying("Withdraw request submitted").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("400", prefs().getString("wallet", null));
        assertTrue(waitFor(screen::isFinishing));
    }

    @Test
    public void withdrawWithoutDetailsLeadsToWithdrawDetails() {
        // No saveDetails here, so after the rules alert the screen asks for withdraw details, and
        // its positive button opens WithdrawDetails.
        askWithdraw("600");
        alertSaying("Update your withdraw details first").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("WithdrawDetails", screen(nextStarted()));
    }

    @Test
    public void withdrawRefusesEmptyAmountAndTooLowBalance() {
        saveDetails();
        // An empty amount fails validation, and 5000 is more than the 1000 wallet. Both are
        // reached only after the rules alert.
        askWithdraw("");
        alertSaying("Enter a valid amount").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        askWithdraw("5000");
        alertSaying("Insufficient wallet balance");
    }

    /**
     * Submits the details form, then types into the OTP dialog's EditText and confirms it. A null
     * otp means the test server's real code for the account's mobile, and any other value is sent
     * as given.
     */
    private static void enterOtp(WithdrawDetails screen, String otp) {
        screen.findViewById(R.id.submit).performClick();
        AlertDialog dialog = alertSaying("Enter the OTP sent to your mobile");
        ((EditText) shadowOf(dialog).getView()).setText(otp == null ? server.otp("9876543210") : otp);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void withdrawDetailsFindsBankAndSavesWithOtpAndQrImage() {
        WithdrawDetails screen = launch(WithdrawDetails.class, null);
        // With nothing saved, the account number field reads NOT UPDATED once loading is done.
        assertTrue(waitFor(() -> "NOT UPDATED".equals(screen.accountNumberText.getText().toString())));
        type(screen, R.id.ifsc_input, "SBIN0001234");
        // find_bank looks up the bank name from the typed IFSC and fills bankInput, which is
        // awaited.
        screen.findViewById(R.id.find_bank).performClick();
        assertTrue(waitFor(() -> "State Bank of India".equals(screen.bankInput.getText().toString())));
        type(screen, R.id.name_input, "Ravi Kumar");
        type(screen, R.id.acno_input, "30012345678");
        Uri qr = Uri.parse("content://gallery/qr.png");
        // Registers three bytes behind a content Uri so the screen can open the picked QR through
        // its ContentResolver. The bytes need not be a valid image for the upload.
        shadowOf(screen.getContentResolver()).registerInputStream(qr, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        screen.findViewById(R.id.pick_qr).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(qr));
        enterOtp(screen, null);
        assertTrue(waitFor(() -> dialogTexts().contains("Withdraw details updated")));
        String saved = call("withdraw_details");
        // The saved record keeps the account number and a QR file name ending in _qr.png, which
        // shows the picked image was uploaded.
        assertTrue(saved, saved.contains("\"acno\":\"30012345678\"") && saved.contains("_qr.png\""));
    }

    @Test
    public void withdrawDetailsShowsSavedDetailsAndWrongOtpInErrorDialog() {
        saveDetails();
        WithdrawDetails screen = launch(WithdrawDetails.class, null);
        assertTrue(waitFor(() -> screenTexts(screen).containsAll(List.of("30012345678", "SBIN0001234", "Ravi Kumar"))));
        // The OTP x is rejected, and the error shows in a dialog rather than as a field error.
        enterOtp(screen, "x");
        assertTrue(waitFor(() -> dialogTexts().contains("Invalid OTP")));
        assertEquals(List.of("bank_history"), clickAll(screen, R.id.history));
    }

    /**
     * Builds the deposit screen through an ActivityController rather than launch, so tests can
     * later pause and resume the same instance. The intro alert is dismissed before typing the
     * amount and clicking the chosen button.
     */
    private static ActivityController<deposit_money> depositWith(String amount, int button) {
        ActivityController<deposit_money> controller = Robolectric.buildActivity(deposit_money.class).setup();
        deposit_money screen = controller.get();
        alertSaying("Deposits above 100 are added as soon as the payment is received.").dismiss();
        type(screen, R.id.amount, amount);
        screen.findViewById(button).performClick();
        return controller;
    }

    /**
     * Pausing and resuming stands in for returning from the payment app or page. The tests expect
     * the screen to check the payment on resume and then either report it unpaid or go home.
     */
    private static void backFromPayment(ActivityController<deposit_money> controller) {
        controller.pause().resume();
    }

    @Test
    public void depositChipsFillAmountAndManualOpensManualDeposit() {
        // An empty amount plus the 1000 chip shows that the chip alone fills the amount field.
        deposit_money screen = depositWith("", R.id.amount_1000).get();
        assertEquals("1000", screen.<EditText>findViewById(R.id.amount).getText().toString());
        screen.findViewById(R.id.manual).performClick();
        Intent next = nextStarted();
        assertEquals("manual_deposit", screen(next));
        assertEquals("1000", next.getStringExtra("amount"));
        assertEquals(List.of("DepositHistory"), clickAll(screen, R.id.history));
    }

    /** Installs an app that takes upi: links. */
    private static void upiApp(String pkg) throws Exception {
        // The activity name is made from the package name plus .Pay. It only has to exist so the
        // package manager can resolve it.
        ComponentName app = new ComponentName(pkg, pkg + ".Pay");
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        // Matching VIEW intents with the upi scheme in the default category lets a upi: link
        // resolve to this package.
        upi.addDataScheme("upi");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(app, upi);
    }

    @Test
    public void upiAppPaymentCreditsTheWalletOnlyOncePaid() throws Exception {
        upiApp("net.one97.paytm");
        ActivityController<deposit_money> controller = depositWith("500", R.id.upi);
        Intent pay = nextStarted();
        assertEquals("net.one97.paytm", pay.getPackage());
        // The payment link carries the amount in its am query parameter.
        assertEquals("500", pay.getData().getQueryParameter("am"));
        backFromPayment(controller);
        // The first return comes before the server marks the payment paid, so the screen reports
        // the payment id as not received and the wallet is not credited.
        assertTrue(waitFor(() -> dialogTexts().contains("We have not received payment " + controller.get().paymentId + " yet")));
        assertTrue(server.markPaid(controller.get().paymentId));
        backFromPayment(controller);
        assertEquals("MainActivity", screen(nextStarted()));
        assertEquals("Coins added to wallet", ShadowToast.getTextOfLatestToast());
        // After markPaid and a second return, the wallet on the server is 1000 + 500 = 1500.
        assertTrue(call("home").contains("\"wallet\":\"1500\""));
    }

    @Test
    public void upiPaymentWithoutPaytmOffersTheOtherUpiApps() throws Exception {
        // Only a different UPI package is installed, so the screen cannot aim the intent at the
        // package checked in the test above.
        upiApp("com.phonepe.app");
        ComponentName system = new ComponentName("android", "android.Chooser");
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a system activity for ACTION_CHOOSER so the chooser intent the screen starts
        // resolves.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(system);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(system, choose);
        depositWith("500", R.id.upi);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped intent has no package, which leaves the choice to any installed UPI app.
        assertEquals(null, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getPackage());
    }

    @Test
    public void gatewayOpensThePaymentPageAndHomeOncePaid() {
        ActivityController<deposit_money> controller = depositWith("1000", R.id.gateway);
        Intent page = nextStarted();
        // The payment page URL is the server address with /pay/ and the payment id the screen
        // created.
        assertEquals(server.url() + "/pay/" + controller.get().paymentId, page.getDataString());
        server.markPaid(controller.get().paymentId);
        backFromPayment(controller);
        assertEquals("MainActivity", screen(nextStarted()));
        assertEquals("Coins added to wallet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void depositPopupLeavesOrGoesHomeAndPendingPaymentGoesHome() {
        // Runs once for each of the negative and neutral buttons of the intro alert. Both close
        // the deposit screen.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            deposit_money screen = launch(deposit_money.class, null);
            alertSaying("Deposits above 100").getButton(button).performClick();
            assertTrue(waitFor(screen::isFinishing));
        }
        // After both runs, the next started screen is MainActivity.
        assertEquals("MainActivity", screen(nextStarted()));
        ActivityController<deposit_money> controller = depositWith("1000", R.id.gateway);
        nextStarted();
        backFromPayment(controller);
        // This pending-payment dialog is an androidx AlertDialog, so alertSaying cannot find it.
        // It is read from ShadowDialog and cast, and its negative button goes home and closes the
        // screen.
        assertTrue(waitFor(() -> dialogTexts().contains("We have not received payment " + controller.get().paymentId + " yet")));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("MainActivity", screen(nextStarted()));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void depositBelowTheMinimumShowsTheServersMessage() {
        depositWith("50", R.id.gateway);
        // 50 is below the 100 minimum, so the server's error is shown word for word as a bullet
        // line ending in a newline.
        assertTrue(waitFor(() -> dialogTexts().contains("• Enter amount between 100 and 50000\n")));
    }

    @Test
    public void transferCoinBehindLockSendsCoinsToAnotherAccount() {
        AppLockApplication.locked = true;
        TransferCoin screen = launch(TransferCoin.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        Intent lock = shadowOf(screen).getNextStartedActivity();
        assertEquals("LockScreen", screen(lock));
        shadowOf(screen).receiveResult(lock, Activity.RESULT_OK, new Intent());
        // After the lock screen returns RESULT_OK the transfer screen stays open for input.
        assertFalse(screen.isFinishing());
        type(screen, R.id.mobile, "9123456780");
        type(screen, R.id.amount, "300");
        screen.findViewById(R.id.submit).performClick();
        alertSaying("Transferred 300 to Admin").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wallet preference drops from 1000 to 700 once the transfer succeeds.
        assertEquals("700", prefs().getString("wallet", null));
        assertTrue(waitFor(screen::isFinishing));
    }

    @Test
    public void transferCoinRefusesUnknownMobileAndTooLargeAmount() {
        TransferCoin screen = launch(TransferCoin.class, null);
        type(screen, R.id.mobile, "9000000001");
        type(screen, R.id.amount, "100");
        screen.findViewById(R.id.submit).performClick();
        // Both refusals come from the server and are shown as bullet lines. The second one uses a
        // known mobile so that only the 5000 amount is over the balance.
        assertTrue(waitFor(() -> dialogTexts().contains("• No account with this mobile number\n")));
        type(screen, R.id.mobile, "9123456780");
        type(screen, R.id.amount, "5000");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("• Insufficient wallet balance\n")));
    }
}
