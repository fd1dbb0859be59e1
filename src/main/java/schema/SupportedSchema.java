/*
 * Successful SchemaResult holding the root ObjectNode, its canonical JSON text and a hash string.
 * equals and hashCode dereference all three fields, so none may be null.
 */
package schema;

import app.metadata.MetadataUtils;

import hashing.HashUtils;

public final class SupportedSchema implements SchemaResult {
    public final String canonicalSchemaJson;
    public final String schemaHash;
    public final ObjectNode root;

    public SupportedSchema(ObjectNode root, String canonicalSchemaJson, String schemaHash) {
        this.root = root;
        this.canonicalSchemaJson = canonicalSchemaJson;
        this.schemaHash = schemaHash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportedSchema)) {
            return false;
        }
        SupportedSchema supportedSchema = (SupportedSchema) obj;
        return this.root.equals(supportedSchema.root) && this.canonicalSchemaJson.equals(supportedSchema.canonicalSchemaJson) && this.schemaHash.equals(supportedSchema.schemaHash);
    }

    public final int hashCode() {
        // HashUtils.combine mixes in the JSON text after the root's hash is scaled by 31, and the
        // hash string's own hash is then added.
        return this.schemaHash.hashCode() + HashUtils.combine(this.root.hashCode() * 31, 31, this.canonicalSchemaJson);
    }

    public final String toString() {
        // The printed label is "Supported", not the class name.
        StringBuilder sb = new StringBuilder("Supported(root=");
        sb.append(this.root);
        sb.append(", canonicalSchemaJson=");
        sb.append(this.canonicalSchemaJson);
        sb.append(", schemaHash=");
        // MetadataUtils.appendTwo appends the hash and then the closing parenthesis.
        return MetadataUtils.appendTwo(sb, this.schemaHash, ")");
    }
}
