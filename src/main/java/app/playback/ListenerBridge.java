package app.playback;

import j1.p_2;

import m1.n_2;

/**
 * Each listener gets its own wrapper around the same flags, and b passes each listener the owner's
 * current M.
 */
public final class ListenerBridge implements n_2.b_2, n_2.a_2 {
    public final f0_2 owner;

    public ListenerBridge(f0_2 player) {
        this.owner = player;
    }

    @Override
    public final void a(Object listener, p_2 flags) {
        j1.d0_2.c_2 target = (j1.d0_2.c_2) listener;
        this.owner.getClass();
        target.T(new j1.d0_2.b_2(flags));
    }

    @Override
    public final void b(Object listener) {
        ((j1.d0_2.c_2) listener).Y(this.owner.M);
    }
}
