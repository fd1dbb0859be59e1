/** Stands for media3 DefaultTrackSelector's Parameters, as its track-info factories capture them, under the name app.media.selection.EntryContext (stand-in). */
package app.media.selection;

public class EntryContext {
    public final androidx.media3.common.TrackSelectionParameters parameters;

    public EntryContext(androidx.media3.common.TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
