/*
 * Models one row of an agent timeline as an immutable value. A row carries an identity key, kind
 * and tone, display texts, the event ids and detail entries it groups, a repeat count, and its
 * expand flags. It also holds an optional tool key, state and source. Equality and hashing cover
 * every field except id, which always holds the same string as key, so the result is unchanged.
 */
package app.agent4;

import app.builders.PairAppender;
import app.lists.ListAppender;
import app.records.RecordHelpers;
import app.strings.FieldHelpers;
import app.util.DataClassHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AgentTimelineRow {

    public final String key;

    /** key under the name WorkSpecQuery's timeline keys read (the row's only identifier). */
    public final String id;

    public final RowKind kind;

    public final RowTone tone;

    public final String title;

    public final String summary;

    public final String timeText;

    /**
     * Held as a raw List. equals compares it by content through Intrinsics.areEqual, so rows built
     * from distinct but equal lists compare equal.
     */
    public final List eventIds;

    public final List details;

    public final int repeatCount;

    public final boolean expandable;

    public final boolean expanded;

    public final String toolKey;

    public final Tag toolState;

    public final AgentToolSourceUi source;

    /**
     * Only key is null-checked here. The remaining arguments are stored as given, but hashCode
     * calls kind.hashCode() and tone.hashCode() directly, so those two must be non-null for a row
     * to be hashed.
     */
    public AgentTimelineRow(String str, RowKind rowKind, RowTone rowTone, String str2, String str3, String str4, List list, List list2, int i, boolean z, boolean z2, String str5, Tag tag, AgentToolSourceUi agentToolSourceUi) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
        this.id = str;
        this.kind = rowKind;
        this.tone = rowTone;
        this.title = str2;
        this.summary = str3;
        this.timeText = str4;
        this.eventIds = list;
        this.details = list2;
        this.repeatCount = i;
        this.expandable = z;
        this.expanded = z2;
        this.toolKey = str5;
        this.toolState = tag;
        this.source = agentToolSourceUi;
    }

    /**
     * Compares every field in declaration order and stops at the first difference. kind, tone and
     * toolState are compared by identity with !=, while strings, lists and source go through
     * Intrinsics.areEqual, which accepts nulls on either side.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTimelineRow)) {
            return false;
        }
        AgentTimelineRow agentTimelineRow = (AgentTimelineRow) obj;
        if (!Intrinsics.areEqual(this.key, agentTimelineRow.key)) {
            return false;
        }
        if (this.kind != agentTimelineRow.kind) {
            return false;
        }
        if (this.tone != agentTimelineRow.tone) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, agentTimelineRow.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, agentTimelineRow.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeText, agentTimelineRow.timeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventIds, agentTimelineRow.eventIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, agentTimelineRow.details)) {
            return false;
        }
        if (this.repeatCount != agentTimelineRow.repeatCount) {
            return false;
        }
        if (this.expandable != agentTimelineRow.expandable) {
            return false;
        }
        if (this.expanded != agentTimelineRow.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolKey, agentTimelineRow.toolKey)) {
            return false;
        }
        if (this.toolState != agentTimelineRow.toolState) {
            return false;
        }
        return Intrinsics.areEqual(this.source, agentTimelineRow.source);
    }

    /**
     * Folds the fields in the same order equals checks them: the running value is multiplied by 31
     * before each next field's hash is added. For key hash k and kind hash n, the first step gives
     * (n + 31k) × 31, and tone is added to that. summary, toolKey, toolState and source contribute
     * 0 when null.
     */
    public final int hashCode() {
        int hashCode = (this.kind.hashCode() + (this.key.hashCode() * 31)) * 31;
        int titleHash = DataClassHelpers.hashString((this.tone.hashCode() + hashCode) * 31, 31, this.title);
        String str = this.summary;
        int listHash = FieldHelpers.hashList(FieldHelpers.hashList(DataClassHelpers.hashString((titleHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.timeText), 31, this.eventIds), 31, this.details);
        // Adds repeatCount to the running hash, then the expandable and expanded flags, each step
        // again scaled by 31.
        int flagHash = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(RecordHelpers.hashInt(this.repeatCount, listHash, 31), 31, this.expandable), 31, this.expanded);
        String str2 = this.toolKey;
        int hashCode2 = (flagHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Tag tag = this.toolState;
        int hashCode3 = (hashCode2 + (tag == null ? 0 : tag.hashCode())) * 31;
        AgentToolSourceUi agentToolSourceUi = this.source;
        return hashCode3 + (agentToolSourceUi == null ? 0 : agentToolSourceUi.hashCode());
    }

    /**
     * Produces "AgentTimelineRow(key=…, kind=…, …, source=…)" with the fields in declaration
     * order. The two helper calls write the summary/timeText pair and the eventIds/details pair
     * together with the labels that follow them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentTimelineRow(key=");
        sb.append(this.key);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", tone=");
        sb.append(this.tone);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        PairAppender.appendPair(sb, this.summary, ", timeText=", this.timeText, ", eventIds=");
        ListAppender.appendLists(sb, this.eventIds, ", details=", this.details, ", repeatCount=");
        sb.append(this.repeatCount);
        sb.append(", expandable=");
        sb.append(this.expandable);
        sb.append(", expanded=");
        sb.append(this.expanded);
        sb.append(", toolKey=");
        sb.append(this.toolKey);
        sb.append(", toolState=");
        sb.append(this.toolState);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
