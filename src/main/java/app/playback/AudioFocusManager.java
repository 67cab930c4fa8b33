package app.playback;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusManager {

    public j1.e d;
    public int f;
    public AudioFocusRequest h;
    public float g = 1.0F;
    public final AudioManager a;
    public b_2 c;
    public final a_2 b;
    public int e;

    public AudioFocusManager(Context applicationContext, Handler eventHandler, f0_2.b_2 listener) {
        AudioManager audioManager = (AudioManager) applicationContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.getClass();
        a = audioManager;
        this.c = listener;
        b = new a_2(eventHandler);
        e = 0;
    }

    public final void a() {
        // With e at 0 there is no focus to give up, so the call returns early.
        if (e == 0) {
            return;
        }
        AudioManager audioManager = a;
        // The split at 26 follows AudioFocusRequest, which exists from API level 26. Focus gained
        // with a request is abandoned with that same request.
        if (m1.b0_2.a_5 >= 26) {
            AudioFocusRequest request = h;
            if (request != null) {
                n0.c_2.j(audioManager, request);
            }
        } else {
            audioManager.abandonAudioFocus(b);
        }

        d(0);
    }

    public final void b(int playerState) {
        b_2 listener = this.c;
        if (listener != null) {
            f0_2 player = ((f0_2.b_2) listener).this$0;
            boolean playWhenReady = player.n();
            // This passes 2 only when playWhenReady is set and playerState is not 1, and passes 1
            // otherwise.
            player.y0(playerState, playWhenReady && playerState != 1 ? 2 : 1, playWhenReady);
        }
    }

    public final void c() {
        if (!m1.b0_2.a(d, null)) {
            d = null;
            f = 0;
        }
    }

    public final void d(int focusState) {
        // Repeating the current state does nothing. The listener is told only when the volume
        // changes: going from 1 to 0 keeps 1.0 and sends nothing, while 3 drops it to 0.2.
        if (e == focusState) {
            return;
        }
        e = focusState;
        // Duck the volume while focus is temporarily lost.
        float volume = focusState == 3 ? 0.2f : 1.0f;
        if (g == volume) {
            return;
        }
        g = volume;
        b_2 listener = this.c;
        if (listener != null) {
            f0_2 player = ((f0_2.b_2) listener).this$0;
            float multiplier = player.A.g;
            player.t0(1, 2, player.Y * multiplier);
        }
    }

    public final int e(int playerState, boolean playWhenReady) {
        int granted = 1;
        // Focus is given up when idle or when no focus gain was requested.
        int abandon = playerState != 1 && f == 1 ? 0 : 1;
        int result = -1;
        if (abandon != 0) {
            a();
            // When focus is given up, the result is 1 if playback was wanted and -1 if not.
            return !playWhenReady ? -1 : granted;
        }

        if (playWhenReady) {
            // If focus is already held (e is 1), no new request is made and the result is 1.
            if (e != 1) {
                a_2 focusListener = b;
                AudioManager audioManager = a;
                int focusRequestResult;
                if (m1.b0_2.a_5 >= 26) {
                    AudioFocusRequest request = this.h;
                    // h is built once and reused for every later request.
                    if (request == null) {
                        AudioFocusRequest.Builder builder = request == null ? new AudioFocusRequest.Builder(f)
                                : new AudioFocusRequest.Builder(this.h);

                        j1.e attributes = d;
                        boolean pauseWhenDucked = attributes != null && attributes.p == 1;
                        attributes.getClass();

                        this.h = builder.setAudioAttributes(attributes.a().a)
                                .setWillPauseWhenDucked(pauseWhenDucked)
                                .setOnAudioFocusChangeListener(focusListener)
                                .build();
                    }
                    focusRequestResult = audioManager.requestAudioFocus(this.h);
                } else {
                    j1.e attributes = d;
                    attributes.getClass();
                    focusRequestResult = audioManager.requestAudioFocus(
                            focusListener,
                            m1.b0_2.v(attributes.r),
                            f);
                }

                if (focusRequestResult == 1) {
                    d(1);
                } else {
                    d(0);
                    granted = -1;
                }
            }
            result = granted;
        }
        // Without playWhenReady, no request is made and the result is -1.
        return result;
    }

    public interface b_2 {}

    public final class a_2 implements AudioManager.OnAudioFocusChangeListener {
        public final Handler a;

        public a_2(Handler eventHandler) {
            a = eventHandler;
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            c_2 command = new c_2(this, focusChange);
            // Focus changes are posted to eventHandler, so they are handled on its thread rather
            // than the one the system calls back on.
            a.post(command);
        }
    }
}
