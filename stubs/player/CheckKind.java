/** Stands for media3's LoadErrorHandlingPolicy.FallbackOptions under the name player.CheckKind (stand-in: the four counts app.llm.ModelTuning's fallback choice reads). */
package player;

public class CheckKind {
    public final int locationCount;
    public final int excludedLocationCount;
    public final int trackCount;
    public final int excludedTrackCount;

    public CheckKind(int locationCount, int excludedLocationCount, int trackCount, int excludedTrackCount) {
        this.locationCount = locationCount;
        this.excludedLocationCount = excludedLocationCount;
        this.trackCount = trackCount;
        this.excludedTrackCount = excludedTrackCount;
    }
}
