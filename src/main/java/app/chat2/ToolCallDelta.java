/*
 * StreamItem for one streamed fragment of a tool call: an index, an optional id and name, and a
 * piece of argument text. id always holds the same reference as toolCallId.
 */
package app.chat2;

import app.runtime3.StringFormatter;

import ee.l_2;

import pointer.icon.StringBuilderUtils;

public final class ToolCallDelta implements StreamItem {
    public final int index;
    public final String toolCallId;
    public final String id; // toolCallId under the name StateReducer reads
    public final String name;
    public final String argumentsFragment;

    /**
     * Any of toolCallId, name and argumentsFragment may be null; hashCode and toString tolerate
     * that.
     */
    public ToolCallDelta(int index, String toolCallId, String name, String argumentsFragment) {
        this.index = index;
        this.toolCallId = toolCallId;
        this.id = toolCallId;
        this.name = name;
        this.argumentsFragment = argumentsFragment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolCallDelta)) {
            return false;
        }
        ToolCallDelta toolCallDelta = (ToolCallDelta) other;
        // id is left out of equality, which loses nothing because the constructor sets it equal to
        // toolCallId.
        return this.index == toolCallDelta.index && l_2.e(this.toolCallId, toolCallDelta.toolCallId) && l_2.e(this.name, toolCallDelta.name) && l_2.e(this.argumentsFragment, toolCallDelta.argumentsFragment);
    }

    /**
     * Each nullable field adds 0 when null. For example, index 2 with all strings null gives
     * ((2*31)*31)*31 = 59582.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        String toolCallId = this.toolCallId;
        int withId = (result + (toolCallId == null ? 0 : toolCallId.hashCode())) * 31;
        String name = this.name;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String argumentsFragment = this.argumentsFragment;
        return withName + (argumentsFragment != null ? argumentsFragment.hashCode() : 0);
    }

    /**
     * Prints as ToolCall(index=..., toolCallId=..., name=..., argumentsFragment=...); the
     * duplicate id field is not shown.
     */
    public final String toString() {
        StringBuilder builder = StringBuilderUtils.builderOf(this.index, "ToolCall(index=", ", toolCallId=", this.toolCallId, ", name=");
        return StringFormatter.appendAll(builder, this.name, ", argumentsFragment=", this.argumentsFragment, ")");
    }
}
