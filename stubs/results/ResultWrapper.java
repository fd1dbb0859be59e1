/** Stands for media3's MediaSource.MediaPeriodId under the code's name results.ResultWrapper (stand-in: it carries the real one). */
package results;

public class ResultWrapper {
    public final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id;

    public ResultWrapper(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id) {
        this.id = id;
    }
}
