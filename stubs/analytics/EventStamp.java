/** Stands for media3's AnalyticsListener.EventTime as the analytics collector stand-in makes it (hands on to androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime). */
package analytics;

public class EventStamp {
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time;

    public EventStamp(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time) {
        this.time = time;
    }
}
