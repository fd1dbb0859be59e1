/** Stands for media3's MediaSource.MediaPeriodId under a second name (the work is selection.SelectionKey's). */
package mediasource;

import androidx.media3.exoplayer.source.MediaSource;

public class PeriodKey extends selection.SelectionKey {
    public PeriodKey(MediaSource.MediaPeriodId id) {
        super(id);
    }

    public PeriodKey(Object uid, int groupIndex, int indexInGroup, long windowSequence, int nextGroupIndex) {
        super(uid, groupIndex, indexInGroup, windowSequence, nextGroupIndex);
    }
}
