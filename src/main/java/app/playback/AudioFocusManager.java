/*
 * Requests and releases Android audio focus for playback, using AudioFocusRequest on API 26 and
 * above and the older stream-based calls below it. e() is the entry point: from the player state
 * and the play-when-ready flag it decides whether to request or abandon focus, and it returns a
 * play command. d() records the focus state and the volume multiplier that goes with it. The
 * playing path dereferences the attributes in d, so they must be set before e() requests focus.
 */
package app.playback;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Util;

public final class AudioFocusManager {

    /**
     * Audio attributes used to build the focus request; c() clears them to null.
     */
    public AudioAttributes d;
    /**
     * Focus gain type passed to the request. Any value other than 1, including the 0 set by c(),
     * makes e() abandon focus instead of requesting it.
     */
    public int f;
    /**
     * Cached API 26+ request, built on first need and reused for later requests and for abandoning
     * focus.
     */
    public AudioFocusRequest h;
    /**
     * Volume multiplier: 1.0 normally and 0.2 while the focus state is 3.
     */
    public float g = 1.0F;
    public final AudioManager a;
    public b_2 c;
    public final a_2 b;
    /**
     * Current focus state: 0 means no focus is held and 1 means focus was granted.
     */
    public int e;

    public AudioFocusManager(Context applicationContext, Handler eventHandler, b_2 listener) {
        AudioManager audioManager = (AudioManager) applicationContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Null check, so construction throws if the audio service is unavailable.
        audioManager.getClass();
        a = audioManager;
        this.c = listener;
        b = new a_2(eventHandler);
        e = 0;
    }

    /**
     * Abandons focus only while some is held, using the same API-level split as the request, then
     * resets the state to 0. On API 26+ with no cached request, nothing is released but the state
     * is still reset.
     */
    public final void a() {
        if (e == 0) {
            return;
        }
        AudioManager audioManager = a;
        if (Util.SDK_INT >= 26) {
            AudioFocusRequest request = h;
            if (request != null) {
                audioManager.abandonAudioFocusRequest(request);
            }
        } else {
            audioManager.abandonAudioFocus(b);
        }

        d(0);
    }

    /**
     * Clears the attributes and gain type together, so a later e() call abandons focus instead of
     * requesting it with old values.
     */
    public final void c() {
        if (!Util.areEqual(d, null)) {
            d = null;
            f = 0;
        }
    }

    /**
     * Both guards make a repeated call with the same state or volume a no-op. For example, d(3)
     * from state 1 sets the volume to 0.2, and a later d(1) restores it to 1.0.
     */
    public final void d(int focusState) {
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
    }

    /**
     * Returns 1 to play and -1 not to play. Example: with playerState 3, f at 1 and playWhenReady
     * true, focus is requested unless already held; a grant returns 1, while a refusal returns -1
     * and resets the state to 0. With playWhenReady false on this path, focus is neither requested
     * nor abandoned, and -1 is returned.
     */
    public final int e(int playerState, boolean playWhenReady) {
        int granted = 1;
        // Focus is given up when idle or when no focus gain was requested.
        int abandon = playerState != 1 && f == 1 ? 0 : 1;
        int result = -1;
        if (abandon != 0) {
            a();
            return !playWhenReady ? -1 : granted;
        }

        if (playWhenReady) {
            if (e != 1) {
                a_2 focusListener = b;
                AudioManager audioManager = a;
                int focusRequestResult;
                if (Util.SDK_INT >= 26) {
                    AudioFocusRequest request = this.h;
                    if (request == null) {
                        AudioFocusRequest.Builder builder = request == null ? new AudioFocusRequest.Builder(f)
                                : new AudioFocusRequest.Builder(this.h);

                        AudioAttributes attributes = d;
                        // Only content type 1 sets the request to pause instead of duck.
                        boolean pauseWhenDucked = attributes != null && attributes.contentType == 1;
                        attributes.getClass();

                        this.h = builder.setAudioAttributes(attributes.getAudioAttributesV21().audioAttributes)
                                .setWillPauseWhenDucked(pauseWhenDucked)
                                .setOnAudioFocusChangeListener(focusListener)
                                .build();
                    }
                    focusRequestResult = audioManager.requestAudioFocus(this.h);
                } else {
                    AudioAttributes attributes = d;
                    attributes.getClass();
                    focusRequestResult = audioManager.requestAudioFocus(
                            focusListener,
                            Util.getStreamTypeForAudioUsage(attributes.usage),
                            f);
                }

                // A result of 1 is AUDIOFOCUS_REQUEST_GRANTED; any other result, including a
                // delayed grant, is handled as a refusal.
                if (focusRequestResult == 1) {
                    d(1);
                } else {
                    d(0);
                    granted = -1;
                }
            }
            result = granted;
        }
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
        }
    }
}
