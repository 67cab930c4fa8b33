/*
 * Intercepts downloads started in the WebView screen. A data: URL has its UTF-8 bytes hex-encoded
 * and is opened with a VIEW intent on API_BASE_URL plus "img_download.php?base64=". Two fixed
 * marker URLs instead end the payment flow by opening TransactionUpdate, with type "fail" or
 * "success", and then finishing the screen. Any other URL is ignored.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import com.sara777.androidmatkaa.TransactionUpdate;
import com.sara777.androidmatkaa.WebViewScreen;

import java.io.UnsupportedEncodingException;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewScreen webView;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int state = WebViewScreen.state;
        WebViewScreen webViewScreen = this.webView;
        Log.e("url", url);
        if (url.startsWith("data:")) {
            byte[] bytes;
            try {
                bytes = url.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8 support, so getBytes with that name does not throw
                // UnsupportedEncodingException in practice.
                throw new RuntimeException(e);
            }
            // Data URLs are hex-encoded and opened through the server's download page
            StringBuilder sb = new StringBuilder();
            int length = bytes.length;
            for (int i2 = 0; i2 < length; i2++) {
                // Each byte becomes two uppercase hex digits; for example, "da" gives bytes 0x64
                // and 0x61 and appends "6461". A negative byte is formatted as unsigned, so it
                // also gives two digits, such as "C3", and the query is twice the URL's byte
                // length.
                sb.append(String.format("%02X", Byte.valueOf(bytes[i2])));
            }
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse(AppUtils.API_BASE_URL + "img_download.php?base64=" + sb.toString()));
            webViewScreen.startActivity(intent2);
            return;
        }
        if (url.equals("https://failed.com/")) {
            // FLAG_ACTIVITY_NEW_TASK (268435456) is set, and finish follows startActivity so the
            // WebView screen leaves the back stack once the result screen opens.
            Intent intentPutExtra = new Intent(webViewScreen, (Class<?>) TransactionUpdate.class).setFlags(268435456).putExtra("type", "fail");
            webViewScreen.startActivity(intentPutExtra);
            webViewScreen.finish();
        } else {
            if (!url.equals("https://success.com/")) {
                return;
            }
            Intent intent = new Intent(webViewScreen, (Class<?>) TransactionUpdate.class).setFlags(268435456);
            webViewScreen.startActivity(intent.putExtra("type", "success"));
            webViewScreen.finish();
        }
    }

    public WebViewDownloadListener(WebViewScreen webView) {
        this.webView = webView;
    }
}
