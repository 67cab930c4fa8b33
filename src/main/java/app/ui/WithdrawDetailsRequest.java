/*
 * Multipart request that submits the WithdrawDetails form. getParams gathers the stored session,
 * the nine bank and wallet inputs under their form keys, the OTP given at construction and a fixed
 * mode of "bank". getFiles adds the QR image only when the activity holds its bytes.
 */
package app.ui;

import com.sara777.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawDetailsRequest extends MultipartRequest {
    public final WithdrawDetails activity;
    public final String otp;

    public WithdrawDetailsRequest(WithdrawDetails withdrawDetails, String string, WithdrawResponseHandler responseListener, WithdrawDetailsErrorListener errorListener, String string2) {
        super(string, responseListener, errorListener);
        this.activity = withdrawDetails;
        this.otp = string2;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        WithdrawDetails withdrawDetails = this.activity;
        // The session comes from the activity's own preferences field and is null if none is
        // stored.
        hashMap.put("session", withdrawDetails.preferences.getString("session", null));
        // Each input goes to the same helper together with the map and its form key: ifsc, name,
        // acno, bank, branch, paytm, phonepe, gpay and upi.
        androidx.activity.j_2.v(withdrawDetails.ifscInput, hashMap, "ifsc");
        androidx.activity.j_2.v(withdrawDetails.nameInput, hashMap, "name");
        androidx.activity.j_2.v(withdrawDetails.accountNumberInput, hashMap, "acno");
        androidx.activity.j_2.v(withdrawDetails.bankInput, hashMap, "bank");
        androidx.activity.j_2.v(withdrawDetails.branchInput, hashMap, "branch");
        androidx.activity.j_2.v(withdrawDetails.paytmInput, hashMap, "paytm");
        androidx.activity.j_2.v(withdrawDetails.phonepeInput, hashMap, "phonepe");
        androidx.activity.j_2.v(withdrawDetails.gpayInput, hashMap, "gpay");
        androidx.activity.j_2.v(withdrawDetails.upiInput, hashMap, "upi");
        hashMap.put("otp", this.otp);
        hashMap.put("mode", "bank");
        return hashMap;
    }

    @Override
    public final Map<String, FilePart> getFiles() {
        HashMap<String, FilePart> map = new HashMap<>();
        WithdrawDetails withdrawDetails = this.activity;
        byte[] byArray = withdrawDetails.qrImageBytes;
        // With no QR bytes the file map is empty, and the request carries form fields only.
        if (byArray != null) {
            map.put("qr_code_image", new FilePart(withdrawDetails.qrImageName, byArray, withdrawDetails.qrImageType));
        }
        return map;
    }
}
