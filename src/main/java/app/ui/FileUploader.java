/*
 * Uploads one file, chosen by Uri, to the chat_upload endpoint as a multipart request, with a
 * progress dialog on screen meanwhile. upload reads the whole file into fileBytes and works out a
 * MIME type. For audio or video it also fills duration, and for video other than video/3gpp it
 * fills thumbnailUri from a frame. The request's getFiles and getParams read these fields when
 * Volley builds the body, so they must be set before the request is queued. UploadResponseListener
 * and ErrorCallback are given the progress dialog, and the result goes to the caller's
 * ResultCallback.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.handlers.ErrorCallback;
import app.upload.UploadResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class FileUploader {

    public final Context context;

    /**
     * Whole contents of the most recent file, read into memory by upload and sent as the "file"
     * part.
     */
    public byte[] fileBytes = null;

    public final HashMap extraParams = new HashMap();

    public String duration = "";

    /**
     * Set only for video that is not video/3gpp. For other types it keeps whatever an earlier
     * upload on this instance left, possibly null, and getFiles sends it whenever it is non-null.
     */
    public Uri thumbnailUri;

    public FileUploader(Context context) {
        this.context = context;
    }

    public final void upload(Uri uri, ResultCallback callback) {
        Context context = this.context;
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading, Please wait...");
        progressDialog.show();

        // A content: Uri asks the ContentResolver. Any other scheme guesses from the file
        // extension: ".../clip.MP4" gives "mp4", which maps to "video/mp4". Unknown types fall
        // back to application/octet-stream.
        String type = uri.getScheme().equals("content") ? context.getContentResolver().getType(uri) : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
        String mimeType = type == null ? "application/octet-stream" : type;
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = openInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            openInputStream.close();
            this.fileBytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // An unreadable Uri becomes an unchecked exception here. The progress dialog is
            // already showing at this point, and no request is sent.
            throw new RuntimeException(e);
        }
        // For media with no readable duration, duration keeps the initial empty
        // string.
        if (mimeType.startsWith("audio/") || mimeType.startsWith("video/")) {
            HashMap hashMap = new HashMap();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                try {
                    String durationText = retriever.extractMetadata(9);
                    if (durationText != null) {
                        long parseLong = Long.parseLong(durationText);
                        // Values from 1 to 999 are scaled by ten before formatting, so a reported
                        // 450 becomes 4500 milliseconds. 0 and values of 1000 or more pass
                        // unchanged.
                        if (parseLong > 0 && parseLong < 1000) {
                            parseLong *= 10;
                        }
                        hashMap.put("duration", MediaUtils.formatMillis(parseLong));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // getFiles groups video/3gpp with audio, so no frame is taken for it.
                if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                    // Asks for a frame near the one-second mark (the time is in microseconds). A
                    // null frame just means no thumbnail.
                    Bitmap frameAtTime = retriever.getFrameAtTime(1000000L, 2);
                    if (frameAtTime != null) {
                        hashMap.put("thumbnail", MediaUtils.saveThumbnail(context, frameAtTime));
                        frameAtTime.recycle();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // release runs even when reading the metadata failed, so the retriever is freed on
                // every path.
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.duration = (String) hashMap.getOrDefault("duration", "");
            if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                this.thumbnailUri = (Uri) hashMap.get("thumbnail");
            }
        }

        Log.e("thumbnailPath", "ext is - " + this.thumbnailUri);
        this.extraParams.put("duration", this.duration);

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // The URL is built from AppUtils.API_BASE_URL and "chat_upload". The anonymous subclass
        // supplies the file parts and form fields.
        Request request = new MultipartRequest(
            s.g_2.b(new StringBuilder(), AppUtils.API_BASE_URL, "chat_upload"),
            new UploadResponseListener(this, progressDialog, callback, 4),
            new ErrorCallback(18, progressDialog)
        ) {
            @Override
            public final Map<String, FilePart> getFiles() {
                HashMap<String, FilePart> hashMap = new HashMap<>();
                Log.e("fileExtension", "ext is - " + mimeType);
                StringBuilder sb;
                // substring(6) drops the six-character prefix such as "image/". So "image/png"
                // gives "image.png", "audio/mpeg" gives "audio.mpeg" and "video/3gpp" gives
                // "audio.3gpp".
                if (mimeType.startsWith("image/")) {
                    sb = new StringBuilder();
                    sb.append("image.");
                    sb.append(mimeType.substring(6));
                } else if (mimeType.startsWith("audio/") || mimeType.equals("video/3gpp")) {
                    sb = new StringBuilder("audio.");
                    sb.append(mimeType.substring(6));
                } else if (mimeType.startsWith("video/")) {
                    sb = new StringBuilder("video.");
                    sb.append(mimeType.substring(6));
                } else {
                    // Other types keep the full MIME string, for example "file.application/pdf".
                    sb = new StringBuilder("file.");
                    sb.append(mimeType);
                }
                String fileName = sb.toString();
                Uri uri = FileUploader.this.thumbnailUri;
                if (uri != null && !uri.equals("")) {
                    try {
                        InputStream openInputStream = FileUploader.this.context.getContentResolver().openInputStream(FileUploader.this.thumbnailUri);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = openInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        openInputStream.close();
                        // The thumbnail part gets a name stamped with the current time and is
                        // always labelled image/jpeg.
                        hashMap.put("thumbnail", new FilePart("thumb_" + System.currentTimeMillis() + ".jpg", byteArrayOutputStream.toByteArray(), "image/jpeg"));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                // The main part always goes under the key "file" and carries the detected MIME
                // type.
                hashMap.put("file", new FilePart(fileName, FileUploader.this.fileBytes, mimeType));
                return hashMap;
            }

            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                FileUploader fileUploader = FileUploader.this;
                // The session token comes from "appkeys" and is null when none was saved.
                hashMap.put("session", fileUploader.context.getSharedPreferences("appkeys", 0).getString("session", null));
                // This is the same duration as in extraParams. It is empty for media that has
                // no duration.
                hashMap.put("duration", fileUploader.duration);
                return hashMap;
            }
        };
        // Five-minute timeout for large uploads
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
        requestQueue.add(request);
    }
}
