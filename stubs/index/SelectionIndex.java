/** Stands for media3's Timeline as the period lookup AgentTaskController's queue tracker uses (indexOf = getIndexOfPeriod; hands on to androidx.media3.common.Timeline). */
package index;

import androidx.media3.common.Timeline;

public final class SelectionIndex {
    public final Timeline timeline;

    public SelectionIndex(Timeline timeline) {
        this.timeline = timeline;
    }

    /** The period's index, or C.INDEX_UNSET (-1) when the timeline has no such period. */
    public int indexOf(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }
}
