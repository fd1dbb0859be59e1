/** Stands for media3's DefaultTrackSelector.Parameters under the name app.tracks.SelectionParameters (stand-in over androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters). */
package app.tracks;

public class SelectionParameters {
    public final androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters;

    public SelectionParameters(androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }
}
