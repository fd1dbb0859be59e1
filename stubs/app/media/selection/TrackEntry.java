/**
 * Stands for media3 DefaultTrackSelector's TrackInfo (one track of a group offered to a renderer) under the
 * name app.media.selection.TrackEntry (stand-in: the renderer index, group, track index within it, the
 * selection parameters, the track's format and its format support flags).
 */
package app.media.selection;

public class TrackEntry {
    public final int rendererIndex;
    public final app.media.common.TrackGroup trackGroup;
    public final int trackIndex;
    public final EntryContext context;
    public final androidx.media3.common.Format format;
    public final int formatSupport;

    public TrackEntry(int rendererIndex, app.media.common.TrackGroup trackGroup, int trackIndex, EntryContext context,
            int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.context = context;
        this.format = trackGroup.group.getFormat(trackIndex);
        this.formatSupport = formatSupport;
    }
}
