/** Stands for media3's TrackGroup as the track-selection entry factory names it (app.media.TrackSet does the work; count is its length). */
package app.media.common;

import app.media.TrackSet;

public class TrackGroup extends TrackSet {
    /** The number of tracks in the group (media3's length). */
    public final int count;

    public TrackGroup(androidx.media3.common.TrackGroup group) {
        super(group);
        this.count = group.length;
    }
}
