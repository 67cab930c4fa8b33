package app.playback;

import w1.n_2;

public final class WindowTimeline extends n_2 {
    /**
     * One window instance is reused by every g call, so concurrent calls share it and overwrite
     * its contents.
     */
    public final j1.j0_2.c_2 window;

    public WindowTimeline(j1.j0_2 timeline) {
        super(timeline);
        this.window = new j1.j0_2.c_2();
    }

    @Override
    public final j1.j0_2.b_2 g(int index, j1.j0_2.b_2 period, boolean setIds) {
        j1.j0_2.b_2 result = super.g(index, period, setIds);
        if (n(result.r, this.window).a()) {
            result.j(period.p, period.q, period.r, period.s, period.t, j1.c_2.v, true);
        } else {
            result.u = true;
        }
        return result;
    }
}
