/*
 * Holds one immutable chat history entry: three identifying strings, an optional summary and
 * assistant id, the update time as text and as milliseconds, a message count, and three flags. The
 * constructor passes id, title and displayName to ParamChecks.requireNonNull and stores the other
 * strings unchecked, so summary, assistantId and updatedAtText may be null. equals, hashCode and
 * toString each cover all eleven fields in the same order, so two items are equal only when every
 * field matches.
 */
package app.chat3;

import pointer.icon.StringBuilderUtils;
import app.checks.ParamChecks;
import app.formatting.BooleanFields;
import app.strings.StringHelpers;
import app.util.HashUtils;

public final class ChatHistoryItem {
    public final String assistantId;
    public final String id;
    public final String displayName;
    public final boolean mixedAssistantHistory;
    public final int messageCount;
    public final boolean pinned;
    public final boolean selected;
    public final String summary;
    public final String title;
    public final long updatedAtMillis;
    public final String updatedAtText;

    public ChatHistoryItem(String id, String title, String displayName, String summary, String assistantId,
            String updatedAtText, long updatedAtMillis, int messageCount, boolean pinned, boolean selected,
            boolean mixedAssistantHistory) {
        // The checks run before any field is assigned. hashCode later calls id.hashCode() directly
        // and depends on id being non-null here.
        ParamChecks.requireNonNull("id", id);
        ParamChecks.requireNonNull("title", title);
        ParamChecks.requireNonNull("displayName", displayName);
        this.id = id;
        this.title = title;
        this.displayName = displayName;
        this.summary = summary;
        this.assistantId = assistantId;
        this.updatedAtText = updatedAtText;
        this.updatedAtMillis = updatedAtMillis;
        this.messageCount = messageCount;
        this.pinned = pinned;
        this.selected = selected;
        this.mixedAssistantHistory = mixedAssistantHistory;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof ChatHistoryItem)) {
            return false;
        }
        ChatHistoryItem chatHistoryItem = (ChatHistoryItem) obj;
        // Every string field, including the nullable ones, is compared through
        // ParamChecks.areEqual rather than by calling equals on this object's field.
        if (!ParamChecks.areEqual(this.id, chatHistoryItem.id)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.title, chatHistoryItem.title)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.displayName, chatHistoryItem.displayName)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.summary, chatHistoryItem.summary)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.assistantId, chatHistoryItem.assistantId)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.updatedAtText, chatHistoryItem.updatedAtText)) {
            return false;
        }
        // Primitive fields are compared directly with != and ==.
        if (this.updatedAtMillis != chatHistoryItem.updatedAtMillis) {
            return false;
        }
        if (this.messageCount != chatHistoryItem.messageCount) {
            return false;
        }
        if (this.pinned != chatHistoryItem.pinned) {
            return false;
        }
        if (this.selected != chatHistoryItem.selected) {
            return false;
        }
        return this.mixedAssistantHistory == chatHistoryItem.mixedAssistantHistory;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in equals order with multiplier 31: id's hash times 31 seeds the
        // chain, and title, displayName and summary are then folded in through
        // HashUtils.hashString.
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31,
                this.title), 31, this.displayName), 31, this.summary);
        // assistantId gets an inline null check that adds 0 for null, instead of going through
        // HashUtils.hashString like the other strings.
        String assistantId = this.assistantId;
        int withUpdatedText = HashUtils.hashString((hash + (assistantId == null ? 0 : assistantId.hashCode())) * 31,
                31, this.updatedAtText);
        int withMillis = HashUtils.hashLong(this.updatedAtMillis, withUpdatedText, 31);
        // messageCount, pinned and selected are folded in turn, each step using multiplier 31.
        int withFlags = HashUtils.hashBoolean(HashUtils.hashBoolean(IntHashes.combine(this.messageCount, withMillis,
                31), 31, this.pinned), 31, this.selected);
        // The last flag's hash is added without a further multiplication by 31.
        return Boolean.hashCode(this.mixedAssistantHistory) + withFlags;
    }

    @Override
    public final String toString() {
        // Builds "ChatHistoryItem(id=…, title=…, …)" listing every field in declaration order and
        // closing with ")".
        StringBuilder builder = HashUtils.startBuilder("ChatHistoryItem(id=", this.id, ", title=", this.title,
                ", displayName=");
        StringBuilderUtils.appendFour(builder, this.displayName, ", summary=", this.summary, ", assistantId=");
        StringBuilderUtils.appendFour(builder, this.assistantId, ", updatedAtText=", this.updatedAtText,
                ", updatedAtMillis=");
        HashUtils.appendLongAndInt(builder, this.updatedAtMillis, ", messageCount=", this.messageCount);
        BooleanFields.appendTwoBooleans(", pinned=", ", selected=", builder, this.pinned, this.selected);
        return StringHelpers.finishWithBoolean(builder, ", mixedAssistantHistory=", this.mixedAssistantHistory, ")");
    }
}
