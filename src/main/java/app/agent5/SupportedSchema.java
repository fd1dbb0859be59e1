/*
 * Is the accepted SchemaSupport outcome, holding a schema's canonical JSON text together with its
 * hash string; UnsupportedSchema is the other case.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class SupportedSchema implements SchemaSupport {
    public final String canonicalSchemaJson;
    public final String schemaHash;

    public SupportedSchema(String canonicalSchemaJson, String schemaHash) {
        // Neither value goes through l_2.i here, yet hashCode calls hashCode on both, so a null in
        // either throws NullPointerException when hashed.
        this.canonicalSchemaJson = canonicalSchemaJson;
        this.schemaHash = schemaHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportedSchema)) {
            return false;
        }
        SupportedSchema other = (SupportedSchema) o;
        if (!l_2.e(canonicalSchemaJson, other.canonicalSchemaJson)) {
            return false;
        }
        if (!l_2.e(schemaHash, other.schemaHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings count, so two schemas with the same JSON but different hash strings are
        // different values.
        int i = canonicalSchemaJson.hashCode() * 31;
        return schemaHash.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("Supported(canonicalSchemaJson=", canonicalSchemaJson, ", schemaHash=", schemaHash, ")");
    }
}
