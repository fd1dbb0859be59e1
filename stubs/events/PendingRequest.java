/** Stands for media3's AnalyticsListener.EventTime under the code's name events.PendingRequest (stand-in: it carries the real one). */
package events;

public class PendingRequest {
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime;

    public PendingRequest(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }
}
