/*
 * Reports a saved workflow schedule as a ScheduleOutcome, together with a wakeArmed flag; both
 * fields take part in equality and hashing.
 */
package app.agent4;

import ee.l_2;

public final class ScheduleSaved implements ScheduleOutcome {

    public final AgentWorkflowScheduleUi schedule;
    public final boolean wakeArmed;

    /**
     * Neither argument is checked, yet hashCode calls schedule.hashCode() directly and adds
     * Boolean.hashCode(wakeArmed); for example, wakeArmed = false adds 1237.
     */
    public ScheduleSaved(AgentWorkflowScheduleUi agentWorkflowScheduleUi, boolean z) {
        this.schedule = agentWorkflowScheduleUi;
        this.wakeArmed = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSaved)) {
            return false;
        }
        ScheduleSaved scheduleSaved = (ScheduleSaved) obj;
        if (!l_2.e(this.schedule, scheduleSaved.schedule)) {
            return false;
        }
        if (this.wakeArmed == scheduleSaved.wakeArmed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.wakeArmed) + (this.schedule.hashCode() * 31);
    }

    public final String toString() {
        return "Saved(schedule=" + this.schedule + ", wakeArmed=" + this.wakeArmed + ")";
    }
}
