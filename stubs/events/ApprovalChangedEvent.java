/** Stands for media3's DefaultAnalyticsCollector (the player's bandwidth-sample listener) under the name events.ApprovalChangedEvent (extends androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector). */
package events;

public class ApprovalChangedEvent extends androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector {
    public ApprovalChangedEvent(androidx.media3.common.util.Clock clock) {
        super(clock);
    }
}
