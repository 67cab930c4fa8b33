/*
 * Runs an app-wide lock countdown driven by activity lifecycle events. Each activity pause posts
 * lockRunnable on one shared Handler with a 3,000,000 ms delay, and each resume removes it and
 * logs whether locked is set. All four static fields are shared across screens, and locked starts
 * as TRUE.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import applock.LockRunnable;

public final class AppLockApplication extends Application {
   public static final Handler handler = new Handler();
   public static final LockRunnable lockRunnable = new LockRunnable(1);
   public static Boolean locked = Boolean.TRUE;
   public static boolean paused = false;

   @Override
   public void onCreate() {
      super.onCreate();
      // Only resume and pause are wired. Moving from one screen to another pauses the first and
      // resumes the second, so the countdown that was just posted is removed at once.
      registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
         public void onActivityResumed(Activity activity) { onAppResumed(); }
         public void onActivityPaused(Activity activity) { onAppPaused(); }
         public void onActivityCreated(Activity activity, Bundle state) { }
         public void onActivityStarted(Activity activity) { }
         public void onActivityStopped(Activity activity) { }
         public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
         public void onActivityDestroyed(Activity activity) { }
      });
   }

   public static void onAppPaused() {
      // 3000000 ms is 50 minutes, so lockRunnable runs only if no activity resumes for that long.
      handler.postDelayed(lockRunnable, 3000000L);
      Log.i("SCCC", "App paused - Starting countdown");
   }

   public static void onAppResumed() {
      handler.removeCallbacks(lockRunnable);
      String message;
      if (locked.booleanValue()) {
         message = "App resumed - LOCKED";
      } else {
         message = "App resumed - NOT LOCKED";
      }

      Log.i("SCCC", message);
   }
}
