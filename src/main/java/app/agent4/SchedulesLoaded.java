/*
 * Loaded case of ScheduleLoadState, holding the fetched schedule list. Equality and hash delegate
 * entirely to the list, so two instances match when their lists hold equal schedules in the same
 * order. toString prints as Loaded(schedules=...).
 */
package app.agent4;

import java.util.List;

public final class SchedulesLoaded implements ScheduleLoadState {
    public final List<AgentWorkflowScheduleUi> schedules;

    public SchedulesLoaded(List<AgentWorkflowScheduleUi> schedules) {
        this.schedules = schedules;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchedulesLoaded)) {
            return false;
        }
        SchedulesLoaded schedulesLoaded = (SchedulesLoaded) other;
        return runtime.Intrinsics.areEqual(this.schedules, schedulesLoaded.schedules);
    }

    @Override
    public final int hashCode() {
        return this.schedules.hashCode();
    }

    @Override
    public final String toString() {
        return app.metadata.MetadataUtils.wrap("Loaded(schedules=", ")", this.schedules);
    }
}
