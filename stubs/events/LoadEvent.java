/**
 * Stands for DefaultAnalyticsCollector.onBandwidthSample's listener call under the code's name events.LoadEvent: each
 * listener gets onBandwidthEstimate(event time, total load time ms, total bytes loaded, bitrate estimate) (the three
 * values in DispatchTask's order).
 */
package events;

public class LoadEvent implements androidx.media3.common.util.ListenerSet.Event<androidx.media3.exoplayer.analytics.AnalyticsListener> {
    public final PendingRequest request;
    public final int totalLoadTimeMs;
    public final long totalBytesLoaded;
    public final long bitrateEstimate;

    public LoadEvent(PendingRequest request, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        this.request = request;
        this.totalLoadTimeMs = totalLoadTimeMs;
        this.totalBytesLoaded = totalBytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override
    public void invoke(androidx.media3.exoplayer.analytics.AnalyticsListener listener) {
        listener.onBandwidthEstimate(this.request.eventTime, this.totalLoadTimeMs, this.totalBytesLoaded, this.bitrateEstimate);
    }
}
