/*
 * Holds an editable workflow schedule draft whose interval and time stay as raw text until they
 * are validated elsewhere. The main constructor rejects a missing kind, interval text, time text,
 * weekday set or zone. The mask constructor fills defaults for the fields whose bits are set.
 * copy$default rebuilds a draft while always keeping the zone and always taking the validation
 * message from its argument.
 */
package app.agent4;

import hashutil.HashUtils;
import java.util.Set;
import app.metadata.MetadataUtils;
import runtime.Checks;
import sets.AbiSets;
import app.tasks.Formatter;
import textutil.BooleanLabelAppender;

public final class AgentWorkflowScheduleDraftUi {
    public final ScheduleKind kind;
    public final String everyMinutesText;
    public final String timeText;
    public final Set weekdays;
    public final String zoneId;
    public final boolean enabled;
    public final String validationMessage;

    public AgentWorkflowScheduleDraftUi(ScheduleKind scheduleKind, String everyMinutesText, String timeText, Set weekdays, String zoneId, boolean enabled, String validationMessage) {
        Checks.requireParameter("kind", scheduleKind);
        Checks.requireParameter("everyMinutesText", everyMinutesText);
        Checks.requireParameter("timeText", timeText);
        Checks.requireParameter("weekdays", weekdays);
        Checks.requireParameter("zoneId", zoneId);
        this.kind = scheduleKind;
        this.everyMinutesText = everyMinutesText;
        this.timeText = timeText;
        this.weekdays = weekdays;
        this.zoneId = zoneId;
        this.enabled = enabled;
        this.validationMessage = validationMessage;
    }

    /**
     * A set bit keeps the source's field: 1 kind, 2 everyMinutesText, 4 timeText, 8 weekdays and
     * 32 enabled. Bit 16 has no effect because zoneId is not a parameter. validationMessage has no
     * bit at all, so passing null clears any message the source had.
     */
    public static AgentWorkflowScheduleDraftUi copy$default(AgentWorkflowScheduleDraftUi agentWorkflowScheduleDraftUi, ScheduleKind scheduleKind, String everyMinutesText, String timeText, Set weekdays, boolean enabled, String validationMessage, int mask) {
        ScheduleKind newKind = (mask & 1) != 0 ? agentWorkflowScheduleDraftUi.kind : scheduleKind;
        String newEveryMinutesText = (mask & 2) != 0 ? agentWorkflowScheduleDraftUi.everyMinutesText : everyMinutesText;
        String newTimeText = (mask & 4) != 0 ? agentWorkflowScheduleDraftUi.timeText : timeText;
        Set newWeekdays = (mask & 8) != 0 ? agentWorkflowScheduleDraftUi.weekdays : weekdays;
        // The zone is always copied from the source draft, whatever the mask.
        String newZoneId = agentWorkflowScheduleDraftUi.zoneId;
        boolean newEnabled = (mask & 32) != 0 ? agentWorkflowScheduleDraftUi.enabled : enabled;
        // Calling getClass makes a null source draft fail even if no earlier line has read from
        // it.
        agentWorkflowScheduleDraftUi.getClass();
        Checks.requireParameter("kind", newKind);
        Checks.requireParameter("everyMinutesText", newEveryMinutesText);
        Checks.requireParameter("timeText", newTimeText);
        Checks.requireParameter("weekdays", newWeekdays);
        Checks.requireParameter("zoneId", newZoneId);
        return new AgentWorkflowScheduleDraftUi(newKind, newEveryMinutesText, newTimeText, newWeekdays, newZoneId, newEnabled, validationMessage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkflowScheduleDraftUi)) {
            return false;
        }
        AgentWorkflowScheduleDraftUi agentWorkflowScheduleDraftUi = (AgentWorkflowScheduleDraftUi) obj;
        return this.kind == agentWorkflowScheduleDraftUi.kind && Checks.areEqual(this.everyMinutesText, agentWorkflowScheduleDraftUi.everyMinutesText) && Checks.areEqual(this.timeText, agentWorkflowScheduleDraftUi.timeText) && Checks.areEqual(this.weekdays, agentWorkflowScheduleDraftUi.weekdays) && Checks.areEqual(this.zoneId, agentWorkflowScheduleDraftUi.zoneId) && this.enabled == agentWorkflowScheduleDraftUi.enabled && Checks.areEqual(this.validationMessage, agentWorkflowScheduleDraftUi.validationMessage);
    }

    public final int hashCode() {
        // Follows constructor order with a multiplier of 31, and a null validationMessage adds 0.
        // Only that message may be null, because the other fields are required by the constructor.
        int hash = HashUtils.mixBoolean(HashUtils.mixString(Formatter.mixObject(this.weekdays, HashUtils.mixString(HashUtils.mixString(this.kind.hashCode() * 31, 31, this.everyMinutesText), 31, this.timeText), 31), 31, this.zoneId), 31, this.enabled);
        String message = this.validationMessage;
        return hash + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentWorkflowScheduleDraftUi(kind=");
        sb.append(this.kind);
        sb.append(", everyMinutesText=");
        sb.append(this.everyMinutesText);
        sb.append(", timeText=");
        sb.append(this.timeText);
        sb.append(", weekdays=");
        sb.append(this.weekdays);
        sb.append(", zoneId=");
        // The helper appends the zone, the enabled label and flag, and the validation message
        // label in that order, continuing the same builder.
        BooleanLabelAppender.appendStringAndBoolean(this.zoneId, ", enabled=", ", validationMessage=", sb, this.enabled);
        return MetadataUtils.finish(sb, this.validationMessage, ")");
    }

    /**
     * Each set bit replaces its argument with a default: 1 gives INTERVAL, 2 gives "60", 4 gives
     * "08:00", 8 gives a set holding MONDAY and 32 gives enabled true. For example, mask 47
     * applies all of these defaults and keeps only the caller's zoneId. The zone has no default
     * and must be non-null, and validationMessage always starts as null.
     */
    public AgentWorkflowScheduleDraftUi(int mask, String everyMinutesText, String timeText, String zoneId, Set weekdays, ScheduleKind scheduleKind, boolean enabled) {
        this((mask & 1) != 0 ? ScheduleKind.INTERVAL : scheduleKind, (mask & 2) != 0 ? "60" : everyMinutesText, (mask & 4) != 0 ? "08:00" : timeText, (mask & 8) != 0 ? AbiSets.setOf(Weekday.MONDAY) : weekdays, zoneId, (mask & 32) != 0 ? true : enabled, null);
    }
}
