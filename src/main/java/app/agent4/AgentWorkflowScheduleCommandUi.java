/*
 * Validated command describing a workflow schedule: the recipe, the schedule kind, an interval in
 * minutes, a time label, a set of weekdays, a zone id and whether it is enabled. The constructor
 * passes five references to l_2.i and stores all fields. It then rejects a blank recipeId or
 * zoneId with IllegalArgumentException. equals, hashCode and toString walk the seven fields in
 * declared order.
 */
package app.agent4;

import app.tasks.Formatter;
import ah.q_2;
import ee.l_2;
import java.util.Set;

public final class AgentWorkflowScheduleCommandUi {

	public final String recipeId;

	public final ScheduleKind kind;

	public final int everyMinutes;

	public final String timeLabel;

	public final Set weekdays;

	public final String zoneId;

	public final boolean enabled;

	/**
	 * everyMinutes is the first parameter, ahead of recipeId, and kind comes after weekdays, so
	 * the parameter order differs from the field order.
	 */
	public AgentWorkflowScheduleCommandUi(int everyMinutes, String recipeId, String timeLabel, String zoneId, Set weekdays, ScheduleKind kind, boolean enabled) {
		l_2.i("recipeId", recipeId);
		l_2.i("kind", kind);
		l_2.i("timeLabel", timeLabel);
		l_2.i("weekdays", weekdays);
		l_2.i("zoneId", zoneId);
		this.recipeId = recipeId;
		this.kind = kind;
		this.everyMinutes = everyMinutes;
		this.timeLabel = timeLabel;
		this.weekdays = weekdays;
		this.zoneId = zoneId;
		this.enabled = enabled;
		if (q_2.J0(recipeId)) {
			throw new IllegalArgumentException("schedule command recipeId must not be blank");
		}
		if (q_2.J0(zoneId)) {
			throw new IllegalArgumentException("schedule command zoneId must not be blank");
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgentWorkflowScheduleCommandUi)) {
			return false;
		}
		AgentWorkflowScheduleCommandUi scheduleCommandUi = (AgentWorkflowScheduleCommandUi) obj;
		if (!l_2.e(recipeId, scheduleCommandUi.recipeId)) {
			return false;
		}
		// kind is compared by reference, not through equals.
		if (kind != scheduleCommandUi.kind) {
			return false;
		}
		if (everyMinutes != scheduleCommandUi.everyMinutes) {
			return false;
		}
		if (!l_2.e(timeLabel, scheduleCommandUi.timeLabel)) {
			return false;
		}
		if (!l_2.e(weekdays, scheduleCommandUi.weekdays)) {
			return false;
		}
		if (!l_2.e(zoneId, scheduleCommandUi.zoneId)) {
			return false;
		}
		return enabled == scheduleCommandUi.enabled;
	}

	@Override
	public final int hashCode() {
		int hash = ((recipeId.hashCode() * 31) + kind.hashCode()) * 31;
		// everyMinutes enters the hash as a raw int right after kind. enabled adds 1231 when true
		// and 1237 when false, the same values Boolean.hashCode uses.
		return (((zoneId.hashCode() + ((weekdays.hashCode() + ((timeLabel.hashCode() + ((hash + everyMinutes) * 31)) * 31)) * 31)) * 31) + (enabled ? 1231 : 1237));
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AgentWorkflowScheduleCommandUi(recipeId=");
		sb.append(recipeId);
		sb.append(", kind=");
		sb.append(kind);
		sb.append(", everyMinutes=");
		sb.append(everyMinutes);
		sb.append(", timeLabel=");
		sb.append(timeLabel);
		sb.append(", weekdays=");
		sb.append(weekdays);
		sb.append(", zoneId=");
		sb.append(zoneId);
		sb.append(", enabled=");
		return Formatter.finishBoolean(")", sb, enabled);
	}
}
