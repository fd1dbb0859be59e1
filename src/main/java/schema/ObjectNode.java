/*
 * Object schema value holding an insertion-ordered map of property schemas, an ordered set of
 * required names and an additionalProperties flag. equals and hashCode read both collections
 * directly, so they must not be null.
 */
package schema;

import app.tasks.Formatter;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ObjectNode implements SchemaNode {
    public final boolean additionalProperties;
    public final LinkedHashSet required;
    public final LinkedHashMap properties;

    public ObjectNode(LinkedHashMap properties, LinkedHashSet required, boolean additionalProperties) {
        this.properties = properties;
        this.required = required;
        this.additionalProperties = additionalProperties;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectNode)) {
            return false;
        }
        ObjectNode objectNode = (ObjectNode) obj;
        // Map and set equality ignore insertion order, so two nodes listing the same properties in
        // a different order are equal.
        return this.properties.equals(objectNode.properties) && this.required.equals(objectNode.required) && this.additionalProperties == objectNode.additionalProperties;
    }

    public final int hashCode() {
        // Computed as (properties·31 + required)·31 + flag hash.
        return Boolean.hashCode(this.additionalProperties) + ((this.required.hashCode() + (this.properties.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectNode(properties=");
        sb.append(this.properties);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", additionalProperties=");
        // Formatter.appendWithSuffix adds the flag and the closing parenthesis.
        return Formatter.appendWithSuffix(")", sb, this.additionalProperties);
    }
}
