/*
 * Holds the twelve values one chat history row is built from and treats them as a value: two
 * instances are equal only when every field matches, and hashCode and toString cover the same
 * fields in declaration order. The constructor passes title, displayName and timestampLocale
 * through ee.l_2.i and stores every argument as given; summary, assistantId and timestampTimeZone
 * skip that call.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import app.chat3.ComposeUtilsKt;
import java.util.Locale;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class ChatHistoryRowDependencies {
    public final String title;
    public final String displayName;
    public final String summary;
    public final String assistantId;
    public final long updatedAt;
    public final Locale timestampLocale;
    public final ChatHistoryTimeZoneSnapshot timestampTimeZone;
    public final int messageCount;
    public final boolean pinned;
    public final boolean manualTitle;
    public final boolean selected;
    public final boolean mixedAssistantHistory;

    public ChatHistoryRowDependencies(String title, String displayName, String summary, String assistantId,
            long updatedAt, Locale timestampLocale, ChatHistoryTimeZoneSnapshot timestampTimeZone, int messageCount,
            boolean pinned, boolean manualTitle, boolean selected, boolean mixedAssistantHistory) {
        ee.l_2.i("title", title);
        ee.l_2.i("displayName", displayName);
        ee.l_2.i("timestampLocale", timestampLocale);
        this.title = title;
        this.displayName = displayName;
        this.summary = summary;
        this.assistantId = assistantId;
        this.updatedAt = updatedAt;
        this.timestampLocale = timestampLocale;
        this.timestampTimeZone = timestampTimeZone;
        this.messageCount = messageCount;
        this.pinned = pinned;
        this.manualTitle = manualTitle;
        this.selected = selected;
        this.mixedAssistantHistory = mixedAssistantHistory;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity test returns early; after it, fields are compared one by one and the first
        // difference ends the check, with the primitive fields compared by value.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatHistoryRowDependencies)) {
            return false;
        }
        ChatHistoryRowDependencies other = (ChatHistoryRowDependencies) o;
        if (!ee.l_2.e(title, other.title)) {
            return false;
        }
        if (!ee.l_2.e(displayName, other.displayName)) {
            return false;
        }
        if (!ee.l_2.e(summary, other.summary)) {
            return false;
        }
        if (!ee.l_2.e(assistantId, other.assistantId)) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if (!ee.l_2.e(timestampLocale, other.timestampLocale)) {
            return false;
        }
        if (!ee.l_2.e(timestampTimeZone, other.timestampTimeZone)) {
            return false;
        }
        if (messageCount != other.messageCount) {
            return false;
        }
        if (pinned != other.pinned) {
            return false;
        }
        if (manualTitle != other.manualTitle) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        return mixedAssistantHistory == other.mixedAssistantHistory;
    }

    /**
     * Adding or removing a field means changing equals, hashCode and toString together, or equal
     * instances could hash differently.
     */
    @Override
    public final int hashCode() {
        // Fields fold into a running total with multiplier 31, starting from title; title,
        // displayName, timestampLocale and timestampTimeZone have hashCode called on them
        // directly, so hashing needs all four to be non-null.
        int hash = HashUtils.hashString(HashUtils.hashString(title.hashCode() * 31, 31, displayName), 31, summary);
        String assistantIdValue = this.assistantId;
        // A null assistantId adds 0 instead of failing, and the sum is multiplied by 31 before
        // updatedAt is folded in.
        int hash2 = (hash + (assistantIdValue == null ? 0 : assistantIdValue.hashCode())) * 31;
        int hash3 = HashUtils.hashLong(updatedAt, hash2, 31);
        int hash4 = (timestampLocale.hashCode() + hash3) * 31;
        int hash5 = (timestampTimeZone.hashCode() + hash4) * 31;
        // The remaining values enter in field order, messageCount first, then pinned, manualTitle
        // and selected, each nested call wrapping the previous result.
        int hash6 = HashUtils.hashBoolean(
                HashUtils.hashBoolean(
                        HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(messageCount, hash5, 31), 31, pinned),
                        31, manualTitle),
                31, selected);
        // mixedAssistantHistory is added last with no further multiply, so it moves the result by
        // Boolean.hashCode's 1231 or 1237.
        return Boolean.hashCode(mixedAssistantHistory) + hash6;
    }

    @Override
    public final String toString() {
        // Builds text of the form ChatHistoryRowDependencies(title=..., displayName=..., ...) with
        // every field in declaration order, closed by a parenthesis.
        StringBuilder builder = HashUtils.newBuilderWithFields("ChatHistoryRowDependencies(title=", title,
                ", displayName=", displayName, ", summary=");
        StringBuilderUtils.appendFields(builder, summary, ", assistantId=", assistantId, ", updatedAt=");
        builder.append(updatedAt);
        builder.append(", timestampLocale=");
        builder.append(timestampLocale);
        builder.append(", timestampTimeZone=");
        builder.append(timestampTimeZone);
        builder.append(", messageCount=");
        builder.append(messageCount);
        MetadataUtils.appendBooleans(", pinned=", ", manualTitle=", builder, pinned, manualTitle);
        MetadataUtils.appendBooleans(", selected=", ", mixedAssistantHistory=", builder, selected,
                mixedAssistantHistory);
        return builder.append(")").toString();
    }
}
