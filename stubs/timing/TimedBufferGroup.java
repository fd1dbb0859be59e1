/** Stands for media3's ReorderingSeiMessageQueue.SampleSeiMessages (stand-in: a timestamp and its buffers, ordered by timestamp). */
package timing;

import java.util.ArrayList;

public final class TimedBufferGroup implements Comparable<TimedBufferGroup> {
    public final ArrayList buffers = new ArrayList<>();
    public long timestamp = -9223372036854775807L;

    @Override
    public int compareTo(TimedBufferGroup other) {
        return Long.compare(this.timestamp, other.timestamp);
    }
}
