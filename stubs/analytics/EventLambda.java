/** Stands for media3 DefaultAnalyticsCollector's merged listener-event lambdas, picked by kind (kind 10: onSeekStarted); a kind whose event is not reproduced throws UnsupportedOperationException naming itself. */
package analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public class EventLambda {
    public final int kind;

    public EventLambda(int kind) {
        this.kind = kind;
    }

    public void invoke(AnalyticsListener listener, EventStamp stamp) {
        switch (kind) {
            case 10:
                listener.onSeekStarted(stamp.time);
                return;
            default:
                throw new UnsupportedOperationException("stand-in: EventLambda kind " + kind);
        }
    }
}
