/*
 * Immutable record of one tool call: its id, the tool name and the arguments as a JSON string.
 * Instances are compared and hashed by all three fields.
 */
package app.inference;

import app.common.HashUtils;
import app.metadata.MetadataUtils;
import ee.l_2;

public class ChatToolCall {
    public final String argumentsJson;
    public final String id;
    public final String name;

    /**
     * Only id and name go through l_2.i; argumentsJson is stored as passed, without any parsing or
     * checking here.
     */
    public ChatToolCall(String id, String name, String argumentsJson) {
        l_2.i("id", id);
        l_2.i("name", name);
        this.id = id;
        this.name = name;
        this.argumentsJson = argumentsJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatToolCall)) {
            return false;
        }
        ChatToolCall chatToolCall = (ChatToolCall) obj;
        if (!l_2.e(this.id, chatToolCall.id)) {
            return false;
        }
        if (!l_2.e(this.name, chatToolCall.name)) {
            return false;
        }
        return l_2.e(this.argumentsJson, chatToolCall.argumentsJson);
    }

    /**
     * Adds argumentsJson's hash to the id-then-name fold, covering the same three fields that
     * equals compares.
     */
    public final int hashCode() {
        return this.argumentsJson.hashCode() + HashUtils.hashObject(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("ChatToolCall(id=", this.id, ", name=", this.name, ", argumentsJson=");
        return MetadataUtils.appendTwo(sb, this.argumentsJson, ")");
    }
}
