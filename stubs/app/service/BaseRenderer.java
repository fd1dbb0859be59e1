/**
 * Stands for Gecko's GeckoHlsRendererBase under the name app.service.BaseRenderer (stand-in: the Gecko engine does not
 * run here): the renderer's index and player, the input formats it saw, the sample queue the player reads, the input
 * buffer and format holder, the stream flags, and the hooks each HLS renderer fills in (supports-format D, mixed-MIME
 * adaptation E, format compatibility, buffers, config, samples). t is onPositionReset: the stream is read again.
 */
package app.service;

public abstract class BaseRenderer {
    /** media3's FormatHolder: value is the format just read. */
    public static final class FormatHolder {
        public Object value;
    }

    public static final String logTag = "GeckoHlsRendererBase";

    public final int index;
    public final HlsPlayerContext playerContext;
    public final java.util.ArrayList inputFormats = new java.util.ArrayList();
    public final java.util.concurrent.ConcurrentLinkedQueue sampleQueue = new java.util.concurrent.ConcurrentLinkedQueue();
    public java.nio.ByteBuffer inputBuffer;
    public final FormatHolder formatHolder = new FormatHolder();
    public boolean streamEnded;
    public boolean initialized;

    protected BaseRenderer(int index, HlsPlayerContext playerContext) {
        this.index = index;
        this.playerContext = playerContext;
    }

    /** The input format at position i. */
    public final androidx.media3.common.Format formatAt(int i) {
        return (androidx.media3.common.Format) this.inputFormats.get(i);
    }

    /** A new input format: kept, its codec config stored, the player told. */
    public final void applyInputFormat(androidx.media3.common.Format format) {
        this.inputFormats.add(format);
        storeCodecConfig(format);
        notifyFormatChanged(format);
    }

    /** onPositionReset: the stream is read again from the new position. */
    public void t(long position, boolean joining, boolean keyFrame) {
        this.streamEnded = false;
        this.sampleQueue.clear();
        clearQueues();
    }

    public abstract int D(androidx.media3.common.Format format);

    public abstract int E();

    public abstract boolean isFormatCompatible(androidx.media3.common.Format oldFormat, androidx.media3.common.Format newFormat);

    public abstract void clearQueues();

    public abstract void allocateInputBuffer() throws androidx.media3.exoplayer.k_2;

    public abstract void onEndOfStream(buffers.InputBuffer buffer);

    public abstract void onFormatRead(buffers.InputBuffer buffer);

    public abstract void writeCodecConfig(buffers.InputBuffer buffer);

    public abstract void prepareSample(buffers.InputBuffer buffer);

    public abstract void notifyFormatChanged(androidx.media3.common.Format format);

    public abstract void markInputEnded();

    public abstract void resetState();

    public abstract void storeCodecConfig(androidx.media3.common.Format format);

    public abstract String getName();
}
