/** Stands for media3's DefaultTrackSelector.TrackInfo (the per-track candidate the selector scores) under the name app.tracks.TrackInfo (stand-in: the values it is built from). */
package app.tracks;

import app.media.TrackSet;

public class TrackInfo {
    public final int rendererIndex;
    public final TrackSet trackSet;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int formatSupport;
    public final String firstLanguage;
    public final String secondLanguage;

    public TrackInfo(int rendererIndex, TrackSet trackSet, int trackIndex, SelectionParameters parameters, int formatSupport, String firstLanguage, String secondLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackSet = trackSet;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.firstLanguage = firstLanguage;
        this.secondLanguage = secondLanguage;
    }
}
