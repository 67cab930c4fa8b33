package applock;

import app.ui.AppLockApplication;

/** Runnable of the app lock: posted while the app is paused, it locks the app again. */
public final class LockRunnable implements Runnable {
    public final int kind;

    public LockRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppLockApplication.locked = Boolean.TRUE;
    }
}
