/** Stands for media3's AnalyticsListener.EventTime under the name app.media.analytics.Holder (stand-in: the playback position an analytics event refers to). */
package app.media.analytics;

public class Holder {
    public final long realtimeMs;
    public final long currentPlaybackPositionMs;

    public Holder(long realtimeMs, long currentPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
    }
}
