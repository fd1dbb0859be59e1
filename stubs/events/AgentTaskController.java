/**
 * Stands for media3's MediaPeriodQueueTracker under the code's name events.AgentTaskController (stand-in): api the
 * queue of media periods (an app.collect ImmutableList; the stand-in tracks none, so it stays empty).
 */
package events;

public class AgentTaskController {
    public final Object api = app.collect.RegularImmutableList.EMPTY;
}
