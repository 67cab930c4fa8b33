package app.playback;

import u1.p_2;

/**
 * State w moves from 0 to 1 in h, from 1 to 2 in start, from 2 to 1 in stop, and from 1 to 0 in d.
 * Each of these, plus a and reset, first hands its expected state to m1.a_2.d.
 */
public abstract class BaseRenderer implements g1_2, h1_2 {

    public final int q;

    public final androidx.appcompat.widget.l_2 r;
    public final Object p = new Object();

    public int w;
    public r1.h0_2 u;
    public int t;

    public w1.e0_2 x;
    public j1.q_2[] y_2;
    public long z;
    public long A;
    public long B;

    public j1.j0_2 E;

    public h1_2.a_2 F;

    public i1_2 s;
    public m1.c_2 v;

    public boolean C;

    public boolean D;

    public BaseRenderer(int trackType) {
        this.q = trackType;
        r = new androidx.appcompat.widget.l_2(1);
        // Long.MIN_VALUE in B is a sentinel that makes g() return true. It is set at construction
        // and again on an end-of-stream buffer.
        B = Long.MIN_VALUE;
        E = j1.j0_2.p;
    }

    public final l_2 B(
            int errorCode, j1.q_2 format, Exception cause, boolean isRecoverable) {

        int formatSupport;
        if (format == null || D) {
            formatSupport = 4;
        } else {
            // Guards against re-entering while the format support is queried.
            D = true;
            try {
                // Only the low three bits are kept, so a result of 0x2C becomes 4. A thrown l_2
                // falls back to 4, as does a null format.
                formatSupport = f(format) & 7;
            } catch (l_2 e) {
                formatSupport = 4;
            } finally {
                D = false;
            }
        }
        return new l_2(
                1,
                cause,
                errorCode,
                getName(),
                t,
                format,
                format == null ? 4 : formatSupport,
                isRecoverable);
    }

    public final l_2 C(
            p_2.b_2 error, j1.q_2 format) {
        return B(4002, format, error, false);
    }

    public final int L(
            androidx.appcompat.widget.l_2 formatHolder, p1.f_2 buffer, int readFlags) {
        w1.e0_2 stream = x;
        stream.getClass();
        int result = stream.c(formatHolder, buffer, readFlags);
        if (result == -4) {
            // Flag 4 ends reading: B goes back to the sentinel, and the result is -4 only once o()
            // has set C, otherwise -3.
            if (buffer.i(4)) {
                B = Long.MIN_VALUE;
                return C ? -4 : -3;
            }
            // Buffer times are shifted by offset z, and B keeps the largest time seen. With z at
            // 1,000,000, a time of 500 becomes 1,000,500.
            buffer.u += z;
            B = Math.max(B, buffer.u);
        } else if (result == -5) {
            j1.q_2 format = (j1.q_2) formatHolder.q;
            format.getClass();
            // Long.MAX_VALUE is left unchanged, so it stays a sentinel and adding z cannot
            // overflow it.
            if (format.E != Long.MAX_VALUE) {
                j1.q_2.a_2 buildUpon = format.a();
                buildUpon.o = format.E + z;
                formatHolder.q = buildUpon.a();
            }
        }
        return result;
    }

    public void E(boolean joining, boolean mayRenderStartOfStream) {
        // Do nothing.
    }

    @Override
    public final int getState() {
        return w;
    }

    @Override
    public final void k(
            j1.q_2[] formats,
            w1.e0_2 stream,
            long startPositionUs,
            long offsetUs,
            w1.u_2.b_2 mediaPeriodId) {
        m1.a_2.d(!C);
        this.x = stream;
        // B is seeded with the start position only while it holds the sentinel. h sets B again
        // after this call.
        if (B == Long.MIN_VALUE) {
            B = startPositionUs;
        }
        y_2 = formats;
        z = offsetUs;
        K(formats, startPositionUs, offsetUs);
    }

    public abstract void F(boolean joining, long positionUs);

    @Override
    public final int w() {
        return q;
    }

    @Override
    public final void x(int index, r1.h0_2 playerId, m1.c_2 clock) {
        this.t = index;
        this.u = playerId;
        this.v = clock;
    }

    @Override
    public final BaseRenderer y() {
        return this;
    }

    @Override
    public int i() {
        return 0;
    }

    public void G() {
        // Do nothing.
    }

    @Override
    public final void a() {
        m1.a_2.d(w == 0);
        G();
    }

    @Override
    public final void reset() {
        m1.a_2.d(w == 0);
        r.a();
        H();
    }

    @Override
    public void l(int messageType, Object message) {
        // Do nothing.
    }

    public void H() {
        // Do nothing.
    }

    @Override
    public final void h(i1_2 configuration,
            j1.q_2[] formats,
            w1.e0_2 stream,
            boolean joining,
            boolean mayRenderStartOfStream,
            long startPositionUs,
            long offsetUs,
            w1.u_2.b_2 mediaPeriodId) {
        m1.a_2.d(w == 0);
        this.s = configuration;
        w = 1;
        // The order matters here. E runs before k attaches the stream, and F runs last, once A and
        // B hold the start position.
        E(joining, mayRenderStartOfStream);
        k(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
        C = false;
        A = startPositionUs;
        B = startPositionUs;
        F(joining, startPositionUs);
    }

    @Override
    public final void start() {
        m1.a_2.d(w == 1);
        w = 2;
        I();
    }

    public void I() {
        // Do nothing.
    }

    @Override
    public final void stop() {
        m1.a_2.d(w == 2);
        w = 1;
        J();
    }

    public void J() {
        // Do nothing.
    }

    @Override
    public final void d() {
        m1.a_2.d(w == 1);
        // Stream and formats are cleared, so a later h starts with nothing held.
        r.a();
        w = 0;
        x = null;
        y_2 = null;
        C = false;
        D();
    }

    public abstract void D();

    @Override
    public final void v(j1.j0_2 timeline) {
        if (!m1.b0_2.a(E, timeline)) {
            E = timeline;
        }
    }

    @Override
    public n0_2 u() {
        return null;
    }

    @Override
    public final long q() {
        return B;
    }

    @Override
    public final void r(long positionUs) {
        // A position reset clears C and moves both A and B before F is told, with joining set to
        // false.
        C = false;
        A = positionUs;
        B = positionUs;
        F(false, positionUs);
    }

    @Override
    public final void o() {
        C = true;
    }

    @Override
    public final boolean s() {
        return C;
    }

    @Override
    public final boolean g() {
        return B == Long.MIN_VALUE;
    }

    @Override
    public final w1.e0_2 m() {
        return x;
    }

    @Override
    public final void p() {
        w1.e0_2 stream = x;
        stream.getClass();
        stream.d();
    }

    public abstract void K(
            j1.q_2[] formats,
            long startPositionUs,
            long offsetUs);
}
