/** Stands for media3's TrackGroup under the name app.media.TrackSet (stand-in over androidx.media3.common.TrackGroup: the group and its length, as the track selector reads them). */
package app.media;

import androidx.media3.common.TrackGroup;

public class TrackSet {
    public final TrackGroup group;
    public final int length;

    public TrackSet(TrackGroup group) {
        this.group = group;
        this.length = group.length;
    }
}
