/**
 * Stands for the playback statistics an analytics listener keeps (media3's PlaybackStatsListener's
 * per-session tracker) under the name app.media.analytics.Stats (stand-in: the current format, the
 * dropped and skipped frame counts, and the data type of the last load).
 */
package app.media.analytics;

public class Stats implements Listener {
    public androidx.media3.common.Format format;
    public int droppedFrames;
    public int skippedFrames;
    public int loadType;

    public Stats() {
    }
}
