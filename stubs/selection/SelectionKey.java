/** Stands for media3's MediaSource.MediaPeriodId (uid = periodUid, groupIndex = adGroupIndex, indexInGroup = adIndexInAdGroup, nextGroupIndex = nextAdGroupIndex; built from the real one). */
package selection;

import androidx.media3.exoplayer.source.MediaSource;
import java.util.Objects;

public class SelectionKey {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;
    public final long windowSequence;
    public final int nextGroupIndex;

    public SelectionKey(MediaSource.MediaPeriodId id) {
        this(id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, id.windowSequenceNumber, id.nextAdGroupIndex);
    }

    public SelectionKey(Object uid, int groupIndex, int indexInGroup, long windowSequence, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.windowSequence = windowSequence;
        this.nextGroupIndex = nextGroupIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionKey)) return false;
        SelectionKey that = (SelectionKey) o;
        return Objects.equals(uid, that.uid) && groupIndex == that.groupIndex && indexInGroup == that.indexInGroup
                && windowSequence == that.windowSequence && nextGroupIndex == that.nextGroupIndex;
    }

    @Override
    public int hashCode() {
        int result = 527 + (uid == null ? 0 : uid.hashCode());
        result = result * 31 + groupIndex;
        result = result * 31 + indexInGroup;
        result = result * 31 + (int) windowSequence;
        return result * 31 + nextGroupIndex;
    }
}
