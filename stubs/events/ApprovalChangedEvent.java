/**
 * Stands for media3's DefaultAnalyticsCollector (the player's bandwidth-sample listener) under the name
 * events.ApprovalChangedEvent (extends androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector). The members
 * player.DispatchTask reaches under R8's names: agentTasks the media period queue tracker, newRequest the event time of
 * a media period (generateEventTime), dispatch = sendEvent.
 */
package events;

public class ApprovalChangedEvent extends androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector {
    public final AgentTaskController agentTasks = new AgentTaskController();
    private final androidx.media3.common.util.Clock clock;

    public ApprovalChangedEvent(androidx.media3.common.util.Clock clock) {
        super(clock);
        this.clock = clock;
    }

    /**
     * generateEventTime(mediaPeriodId): the stand-in tracks no timeline, so the event time is on the empty timeline,
     * window 0, for the given period (null: none).
     */
    public PendingRequest newRequest(results.ResultWrapper period) {
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id = period == null ? null : period.id;
        androidx.media3.common.Timeline empty = androidx.media3.common.Timeline.EMPTY;
        return new PendingRequest(new androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime(
                this.clock.elapsedRealtime(), empty, 0, id, 0L, empty, 0, id, 0L, 0L));
    }

    /** sendEvent: the listeners get the event at its time. */
    public void dispatch(PendingRequest request, int eventFlag, LoadEvent event) {
        sendEvent(request.eventTime, eventFlag, event);
    }
}
