/*
 * Provides the shared lifecycle and sample-reading logic for a Media3 renderer, with subclass
 * hooks for enable, position reset, disable and stream replacement. The state field w goes from 0
 * to 1 on enable, from 1 to 2 on start, back to 1 on stop and to 0 on disable, and each step
 * asserts the expected previous state. Samples are read through L(), which shifts their timestamps
 * by the stream offset and keeps B as the furthest read position; Long.MIN_VALUE there means the
 * stream was read to its end. B() builds renderer errors that carry this renderer's index and a
 * format-support value.
 */
package app.playback;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {

    public final int q;

    /**
     * Reusable format holder, cleared on reset and on disable.
     */
    public final FormatHolder r;
    public final Object p = new Object();

    /**
     * Lifecycle state: 0 disabled, 1 enabled, 2 started.
     */
    public int w;
    public PlayerId u;
    /**
     * Renderer index set by init() and reported in errors built by B().
     */
    public int t;

    public SampleStream x;
    public Format[] y_2;
    /**
     * Offset added to every sample timestamp and finite subsample offset read from the current
     * stream.
     */
    public long z;
    public long A;
    /**
     * Largest sample time read so far, or Long.MIN_VALUE once an end-of-stream buffer has been
     * read.
     */
    public long B;

    public Timeline E;

    public RendererCapabilities.Listener F;

    public RendererConfiguration s;
    public Clock v;

    /**
     * Set when the current stream is the last one. While it is set, replaceStream() fails its
     * assertion, and only with it set does L() report end of stream.
     */
    public boolean C;

    /**
     * Re-entrancy flag for B().
     */
    public boolean D;

    public BaseRenderer(int trackType) {
        this.q = trackType;
        r = new FormatHolder();
        B = Long.MIN_VALUE;
        E = Timeline.EMPTY;
    }

    /**
     * Queries supportsFormat only when a format is given and no query is already running. Masking
     * with 7 keeps the format-support bits, and 4 (handled) is used when there is no format, on
     * re-entry, or when the query itself throws.
     */
    public final ExoPlaybackException B(
            int errorCode, Format format, Exception cause, boolean isRecoverable) {

        int formatSupport;
        if (format == null || D) {
            formatSupport = 4;
        } else {
            // Guards against re-entering while the format support is queried.
            D = true;
            try {
                formatSupport = supportsFormat(format) & 7;
            } catch (ExoPlaybackException e) {
                formatSupport = 4;
            } finally {
                D = false;
            }
        }
        return ExoPlaybackException.createForRenderer(
                cause,
                getName(),
                t,
                format,
                format == null ? 4 : formatSupport,
                isRecoverable,
                errorCode);
    }

    /**
     * Wraps a decoder query failure as a non-recoverable error with code 4002, the library's
     * decoder-query-failed code.
     */
    public final ExoPlaybackException C(
            MediaCodecUtil.DecoderQueryException error, Format format) {
        return B(4002, format, error, false);
    }

    /**
     * A result of -4 means a buffer was read. An end-of-stream buffer sets B to Long.MIN_VALUE and
     * returns -4 only if the stream is final, otherwise -3 (nothing read) so the caller waits for
     * a following stream. Any other buffer is shifted by z: for example, timeUs 1000 with offset
     * 5000 becomes 6000, and B rises to at least 6000.
     */
    public final int L(
            FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleStream stream = x;
        stream.getClass();
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                B = Long.MIN_VALUE;
                return C ? -4 : -3;
            }
            buffer.timeUs += z;
            B = Math.max(B, buffer.timeUs);
        } else if (result == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                Format.Builder buildUpon = format.buildUpon();
                buildUpon.setSubsampleOffsetUs(format.subsampleOffsetUs + z);
                formatHolder.format = buildUpon.build();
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

    /**
     * Fails after setCurrentStreamFinal(). B is set to the start position only when the previous
     * stream had been read to its end, so a reading position already past the start is kept. The
     * subclass hook K runs last, after the new stream, formats and offset are stored.
     */
    @Override
    public final void replaceStream(
            Format[] formats,
            SampleStream stream,
            long startPositionUs,
            long offsetUs,
            MediaSource.MediaPeriodId mediaPeriodId) {
        Assertions.checkState(!C);
        this.x = stream;
        if (B == Long.MIN_VALUE) {
            B = startPositionUs;
        }
        y_2 = formats;
        z = offsetUs;
        K(formats, startPositionUs, offsetUs);
    }

    public abstract void F(boolean joining, long positionUs);

    @Override
    public final int getTrackType() {
        return q;
    }

    @Override
    public final void init(int index, PlayerId playerId, Clock clock) {
        this.t = index;
        this.u = playerId;
        this.v = clock;
    }

    @Override
    public final BaseRenderer getCapabilities() {
        return this;
    }

    @Override
    public int supportsMixedMimeTypeAdaptation() {
        return 0;
    }

    public void G() {
        // Do nothing.
    }

    /**
     * Allowed only while disabled; G is the subclass release hook.
     */
    @Override
    public final void release() {
        Assertions.checkState(w == 0);
        G();
    }

    @Override
    public final void reset() {
        Assertions.checkState(w == 0);
        r.clear();
        H();
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        // Do nothing.
    }

    public void H() {
        // Do nothing.
    }

    /**
     * The state becomes 1 before replaceStream and the hooks run. C, A and B are reset after
     * replaceStream, so the new stream starts as non-final with both positions at startPositionUs,
     * and F then runs with that position.
     */
    @Override
    public final void enable(RendererConfiguration configuration,
            Format[] formats,
            SampleStream stream,
            long positionUs,
            boolean joining,
            boolean mayRenderStartOfStream,
            long startPositionUs,
            long offsetUs,
            MediaSource.MediaPeriodId mediaPeriodId) {
        Assertions.checkState(w == 0);
        this.s = configuration;
        w = 1;
        E(joining, mayRenderStartOfStream);
        replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
        C = false;
        A = startPositionUs;
        B = startPositionUs;
        F(joining, startPositionUs);
    }

    @Override
    public final void start() {
        Assertions.checkState(w == 1);
        w = 2;
        I();
    }

    public void I() {
        // Do nothing.
    }

    @Override
    public final void stop() {
        Assertions.checkState(w == 2);
        w = 1;
        J();
    }

    public void J() {
        // Do nothing.
    }

    /**
     * Drops the stream and formats before calling the subclass hook D, so D sees both as null.
     */
    @Override
    public final void disable() {
        Assertions.checkState(w == 1);
        r.clear();
        w = 0;
        x = null;
        y_2 = null;
        C = false;
        D();
    }

    public abstract void D();

    @Override
    public final void setTimeline(Timeline timeline) {
        if (!Util.areEqual(E, timeline)) {
            E = timeline;
        }
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    @Override
    public final long getReadingPositionUs() {
        return B;
    }

    /**
     * Clears the final flag and moves both positions, then calls F with joining set to false so
     * the subclass can reset its own state.
     */
    @Override
    public final void resetPosition(long positionUs) {
        C = false;
        A = positionUs;
        B = positionUs;
        F(false, positionUs);
    }

    @Override
    public final void setCurrentStreamFinal() {
        C = true;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return C;
    }

    /**
     * True once L() has read an end-of-stream buffer, since that is what sets B to Long.MIN_VALUE;
     * replaceStream and enable move B off that value again.
     */
    @Override
    public final boolean hasReadStreamToEnd() {
        return B == Long.MIN_VALUE;
    }

    @Override
    public final SampleStream getStream() {
        return x;
    }

    /**
     * The getClass() null check throws NullPointerException when no stream is set.
     */
    @Override
    public final void maybeThrowStreamError() throws IOException {
        SampleStream stream = x;
        stream.getClass();
        stream.maybeThrowError();
    }

    public abstract void K(
            Format[] formats,
            long startPositionUs,
            long offsetUs);
}
