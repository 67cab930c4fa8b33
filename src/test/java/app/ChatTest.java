/*
 * Exercises the chat screens: an admin broadcasting from the chat list, a user replying,
 * refreshing, starting a chat from the user list, session expiry, empty sends and attachment
 * uploads. Each test first writes a session into preferences through the local logIn, then
 * launches a screen. Replies arrive asynchronously, so assertions poll with waitFor instead of
 * reading state right after a click. The pick helper drives the whole attach flow: it registers a
 * MIME mapping, a small file and, for media, shadow metadata, then answers the picker with that
 * file, so tests can check the rendered message text, the audio rows or the photo list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.keshav.R;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.ChatStart;

import app.ui.AudioPlayerAdapter;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class ChatTest extends AppTest {
    /**
     * Switches account by storing the server's session for that mobile; is_admin is 1 only for the
     * admin number these tests use and 0 for any other.
     */
    private static void logIn(String mobile) {
        prefs().edit().putString("session", server.sessionOf(mobile)).putInt("is_admin", mobile.equals("9123456780") ? 1 : 0).apply();
    }

    /**
     * Opens the options menu and taps its first entry, then casts the latest shadow dialog, so it
     * relies on that entry showing an AlertDialog.
     */
    private static AlertDialog sendToAll(ChatList list) {
        list.findViewById(R.id.options).performClick();
        list.firstOptionView.performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void adminSendsToAllThenSeesTheChatsAndRefreshes() throws Exception {
        logIn("9123456780");
        ChatList list = launch(ChatList.class, null);
        // Waits for the dialog shown while loading to close, so the latest dialog fetched next is
        // the broadcast one and not the loader.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = sendToAll(list);
        ((EditText) dialog.findViewById(R.id.message)).setText("Results at 5 PM");
        dialog.findViewById(R.id.submit).performClick();
        // The broadcast shows up as a single chat row, kept in row so it can be clicked after the
        // refresh.
        assertTrue(waitFor(() -> list.chatItems.size() == 1));
        RecyclerView.ViewHolder row = row(list.findViewById(R.id.chats), 0);
        assertEquals(List.of("Ravi Kumar", "Results at 5 PM"), texts(row.itemView));
        // The reply is sent from the user's account; the admin session is restored before the list
        // refreshes.
        logIn("9876543210");
        ChatScreen user = launch(ChatScreen.class, null);
        user.messageInput.setText("Thanks");
        user.findViewById(R.id.send).performClick();
        assertTrue(waitFor(() -> texts(user.messagesView).contains("Ravi Kumar: Thanks")));
        logIn("9123456780");
        // SwipeRefreshLayout offers no public way to fire its listener, so reflection reads the
        // private mListener and calls onRefresh as a swipe would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // After the refresh, the same single chat carries the user's reply as its last message.
        assertTrue(waitFor(() -> list.chatItems.size() == 1 && list.chatItems.get(0).lastMessage.equals("Thanks")));
        // The row held from before the refresh still opens ChatScreen, and the chat_id extra must
        // match the refreshed first item.
        row.itemView.findViewById(R.id.chat).performClick();
        Intent next = nextStarted();
        assertEquals("ChatScreen", screen(next));
        assertEquals(list.chatItems.get(0).chatId, next.getStringExtra("chat_id"));
    }

    @Test
    public void sendToAllWithoutTextAsksForIt() {
        logIn("9123456780");
        ChatList list = launch(ChatList.class, null);
        AlertDialog dialog = sendToAll(list);
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Enter message", ((EditText) dialog.findViewById(R.id.message)).getError().toString());
        // The second option of the same menu opens ChatStart instead.
        list.secondOptionView.performClick();
        assertEquals("ChatStart", screen(nextStarted()));
    }

    @Test
    public void expiredSessionClearsPrefsAndRestarts() {
        // The server does not know this session, so launching toasts, removes it from preferences
        // and restarts at splash.
        prefs().edit().putString("session", "gone").apply();
        launch(ChatList.class, null);
        assertEquals("splash", screen(nextStarted()));
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("session", null));
    }

    @Test
    public void adminStartsAChatWithAUser() {
        logIn("9123456780");
        ChatStart start = launch(ChatStart.class, null);
        RecyclerView.ViewHolder ravi = row(start.usersList, 0);
        // A user row shows the name with a count in parentheses, then the mobile number.
        assertEquals(List.of("Ravi Kumar ( 1 )", "9876543210"), texts(ravi.itemView));
        ravi.itemView.findViewById(R.id.chat).performClick();
        Intent next = nextStarted();
        assertEquals("ChatScreen", screen(next));
        ChatScreen chat = launch(ChatScreen.class, next);
        assertTrue(waitFor(() -> screenTexts(chat).contains("Ravi Kumar")));
        chat.findViewById(R.id.back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void emptyChatMessageShowsTheServersAnswer() {
        ChatScreen chat = userChat();
        chat.findViewById(R.id.send).performClick();
        // The empty send still goes out, and the dialog shown must contain the server's reply
        // text.
        assertTrue(waitFor(() -> dialogTexts().toString().contains("Enter a message")));
    }

    /** Picks a file of that type (with that duration in ms and a frame at 1 s, for media) and waits for its message. */
    private static void pick(ChatScreen chat, String name, String mime, String millis) throws Exception {
        // The greedy regex strips everything up to the last dot, so "song.mp3" maps "mp3" to the
        // given MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(name.replaceAll(".*\\.", ""), mime);
        File file = new File(chat.getCacheDir(), name);
        // Three bytes are enough content here; for media, the shadow metadata registered below
        // supplies the duration and frame.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Uri uri = Uri.fromFile(file);
        if (millis != null) {
            // Registers the duration string, plus a 4x4 frame at 1,000,000 µs (1 s) for the
            // thumbnail.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(chat, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
            ShadowMediaMetadataRetriever.addFrame(chat, uri, 1000000L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        }
        // Counts message views first, so the wait below ends only once a new message view is
        // added.
        int shown = chat.messagesView.getChildCount();
        chat.findViewById(R.id.attach).performClick();
        // Answers the intent that the attach button started with RESULT_OK and the file's URI, as
        // a chooser would.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("Uploading, Please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertTrue(waitFor(() -> chat.messagesView.getChildCount() > shown));
    }

    private static ChatScreen userChat() {
        logIn("9876543210");
        ChatScreen chat = launch(ChatScreen.class, null);
        // chatId is set asynchronously after launch, so sends and picks wait until it is non-null.
        assertTrue(waitFor(() -> chat.chatId != null));
        return chat;
    }

    @Test
    public void pickedMediaAndFilesAreSentWithTheirDurationOrThumbnail() throws Exception {
        ChatScreen chat = userChat();
        // 125500 ms is 125 s, which is 2 min 5 s, so it shows as 02:05 with the extra 500 ms
        // dropped; 3000 ms shows as 00:03.
        pick(chat, "song.mp3", "audio/mpeg", "125500");
        pick(chat, "clip.mp4", "video/mp4", "3000");
        pick(chat, "doc.pdf", "application/pdf", null);
        // Each message is sender, kind and an uploaded name with a numeric prefix. Audio adds its
        // duration, and video adds a duration and a thumbnail name. The PDF's name is built from
        // its MIME type with the slash turned into an underscore.
        assertTrue(texts(chat.messagesView).toString().matches("\\[Ravi Kumar: audio \\d+_audio.mpeg 02:05, "
                + "Ravi Kumar: video \\d+_video.mp4 00:03 \\d+_thumb_\\d+.jpg, Ravi Kumar: file \\d+_file.application_pdf]"));
    }

    @Test
    public void audioMessagePlaysInItsRowUntilItEnds() throws Exception {
        ChatScreen chat = userChat();
        pick(chat, "song.mp3", "audio/mpeg", "125500");
        assertTrue(waitFor(() -> chat.audiosList.getChildCount() == 1));
        AudioPlayerAdapter audios = (AudioPlayerAdapter) chat.audiosList.getAdapter();
        // Gives the uploaded audio URL a 3000 ms length with no preparation delay, so playback
        // advances only as the main looper is idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audios.audioUrls.get(0)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayerAdapter.PlayerViewHolder row = (AudioPlayerAdapter.PlayerViewHolder) chat.audiosList.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        // Idling 2 s moves the shadow player and the seek bar updates to 2000 of 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3000, row.seekBar.getMax());
        assertEquals(2000, row.seekBar.getProgress());
        assertTrue(audios.mediaPlayer.isPlaying());
        // Another 2 s passes the 3000 ms end, after which the adapter has released its player and
        // the seek bar is back at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(audios.mediaPlayer);
        assertEquals(0, row.seekBar.getProgress());
    }

    @Test
    public void pickedImageIsUploadedShownAndOpensFullScreen() throws Exception {
        ChatScreen chat = userChat();
        pick(chat, "photo.png", "image/png", null);
        // An image is added to the photo list as well as the message list.
        assertEquals(1, chat.photosList.getAdapter().getItemCount());
        assertTrue(texts(chat.messagesView).get(0).startsWith("Ravi Kumar: image "));
        // Tapping the photo opens a dialog whose content root holds the full-screen ImageView as
        // its first child.
        row(chat.photosList, 0).itemView.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertTrue(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }
}
