/*
 * Two static helpers: one formats a millisecond count as minutes and seconds, and the other writes
 * a bitmap as a JPEG into app-private storage and returns its file Uri.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public final class MediaUtils {
    public static String formatMillis(long millis) {
        Log.e("milliseconds", " is " + millis);
        long totalSeconds = millis / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        // Example: 125000 ms gives 125 s, which is 2 min 5 s, shown as "02:05"; minutes have no
        // cap, so 6000000 ms gives "100:00".
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static Uri saveThumbnail(Context context, Bitmap bitmap) {
        String fileName = "thumb_" + System.currentTimeMillis() + ".jpg";
        File file = new File(context.getFilesDir(), fileName);
        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                return Uri.fromFile(file);
            }
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            // On a write failure the caller gets null instead of a Uri.
            return null;
        }
    }
}
