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
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.keshav.R;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.ChatStart;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChatTest extends AppTest {
    private static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("appkeys", 0);
    }

    private static void logIn(String mobile) {
        prefs().edit().putString("session", server.sessionOf(mobile)).putInt("is_admin", mobile.equals("9123456780") ? 1 : 0).apply();
    }

    private static AlertDialog sendToAll(ChatList list) {
        list.findViewById(R.id.options).performClick();
        list.firstOptionView.performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void adminSendsToAllThenSeesTheChatsAndRefreshes() throws Exception {
        logIn("9123456780");
        ChatList list = launch(ChatList.class, null);
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = sendToAll(list);
        ((EditText) dialog.findViewById(R.id.message)).setText("Results at 5 PM");
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> list.chatItems.size() == 1));
        RecyclerView.ViewHolder row = MarketsTest.row(list.findViewById(R.id.chats), 0);
        assertEquals(List.of("Ravi Kumar", "Results at 5 PM"), texts(row.itemView));
        logIn("9876543210");
        ChatScreen user = launch(ChatScreen.class, null);
        user.messageInput.setText("Thanks");
        user.findViewById(R.id.send).performClick();
        assertTrue(waitFor(() -> texts(user.messagesView).contains("Ravi Kumar: Thanks")));
        logIn("9123456780");
        java.lang.reflect.Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(list.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        assertTrue(waitFor(() -> list.chatItems.size() == 1 && list.chatItems.get(0).lastMessage.equals("Thanks")));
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
        list.secondOptionView.performClick();
        assertEquals("ChatStart", screen(nextStarted()));
    }

    @Test
    public void expiredSessionClearsPrefsAndRestarts() {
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
        RecyclerView.ViewHolder ravi = MarketsTest.row(start.usersList, 0);
        assertEquals(List.of("Ravi Kumar ( 1 )", "9876543210"), texts(ravi.itemView));
        ravi.itemView.findViewById(R.id.chat).performClick();
        Intent next = nextStarted();
        assertEquals("ChatScreen", screen(next));
        ChatScreen chat = launch(ChatScreen.class, next);
        assertTrue(waitFor(() -> texts(chat.getWindow().getDecorView()).contains("Ravi Kumar")));
        chat.findViewById(R.id.back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void emptyChatMessageShowsTheServersAnswer() {
        logIn("9876543210");
        ChatScreen chat = launch(ChatScreen.class, null);
        assertTrue(waitFor(() -> chat.chatId != null));
        chat.findViewById(R.id.send).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Enter a message")));
    }

    @Test
    public void pickedImageIsUploadedShownAndOpensFullScreen() throws Exception {
        logIn("9876543210");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "photo.png");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        ChatScreen chat = launch(ChatScreen.class, null);
        assertTrue(waitFor(() -> chat.chatId != null));
        chat.findViewById(R.id.attach).performClick();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        assertEquals("Uploading, Please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertTrue(waitFor(() -> chat.photosList.getAdapter() != null && chat.photosList.getAdapter().getItemCount() == 1));
        assertTrue(texts(chat.messagesView).get(0).startsWith("Ravi Kumar: image "));
        MarketsTest.row(chat.photosList, 0).itemView.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertTrue(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }
}
