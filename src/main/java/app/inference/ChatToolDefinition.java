/*
 * Immutable description of a tool: its name, a free-text description and its parameters as a JSON
 * string. Equality and hashing cover all three fields.
 */
package app.inference;

import app.common.HashUtils;
import app.metadata.MetadataUtils;
import ee.l_2;

public final class ChatToolDefinition {
    public final String description;
    public final String name;
    public final String parametersJson;

    /**
     * Only name goes through l_2.i; description and parametersJson are kept exactly as passed.
     */
    public ChatToolDefinition(String name, String description, String parametersJson) {
        l_2.i("name", name);
        this.name = name;
        this.description = description;
        this.parametersJson = parametersJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatToolDefinition)) {
            return false;
        }
        ChatToolDefinition chatToolDefinition = (ChatToolDefinition) obj;
        if (!l_2.e(this.name, chatToolDefinition.name)) {
            return false;
        }
        if (!l_2.e(this.description, chatToolDefinition.description)) {
            return false;
        }
        return l_2.e(this.parametersJson, chatToolDefinition.parametersJson);
    }

    /**
     * Folds name and then description through HashUtils.hashObject, and adds parametersJson's hash
     * last, in the same field order equals uses.
     */
    public final int hashCode() {
        return this.parametersJson.hashCode() + HashUtils.hashObject(this.name.hashCode() * 31, 31, this.description);
    }

    /**
     * Produces "ChatToolDefinition(name=…, description=…, parametersJson=…)". builderOf writes up
     * to the last label, and appendTwo adds the final value and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("ChatToolDefinition(name=", this.name, ", description=", this.description, ", parametersJson=");
        return MetadataUtils.appendTwo(sb, this.parametersJson, ")");
    }
}
