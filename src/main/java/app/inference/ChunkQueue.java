package app.inference;

import ee.Intrinsics;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Bounded hand-off of streamed text chunks from a producer to a polling consumer.
 */
public final class ChunkQueue {
    public volatile boolean cancelled;
    public volatile boolean closed;
    public volatile String error;
    /**
     * Holds at most 64 chunks, and put waits while it is full.
     */
    public final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>(64);

    public final void cancel() {
        // Clearing and closing makes a waiting put return within about 100 ms. next returns null
        // rather than draining the queue.
        this.cancelled = true;
        this.queue.clear();
        this.closed = true;
    }

    /**
     * Waits for the next chunk, polling every 100 ms. Returns null when cancelled or
     * when closed and drained; throws if the queue was closed with an error.
     */
    public final String next() {
        try {
            while (!this.cancelled) {
                // The 100 ms timeout lets cancel and close be seen while the queue stays empty.
                String strPoll = this.queue.poll(100L, TimeUnit.MILLISECONDS);
                if (this.cancelled) {
                    return null;
                }
                if (strPoll != null) {
                    return strPoll;
                }
                // closed is checked only after an empty poll, so queued chunks are delivered
                // before the end or the stored error.
                if (strPoll == null && this.closed && this.queue.isEmpty()) {
                    String str = this.error;
                    if (str != null) {
                        throw new IllegalStateException(str);
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void put(String str) throws InterruptedException {
        Intrinsics.i("chunk", str);
        // Retries every 100 ms. Once cancelled or closed, the chunk is dropped silently.
        while (!this.cancelled && !this.closed && !this.queue.offer(str, 100L, TimeUnit.MILLISECONDS)) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
