/**
 * Stands for media3's AsynchronousMediaCodecCallback under the name v4.CodecCallbacks (stand-in, as the library does it):
 * the codec's async callbacks fill the available input / output index queues (indexQueue / infoQueue, -2 marks a
 * format change), the buffer infos and the formats; pendingCount counts flushes in flight (a dequeue returns -1 while
 * one is), stopped the shutdown; assertThread rethrows a codec error the callbacks recorded; clearBuffers empties the
 * queues after a flush, keeping the last format as the pending one.
 */
package v4;

public class CodecCallbacks extends android.media.MediaCodec.Callback {
    public CodecCallbacks() {
        this(new android.os.HandlerThread("ExoPlayer:MediaCodecAsyncAdapter"));
    }

    public CodecCallbacks(android.os.HandlerThread thread) {
        this.thread = thread;
    }

    public final java.util.ArrayDeque bufferInfos = new java.util.ArrayDeque();

    public final java.util.ArrayDeque formats = new java.util.ArrayDeque();

    public android.os.Handler handler;

    public final androidx.media3.common.util.d_2 indexQueue = new androidx.media3.common.util.d_2();

    public final androidx.media3.common.util.d_2 infoQueue = new androidx.media3.common.util.d_2();

    public final Object lock = new Object();

    /** The output configuration the adapter stores (setOutputConfig); kept as given. */
    public Object outputConfig;

    /** The format a flush kept for the next output buffer (pendingOutputFormat). */
    public android.media.MediaFormat pendingFormat;

    public android.media.MediaFormat outputFormat;

    public long pendingCount;

    public boolean stopped;

    public android.os.HandlerThread thread;

    /** The codec error the callbacks recorded, rethrown by assertThread. */
    public IllegalStateException codecError;

    /** maybeThrowException: rethrows the recorded codec error, once. */
    public final void assertThread() {
        IllegalStateException error = this.codecError;
        if (error != null) {
            this.codecError = null;
            throw error;
        }
    }

    /** flushInternal: the queues empty; the last format waits for the next output buffer. */
    public final void clearBuffers() {
        if (!this.formats.isEmpty()) {
            this.pendingFormat = (android.media.MediaFormat) this.formats.getLast();
        }
        this.indexQueue.clear();
        this.infoQueue.clear();
        this.bufferInfos.clear();
        this.formats.clear();
    }

    private void addFormat(android.media.MediaFormat format) {
        this.infoQueue.add(-2);
        this.formats.add(format);
    }

    @Override
    public void onInputBufferAvailable(android.media.MediaCodec codec, int index) {
        synchronized (this.lock) {
            this.indexQueue.add(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(android.media.MediaCodec codec, int index, android.media.MediaCodec.BufferInfo info) {
        synchronized (this.lock) {
            if (this.pendingFormat != null) {
                addFormat(this.pendingFormat);
                this.pendingFormat = null;
            }
            this.infoQueue.add(index);
            this.bufferInfos.add(info);
        }
    }

    @Override
    public void onError(android.media.MediaCodec codec, android.media.MediaCodec.CodecException e) {
        synchronized (this.lock) {
            this.codecError = e;
        }
    }

    @Override
    public void onOutputFormatChanged(android.media.MediaCodec codec, android.media.MediaFormat format) {
        synchronized (this.lock) {
            addFormat(format);
            this.pendingFormat = null;
        }
    }
}
