/*
 * Builds a multipart/form-data POST body by hand. Subclasses supply text fields through
 * getParams() and files through getFiles(). getBody writes each as a part opened by the instance's
 * boundary, then writes the closing boundary. The response is not parsed; it goes to the listener
 * as the raw NetworkResponse, with cache headers taken from it.
 */
package app.ui;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley POST with a multipart/form-data body: getParams() as text parts, getFiles() as file
 * parts. The listener gets the raw NetworkResponse.
 */
public class MultipartRequest extends Request<NetworkResponse> {
    /**
     * Fixed per instance, so the Content-Type header and the body always agree; for example,
     * "apiclient-" followed by the creation time in milliseconds.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();
    public final Response.Listener listener;

    public MultipartRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    /**
     * By default there are no file parts; subclasses override this and key each part by its form
     * field name.
     */
    public Map<String, FilePart> getFiles() {
        return new HashMap<>();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Map<String, String> params = getParams();
        // Volley's default getParams() returns null, in which case no text parts are written.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // For example, name "amount" with value "100" yields a boundary line, a
                // disposition line naming amount, an empty line, then 100 and CRLF.
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\n\r\n" + entry.getValue() + "\r\n");
            }
        }
        for (Map.Entry<String, FilePart> entry : getFiles().entrySet()) {
            FilePart part = entry.getValue();
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"; filename=\"" + part.fileName + "\"\r\nContent-Type: " + part.mimeType + "\r\n\r\n");
            // File bytes are copied raw, with no encoding; the CRLF written next ends the part
            // before the following boundary.
            out.write(part.data, 0, part.data.length);
            write(out, "\r\n");
        }
        // The closing boundary carries the trailing "--" that marks the end of the multipart body.
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // All boundary, header and text bytes are encoded as UTF-8.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The body is passed on as is, and caching follows the response headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
