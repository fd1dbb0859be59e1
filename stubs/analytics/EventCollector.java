/** Stands for media3's DefaultAnalyticsCollector as ExoPlayerImpl's seek reads it (notified = isSeeking, eventStamp = generateCurrentPlayerMediaPeriodEventTime, send = sendEvent to its AnalyticsListeners); q4.f_2 extends it. */
package analytics;

import android.os.SystemClock;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventCollector {
    public final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
    public boolean notified;

    public EventCollector() {
    }

    /** An event time now, against an empty timeline (the stand-in player tracks no media period). */
    public EventStamp eventStamp() {
        long now = SystemClock.elapsedRealtime();
        return new EventStamp(new AnalyticsListener.EventTime(now, Timeline.EMPTY, 0, null, 0L,
                Timeline.EMPTY, 0, null, 0L, 0L));
    }

    /** Hands the event to every listener; eventFlag -1 marks an event with no Player.Event flag. */
    public void send(EventStamp stamp, int eventFlag, EventLambda event) {
        for (AnalyticsListener listener : listeners) {
            event.invoke(listener, stamp);
        }
    }
}
