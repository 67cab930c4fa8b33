/*
 * Common base for the app's screens. Before creation it applies the saved language, and in
 * onCreate it applies the saved night mode from the "appkeys" preferences and makes the status bar
 * transparent. Every layout is wrapped in a frame that holds a background image, a strip the
 * height of the status bar, and the content placed below that strip. It also offers a lock prompt,
 * shown only while AppLockApplication.locked is set; the second overload wires the prompt's button
 * to dismiss it and launch LockScreen.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.keshav.R;
import com.sara777.androidmatkaa.LockScreen;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class BaseActivity extends AppCompatActivity {
   /** Launches LockScreen; each screen registers it with its own result callback. */
   public ActivityResultLauncher<Intent> lockScreenLauncher;

   /** What a screen does when LockScreen returns RESULT_OK: shows itself anew. */
   public void onResultOk() {
      recreate();
   }

   @Override
   public final void attachBaseContext(Context base) {
      String siteUrl = AppUtils.SITE_URL;
      super.attachBaseContext(LocaleHelper.wrapContext(base, base.getSharedPreferences("appkeys", 0).getString("lang", "en")));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      String siteUrl = AppUtils.SITE_URL;
      // A saved "0", or no saved value at all, selects night mode 1; any other stored value
      // selects 2.
      if (getSharedPreferences("appkeys", 0).getString("dark_mode", "0").equals("0")) {
         getSharedPreferences("appkeys", 0).getString("dark_mode", "z").equals("z");
         AppCompatDelegate.setDefaultNightMode(1);
      } else {
         AppCompatDelegate.setDefaultNightMode(2);
      }

      // The night mode is set before super.onCreate so the AppCompat delegate creates the screen
      // with it.
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      // A color value of 0 is fully transparent, so the views drawn under the bar show through.
      window.setStatusBarColor(0);
      window.clearFlags(67108864);
      window.addFlags(Integer.MIN_VALUE);
      // dark status bar icons when the night bit of uiMode says "not night"
      window.getDecorView().setSystemUiVisibility((getResources().getConfiguration().uiMode & 0x30) == 16 ? 9472 : 1280);
   }

   @Override
   public final void setContentView(int layoutResId) {
      FrameLayout params = new FrameLayout(this);
      super.setContentView(params);
      ImageView backgroundImage = new ImageView(this);
      backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
      backgroundImage.setImageResource(R.drawable.login_background2);
      FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
      );
      params.addView(backgroundImage, bgParams);
      View statusBarView = new View(this);
        // All three stops use the same color, so the gradient fills the strip with a single solid
        // pageBackground color.
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {
                        getColor(R.color.pageBackground),
                        getColor(R.color.pageBackground),
                        getColor(R.color.pageBackground)
                }
        );
      int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
      // If the platform dimension is not found, the height is 0 and the strip collapses.
      int statusBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
      FrameLayout.LayoutParams statusParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              statusBarHeight
      );
      statusBarView.setLayoutParams(statusParams);
      statusBarView.setBackground(gradient);
      params.addView(statusBarView);

      // With a null parent, the layout params of the XML root are dropped; contentParams below
      // replaces them.
      View contentView = getLayoutInflater().inflate(layoutResId, null);
      FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
      );
      int statusHeightIdentifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
      // The top margin uses the same status bar height as the strip, so the content begins right
      // under the strip and does not overlap it.
      contentParams.topMargin = statusHeightIdentifier > 0 ? getResources().getDimensionPixelSize(statusHeightIdentifier) : 0;
      params.addView(contentView, contentParams);
   }

   /** Makes the listener of the lock prompt's button for the prompt's dialog. */
   public interface LockPromptListener {
      View.OnClickListener forDialog(AlertDialog dialog);
   }

   /** While the app is locked, shows the lock prompt (session_msg), its button wired by the screen; false when unlocked. */
   public boolean showLockPrompt(LockPromptListener listener) {
      if (!AppLockApplication.locked) {
         return false;
      }
      View view = getLayoutInflater().inflate(R.layout.session_msg, null);
      AlertDialog dialog = androidx.activity.s_2.h(new AlertDialog.Builder(this), view, false);
      view.findViewById(R.id.close).setOnClickListener(listener.forDialog(dialog));
      dialog.show();
      return true;
   }

   /** The lock prompt whose button closes it and launches LockScreen for the screen's result. */
   public boolean showLockPrompt(ActivityResultLauncher<Intent> lockScreenLauncher) {
      // Each click dismisses the dialog before it launches LockScreen. The result comes back to
      // whatever callback the screen registered on the launcher.
      return showLockPrompt(dialog -> v -> {
         dialog.dismiss();
         lockScreenLauncher.launch(new Intent(this, LockScreen.class));
      });
   }
}
