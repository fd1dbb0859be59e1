/*
 * Immutable value for one tool call, holding its index, id, name and argument JSON text. Equality
 * compares all four fields. hashCode and toString are built from the same fields, so two calls
 * with equal fields behave as the same key.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.runtime3.StringFormatter;

import ee.l_2;

import pointer.icon.StringBuilderUtils;

public final class AssembledToolCall {
    public final int index;
    public final String id;
    public final String name;
    public final String argumentsJson;

    public AssembledToolCall(int index, String id, String name, String argumentsJson) {
        l_2.i("id", id);
        this.index = index;
        this.id = id;
        this.name = name;
        this.argumentsJson = argumentsJson;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssembledToolCall)) {
            return false;
        }
        AssembledToolCall assembledToolCall = (AssembledToolCall) other;
        return this.index == assembledToolCall.index && l_2.e(this.id, assembledToolCall.id) && l_2.e(this.name, assembledToolCall.name) && l_2.e(this.argumentsJson, assembledToolCall.argumentsJson);
    }

    /**
     * Folds index, id and name through HashUtils.combine with multiplier 31, then adds
     * argumentsJson's hash. argumentsJson's hashCode is called directly, so hashing needs a
     * non-null argumentsJson.
     */
    public final int hashCode() {
        return this.argumentsJson.hashCode() + HashUtils.combine(HashUtils.combine(Integer.hashCode(this.index) * 31, 31, this.id), 31, this.name);
    }

    public final String toString() {
        // Renders as DshAssembledToolCall(index=..., id=..., name=..., argumentsJson=...), split
        // across the two builder helpers.
        StringBuilder builder = StringBuilderUtils.builderOf(this.index, "DshAssembledToolCall(index=", ", id=", this.id, ", name=");
        return StringFormatter.appendAll(builder, this.name, ", argumentsJson=", this.argumentsJson, ")");
    }
}
