package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.keshav.R;
import com.sara777.androidmatkaa.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppLockApplication;
import server.StandInServer;

/** Shared base: the server stand-in on 127.0.0.1, launching screens, typing, clicking, waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer server = start();
    /** The stand-in's session of the user that logIn logged in. */
    protected String session;

    private static StandInServer start() {
        try {
            StandInServer standIn = new StandInServer();
            System.setProperty("site.url", standIn.url());
            return standIn;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh stand-in, and the app locked as it starts. */
    @Before
    public void resetServer() {
        server.reset();
        AppLockApplication.locked = true;
    }

    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Logs 9876543210 in as home stores it ("appkeys" session and mobile), unlocked. */
    protected void logIn() {
        session = server.sessionOf("9876543210");
        prefs().edit().putString("session", session).putString("mobile", "9876543210").apply();
        AppLockApplication.locked = false;
    }

    /** Calls one of the stand-in's endpoints as the logged-in user, as another client would. */
    protected String call(String endpoint, String... kv) {
        Map<String, String> params = new HashMap<>(Map.of("session", session, "mobile", "9876543210"));
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        return server.endpoints.get(endpoint).apply(params);
    }

    /** An intent to the screen with the extras given as names and values. */
    protected static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(app(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(app(), screen);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Idles the main looper until the condition holds (replies come from real network threads). */
    protected static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** The next screen the app started, waiting for it; null when none came. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The logged-in user's "appkeys". */
    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("appkeys", Context.MODE_PRIVATE);
    }

    /** The intent that the home menu's item starts, notifications allowed. */
    static Intent fromHome(String item) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        child(launch(MainActivity.class, null).findViewById(R.id.menu), item).performClick();
        return nextStarted();
    }

    /** The view under root that shows the text. */
    static View child(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = child(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void click(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    /** Clicks the views in turn and names what each starts. */
    protected static List<String> clickAll(Activity screen, int... ids) {
        List<String> opened = new ArrayList<>();
        for (int id : ids) {
            click(screen, id);
            opened.add(screen(nextStarted()));
        }
        return opened;
    }

    /** The simple name of the screen the intent starts, else its action and data's host; "-" for none. */
    protected static String screen(Intent intent) {
        return intent == null ? "-" : intent.getComponent() != null ? intent.getComponent().getClassName().replaceAll(".*\\.", "")
                : intent.getAction().replace("android.intent.action.", "") + (intent.getData() == null ? "" : " " + intent.getData().getHost());
    }

    /** The number of rows of the list, -1 while it has no adapter. */
    protected static int count(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Row i of a list, bound by its adapter once the reply has filled it. */
    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder;
    }

    /** The message of the alert dialog on screen, else null. */
    static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.msg)).getText().toString() : null;
    }

    /** Every visible text of the latest dialog. */
    static List<String> dialogTexts() {
        return ShadowDialog.getLatestDialog() == null ? List.of() : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static List<String> screenTexts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    static boolean toastShown(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Every visible text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
