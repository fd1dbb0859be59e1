package logging;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * The live log of a DSH process tree: the most recent lines, bounded both by count and by their
 * total UTF-8 size; the oldest lines drop out first. Worked out from ProcessTreeKiller, which makes
 * one per tree (maxLiveLines, maxLiveBytes), logs its stop phases to it and reads the last lines
 * back from lines while holding the logger's lock.
 */
public final class RingLogger {
    public final int maxLines;
    public final int maxBytes;
    /** The kept lines, oldest first; read under this logger's lock. */
    public final ArrayDeque<String> lines = new ArrayDeque<>();
    private int totalBytes;

    public RingLogger(int maxLines, int maxBytes) {
        this.maxLines = maxLines;
        this.maxBytes = maxBytes;
    }

    /** Appends one line, then drops the oldest lines until both bounds hold again. */
    public synchronized void log(String line) {
        String text = line == null ? "null" : line;
        this.lines.addLast(text);
        this.totalBytes += sizeOf(text);
        while (!this.lines.isEmpty() && (this.lines.size() > Math.max(0, this.maxLines) || this.totalBytes > Math.max(0, this.maxBytes))) {
            this.totalBytes -= sizeOf(this.lines.removeFirst());
        }
    }

    private static int sizeOf(String line) {
        return line.getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public String toString() {
        return "RingLogger(maxLines=" + this.maxLines + ", maxBytes=" + this.maxBytes + ", lines=" + this.lines.size() + ")";
    }
}
