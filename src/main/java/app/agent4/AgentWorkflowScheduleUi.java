/*
 * Describes a recurring workflow schedule for display: which recipe and definition version it
 * runs, the schedule kind, an optional minute interval, time label and weekday set, a time zone
 * id, whether it is enabled, and a label for the last delivery. The constructor enforces a
 * non-blank recipe id, a positive version and a non-blank zone id. Equality and hashing use all
 * nine fields.
 */
package app.agent4;

import app.tasks.Formatter;
import app.text.StringUtils;
import app.util.DataClassHelpers;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AgentWorkflowScheduleUi {

    public final String recipeId;

    public final long definitionVersion;

    public final ScheduleKind kind;

    public final Integer everyMinutes;

    public final String timeLabel;

    public final Set weekdays;

    public final String zoneId;

    public final boolean enabled;

    public final String lastDeliveredLabel;

    /**
     * Fields are assigned before validation, and the checks run in a fixed order, so only the
     * first failure is reported. For example, a version of 0 together with a blank zone id throws
     * the definitionVersion message. kind, everyMinutes, timeLabel, weekdays and
     * lastDeliveredLabel are not checked here.
     */
    public AgentWorkflowScheduleUi(String str, long j, ScheduleKind scheduleKind, Integer num, String str2, Set set, String str3, boolean z, String str4) {
        Intrinsics.checkNotNullParameter(str, "recipeId");
        this.recipeId = str;
        this.definitionVersion = j;
        this.kind = scheduleKind;
        this.everyMinutes = num;
        this.timeLabel = str2;
        this.weekdays = set;
        this.zoneId = str3;
        this.enabled = z;
        this.lastDeliveredLabel = str4;
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("schedule recipeId must not be blank");
        } else if (j < 1) {
            throw new IllegalArgumentException("schedule definitionVersion must be positive");
        } else if (StringUtils.isBlank(str3)) {
            throw new IllegalArgumentException("schedule zoneId must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkflowScheduleUi)) {
            return false;
        }
        AgentWorkflowScheduleUi agentWorkflowScheduleUi = (AgentWorkflowScheduleUi) obj;
        if (!Intrinsics.areEqual(this.recipeId, agentWorkflowScheduleUi.recipeId)) {
            return false;
        }
        if (this.definitionVersion != agentWorkflowScheduleUi.definitionVersion) {
            return false;
        }
        if (this.kind != agentWorkflowScheduleUi.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.everyMinutes, agentWorkflowScheduleUi.everyMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLabel, agentWorkflowScheduleUi.timeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekdays, agentWorkflowScheduleUi.weekdays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneId, agentWorkflowScheduleUi.zoneId)) {
            return false;
        }
        // enabled is compared before lastDeliveredLabel, so the label is only looked at when every
        // earlier field matches.
        if (this.enabled == agentWorkflowScheduleUi.enabled) {
            return Intrinsics.areEqual(this.lastDeliveredLabel, agentWorkflowScheduleUi.lastDeliveredLabel);
        }
        return false;
    }

    public final int hashCode() {
        // Begins with 31 × the recipeId hash, folds in definitionVersion through hashLong, then
        // adds kind's hash and scales by 31. Because kind.hashCode() is called directly, kind must
        // be non-null for hashing.
        int hashCode = (this.kind.hashCode() + DataClassHelpers.hashLong(this.definitionVersion, this.recipeId.hashCode() * 31, 31)) * 31;
        Integer num = this.everyMinutes;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.timeLabel;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        // Continues the chain with weekdays, zoneId and enabled, each step scaled by 31. A null
        // everyMinutes or timeLabel has already contributed 0.
        int e = DataClassHelpers.hashBoolean(DataClassHelpers.hashString(Formatter.hashObject(this.weekdays, hashCode3, 31), 31, this.zoneId), 31, this.enabled);
        int i = 0;
        String str2 = this.lastDeliveredLabel;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // lastDeliveredLabel is added last and unscaled, contributing 0 when null.
        return e + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentWorkflowScheduleUi(recipeId=");
        sb.append(this.recipeId);
        sb.append(", definitionVersion=");
        sb.append(this.definitionVersion);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", everyMinutes=");
        sb.append(this.everyMinutes);
        sb.append(", timeLabel=");
        sb.append(this.timeLabel);
        sb.append(", weekdays=");
        sb.append(this.weekdays);
        sb.append(", zoneId=");
        sb.append(this.zoneId);
        sb.append(", enabled=");
        sb.append(this.enabled);
        return DataClassHelpers.appendLast(sb, ", lastDeliveredLabel=", this.lastDeliveredLabel, ")");
    }
}
