/** Stands for media3's ExtractorOutput under the name extractor.ExtractorOutput (stand-in interface: track gives the app's own app.media.mpeg.TrackOutput copy). */
package extractor;

public interface ExtractorOutput {
    /** The output for the track with this id, of the given C.TRACK_TYPE_* type. */
    app.media.mpeg.TrackOutput track(int id, int type);

    /** endTracks: every track has been created (nothing to do for the stand-in's outputs by default). */
    default void endTracks() {
    }
}
