/*
 * Holds a deque of entries with total and retained byte counters, and its constructor raises any
 * capacity below 4096 to 4096.
 */
package app.process2;

import java.util.ArrayDeque;

public final class BoundedLog {

    public final ArrayDeque entries;

    public long totalBytes;

    public long retainedBytes;

    public final int capacity;

    public BoundedLog(int maxBytes) {
        this.capacity = maxBytes < 4096 ? 4096 : maxBytes;
        this.entries = new ArrayDeque();
    }
}
