/*
 * Finishes a chat upload: it dismisses the progress dialog, decodes the raw NetworkResponse bytes
 * and passes the text, together with the uploader's extraParams, to a ResultCallback.
 */
package app.upload;

import android.app.ProgressDialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.ui.FileUploader;
import app.ui.ResultCallback;

/** Volley listener of the chat upload: closes the progress dialog and hands the reply on. */
public final class UploadResponseListener implements Response.Listener {
    public final FileUploader uploader;
    public final ProgressDialog progressDialog;
    public final ResultCallback callback;
    public final int kind;

    public UploadResponseListener(FileUploader uploader, ProgressDialog progressDialog, ResultCallback callback, int kind) {
        this.uploader = uploader;
        this.progressDialog = progressDialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        progressDialog.dismiss();
        // The response object is cast to NetworkResponse. new String(byte[]) decodes with the
        // platform default charset, which is UTF-8 on Android.
        callback.onResult(new String(((NetworkResponse) response).data), uploader.extraParams);
    }
}
