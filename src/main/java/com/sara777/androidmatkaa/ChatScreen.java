/*
 * An activity for one conversation. loadChat fetches it, showChat rebuilds the text lines and the
 * photo and audio lists, and send posts either a typed message or a file reference and then
 * reloads. An attachment goes from the GetContent picker to upload, which sends it through
 * FileUploader and then passes the returned metadata to send. chatId is shared across all of
 * these: it may start as null and is overwritten from each chat response, and send reads it.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.click.ClickHandler;
import app.listeners.ErrorListener;
import app.listeners.SuccessListener;
import app.ui.AppUtils;
import app.ui.AudioPlayerAdapter;
import app.ui.BaseActivity;
import app.ui.ChatSessionRequest;
import app.ui.FileUploader;
import app.ui.PhotoAdapter;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatScreen extends BaseActivity {
    /**
     * Taken from the "chat_id" extra; it may be null until showChat stores the server's id.
     */
    public String chatId;
    public LinearLayout messagesView;
    public RecyclerView photosList;
    public RecyclerView audiosList;
    public EditText messageInput;
    public ActivityResultLauncher<String> filePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_screen);
        chatId = getIntent().getStringExtra("chat_id");
        messagesView = findViewById(R.id.messages);
        photosList = findViewById(R.id.photos);
        // Photos are shown three to a row, and audio items one per row.
        photosList.setLayoutManager(new GridLayoutManager(this, 3));
        audiosList = findViewById(R.id.audios);
        audiosList.setLayoutManager(new GridLayoutManager(this, 1));
        messageInput = findViewById(R.id.message);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(5, this));
        findViewById(R.id.send).setOnClickListener(v -> send("message", messageInput.getText().toString()));
        // Registered in onCreate; the picked Uri (null if the user cancels) goes to upload.
        filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::upload);
        findViewById(R.id.attach).setOnClickListener(v -> filePicker.launch("*/*"));
        loadChat();
    }

    public void loadChat() {
        // Without a chatId no query is added; with chatId "42" the URL ends in "chat?chat_id=42".
        Volley.newRequestQueue(this).add(new ChatSessionRequest(this, AppUtils.API_BASE_URL + "chat" + (chatId == null ? "" : "?chat_id=" + chatId),
                new SuccessListener(this, 11, null), new ErrorListener(this, 11, null)));
    }

    /**
     * Throws JSONException if any of the keys it reads is missing, because getString and
     * getJSONArray throw rather than return a default.
     */
    public void showChat(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        if (json.has("error")) {
            AppUtils.showErrorDialog(this, json);
            return;
        }
        // Later sends target whatever chat the server returned here.
        chatId = json.getString("chat_id");
        ((TextView) findViewById(R.id.name)).setText(json.getString("name"));
        // Old lines are removed first, so a reload after sending does not duplicate messages.
        messagesView.removeAllViews();
        ArrayList<PhotoAdapter.Photo> photos = new ArrayList<>();
        ArrayList<String> audios = new ArrayList<>();
        JSONArray data = json.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject message = data.getJSONObject(i);
            TextView line = new TextView(this);
            line.setTextColor(getColor(R.color.font));
            // A message with an empty "file" shows its text. Otherwise it shows type, file,
            // duration and thumbnail joined by spaces and trimmed.
            line.setText(message.getString("name") + ": " + (message.getString("file").isEmpty() ? message.getString("message")
                    : (message.getString("type") + " " + message.getString("file") + " " + message.getString("duration") + " " + message.getString("thumbnail")).trim()));
            messagesView.addView(line);
            // Only "image" and "audio" messages feed the lists. Images get a path starting
            // "/storage/", while audio gets a full address built from SITE_URL.
            if (message.getString("type").equals("image")) {
                photos.add(new PhotoAdapter.Photo("/storage/" + message.getString("file")));
            } else if (message.getString("type").equals("audio")) {
                audios.add(AppUtils.SITE_URL + "/storage/" + message.getString("file"));
            }
        }
        // New adapters are set on every reload, replacing the earlier lists.
        photosList.setAdapter(new PhotoAdapter(this, photos));
        audiosList.setAdapter(new AudioPlayerAdapter(audios));
    }

    /**
     * A null Uri from a cancelled pick is ignored.
     */
    private void upload(Uri uri) {
        if (uri != null) {
            new FileUploader(this).upload(uri, (response, extra) -> {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.has("error")) {
                        AppUtils.showErrorDialog(this, json);
                        return;
                    }
                    // Forwards the server's upload result as four key/value pairs for the message
                    // request.
                    send("file", json.getString("file"), "type", json.getString("type"), "duration", json.getString("duration"), "thumbnail", json.getString("thumbnail"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * fields alternates key, value, key, value, so it must have an even length or fields[i + 1]
     * goes past the end. For example ("message", "hi") sends message=hi.
     */
    private void send(String... fields) {
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "send_message", response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (json.has("error")) {
                    AppUtils.showErrorDialog(this, json);
                    return;
                }
                // The input is cleared after any successful send, including file sends, and the
                // chat is then fetched again.
                messageInput.setText("");
                loadChat();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                // Added alongside the session before the caller's pairs, so a pair with the same
                // key would overwrite it.
                params.put("chat_id", chatId);
                for (int i = 0; i < fields.length; i += 2) {
                    params.put(fields[i], fields[i + 1]);
                }
                return params;
            }
        });
    }
}
