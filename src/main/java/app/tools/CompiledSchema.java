package app.tools;

/**
 * A tool input schema that passed SchemaValidator: its JSON text and the Base64 form that tool
 * descriptors carry beside it (ToolDescriptor's schemaJson and schemaHash). Worked out from
 * ToolSchemas.compile, the only place that builds one.
 */
public final class CompiledSchema {
    public final String schemaJson;
    public final String schemaHash;

    public CompiledSchema(String schemaJson, String schemaHash) {
        this.schemaJson = schemaJson;
        this.schemaHash = schemaHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompiledSchema)) {
            return false;
        }
        CompiledSchema that = (CompiledSchema) other;
        return this.schemaJson.equals(that.schemaJson) && this.schemaHash.equals(that.schemaHash);
    }

    @Override
    public final int hashCode() {
        return this.schemaHash.hashCode() + (this.schemaJson.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CompiledSchema(schemaJson=" + this.schemaJson + ", schemaHash=" + this.schemaHash + ")";
    }
}
