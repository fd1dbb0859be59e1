/*
 * Holds the data for one timeline row: a key, a row kind and tone, a title, summary and time text,
 * the event ids and detail lines, a repeat count, and a tool key, tool state and tool source.
 * Instances are immutable. They are compared, hashed and printed over all twelve fields in
 * constructor order, starting from key.
 */
package app.agent4;

import ee.l_2;
import java.util.List;
import app.localapi.Utils;
import app.chat3.ComposeUtilsKt;
import util.HashUtils;
import textutil.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class TimelineRowDraft {

    /**
     * The fields are declared in the reverse of the constructor's argument order, while equals,
     * hashCode and toString follow the constructor order.
     */
    public final AgentToolSourceUi source;
    public final RowKind kind;
    public final Tag toolState;
    public final String toolKey;
    /**
     * Compared and hashed as a plain int, so two rows that differ only in repeatCount are unequal.
     */
    public final int repeatCount;
    public final List details;
    public final List eventIds;
    public final String timeText;
    public final String summary;
    public final String title;
    public final RowTone tone;
    public final String key;

    /**
     * Only key is passed to l_2.i. The other eleven arguments are stored as given, including both
     * lists, which are kept by reference.
     */
    public TimelineRowDraft(String str, RowKind chatEngine, RowTone severity, String str2, String str3, String str4, List list, List list2, int i, String str5, Tag status2, AgentToolSourceUi releaseResult) {
        l_2.i("key", str);
        this.key = str;
        this.kind = chatEngine;
        this.tone = severity;
        this.title = str2;
        this.summary = str3;
        this.timeText = str4;
        this.eventIds = list;
        this.details = list2;
        this.repeatCount = i;
        this.toolKey = str5;
        this.toolState = status2;
        this.source = releaseResult;
    }

    /**
     * Compares kind, tone and toolState by identity, repeatCount by value and the other fields
     * field by field; the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineRowDraft)) {
            return false;
        }
        TimelineRowDraft timelineRowDraft = (TimelineRowDraft) obj;
        if (!l_2.e(this.key, timelineRowDraft.key)) {
            return false;
        }
        if (this.kind != timelineRowDraft.kind) {
            return false;
        }
        if (this.tone != timelineRowDraft.tone) {
            return false;
        }
        if (!l_2.e(this.title, timelineRowDraft.title)) {
            return false;
        }
        if (!l_2.e(this.summary, timelineRowDraft.summary)) {
            return false;
        }
        if (!l_2.e(this.timeText, timelineRowDraft.timeText)) {
            return false;
        }
        if (!l_2.e(this.eventIds, timelineRowDraft.eventIds)) {
            return false;
        }
        if (!l_2.e(this.details, timelineRowDraft.details)) {
            return false;
        }
        if (this.repeatCount != timelineRowDraft.repeatCount) {
            return false;
        }
        if (!l_2.e(this.toolKey, timelineRowDraft.toolKey)) {
            return false;
        }
        if (this.toolState != timelineRowDraft.toolState) {
            return false;
        }
        if (l_2.e(this.source, timelineRowDraft.source)) {
            return true;
        }
        return false;
    }

    /**
     * kind and tone are dereferenced directly, while summary, toolKey, toolState and source add 0
     * when null. repeatCount joins the chain through ComposeUtilsKt.hashCombine after the two
     * lists.
     */
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = (this.kind.hashCode() + hashCode) * 31;
        int hashCode3 = HashUtils.addStringHash((this.tone.hashCode() + hashCode2) * 31, 31, this.title);
        String str = this.summary;
        int b = BooleanLabelAppender.addListHash(BooleanLabelAppender.addListHash(HashUtils.addStringHash((hashCode3 + (str == null ? 0 : str.hashCode())) * 31, 31, this.timeText), 31, this.eventIds), 31, this.details);
        int hashCode5 = this.repeatCount;
        int hashCodeCombine = ComposeUtilsKt.hashCombine(hashCode5, b, 31);
        String str3 = this.toolKey;
        int hashCode6 = (hashCodeCombine + (str3 == null ? 0 : str3.hashCode())) * 31;
        Tag status2 = this.toolState;
        int hashCode7 = (hashCode6 + (status2 == null ? 0 : status2.hashCode())) * 31;
        AgentToolSourceUi releaseResult = this.source;
        return hashCode7 + (releaseResult != null ? releaseResult.hashCode() : 0);
    }

    /**
     * Writes the fields in constructor order. The summary and timeText pair, the two lists, and
     * repeatCount with toolKey go to helper appenders, which are also given the label that follows
     * them.
     */
    public final String toString() {
        StringBuilder sbV = new StringBuilder("TimelineRowDraft(key=");
        sbV.append(this.key);
        sbV.append(", kind=");
        sbV.append(this.kind);
        sbV.append(", tone=");
        sbV.append(this.tone);
        sbV.append(", title=");
        sbV.append(this.title);
        sbV.append(", summary=");
        StringBuilderUtils.appendStrings(sbV, this.summary, ", timeText=", this.timeText, ", eventIds=");
        Utils.appendListPair(sbV, this.eventIds, ", details=", this.details, ", repeatCount=");
        ComposeUtilsKt.appendInt(sbV, this.repeatCount, ", toolKey=", this.toolKey, ", toolState=");
        sbV.append(this.toolState);
        sbV.append(", source=");
        sbV.append(this.source);
        sbV.append(")");
        return sbV.toString();
    }
}
