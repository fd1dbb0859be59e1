package common;

import app.agent.admin.ResourceHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The process runner's background tasks, the case picked by kind (the shrinker's grouping).
 * Worked out from ProcessUtils, which starts one per output stream on a daemon thread:
 * 27 - drains the stream of a ResourceHolder built as a bounded capture (first = the stream,
 *      count = the byte bound, second = the buffer that toText decodes) until end of stream,
 *      keeping at most count bytes and reading on past the bound so the child never blocks on a
 *      full pipe.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 27:
                drain((ResourceHolder) this.target);
                return;
            default:
                throw new UnsupportedOperationException("task case " + this.kind + " is not worked out");
        }
    }

    private static void drain(ResourceHolder capture) {
        InputStream input = (InputStream) capture.first;
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) capture.second;
        int bound = capture.count;
        byte[] chunk = new byte[8192];
        try {
            int read;
            while ((read = input.read(chunk)) >= 0) {
                // Writes under the buffer's lock, the lock toText reads under.
                synchronized (buffer) {
                    int room = bound - buffer.size();
                    if (room > 0) {
                        buffer.write(chunk, 0, Math.min(room, read));
                    }
                }
            }
        } catch (IOException e) {
            // The stream closes when the process is killed; what was read so far is kept.
        }
    }
}
