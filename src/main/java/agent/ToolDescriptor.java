package agent;

/**
 * What the runtime knows of one tool: its key and version, the display name and description shown
 * to the model, the input schema (canonical JSON) with its hash, what it may change, how sensitive
 * its data is, and how long one call may run. A command frozen against a descriptor carries its
 * key, version and schema hash, so a changed tool no longer matches old commands.
 */
public final class ToolDescriptor {
    /** Version, data class and timeout of a built-in tool declared without them. */
    public static final String DEFAULT_VERSION = "1";
    public static final long DEFAULT_TIMEOUT_MILLIS = 30_000L;

    public final String toolKey;
    public final String toolVersion;
    public final String name;
    public final String description;
    public final String schemaJson;
    public final String schemaHash;
    public final ToolSideEffect sideEffect;
    public final DataClass dataClass;
    public final long timeoutMillis;
    /** The version under the name the recorded-catalog check reads. */
    public final String version;
    /** What tools are listed by: their key. */
    public final String sortKey;

    public ToolDescriptor(String toolKey, String toolVersion, String name, String description, String schemaJson,
                          String schemaHash, ToolSideEffect sideEffect, DataClass dataClass, long timeoutMillis) {
        ee.l_2.i("toolKey", toolKey);
        ee.l_2.i("toolVersion", toolVersion);
        ee.l_2.i("name", name);
        ee.l_2.i("description", description);
        ee.l_2.i("schemaJson", schemaJson);
        ee.l_2.i("schemaHash", schemaHash);
        ee.l_2.i("sideEffect", sideEffect);
        ee.l_2.i("dataClass", dataClass);
        if (toolKey.isEmpty()) {
            throw new IllegalArgumentException("tool key must not be empty");
        }
        if (timeoutMillis <= 0L) {
            throw new IllegalArgumentException("tool timeout must be positive: " + timeoutMillis);
        }
        this.toolKey = toolKey;
        this.toolVersion = toolVersion;
        this.name = name;
        this.description = description;
        this.schemaJson = schemaJson;
        this.schemaHash = schemaHash;
        this.sideEffect = sideEffect;
        this.dataClass = dataClass;
        this.timeoutMillis = timeoutMillis;
        this.version = toolVersion;
        this.sortKey = toolKey;
    }

    /** The key tools are listed by, as agent.memory.ChainedComparator's mode 8 reads it. */
    public String sortKey() {
        return sortKey;
    }

    /** A built-in tool: version 1, public data, the default timeout. */
    public ToolDescriptor(String toolKey, String name, String description, String schemaJson, String schemaHash,
                          ToolSideEffect sideEffect) {
        this(toolKey, DEFAULT_VERSION, name, description, schemaJson, schemaHash, sideEffect, DataClass.PUBLIC,
                DEFAULT_TIMEOUT_MILLIS);
    }

    public String getToolKey() {
        return toolKey;
    }

    /** The key under the shorter name some callers use. */
    public String getKey() {
        return toolKey;
    }

    public String getVersion() {
        return toolVersion;
    }

    public String getDisplayName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolDescriptor)) return false;
        ToolDescriptor that = (ToolDescriptor) other;
        return toolKey.equals(that.toolKey) && toolVersion.equals(that.toolVersion) && name.equals(that.name)
                && description.equals(that.description) && schemaJson.equals(that.schemaJson)
                && schemaHash.equals(that.schemaHash) && sideEffect == that.sideEffect
                && dataClass == that.dataClass && timeoutMillis == that.timeoutMillis;
    }

    @Override
    public int hashCode() {
        int result = toolKey.hashCode();
        result = result * 31 + toolVersion.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + schemaJson.hashCode();
        result = result * 31 + schemaHash.hashCode();
        result = result * 31 + sideEffect.hashCode();
        result = result * 31 + dataClass.hashCode();
        return result * 31 + Long.hashCode(timeoutMillis);
    }

    @Override
    public String toString() {
        return "ToolDescriptor(toolKey=" + toolKey + ", toolVersion=" + toolVersion + ", name=" + name
                + ", description=" + description + ", schemaJson=" + schemaJson + ", schemaHash=" + schemaHash
                + ", sideEffect=" + sideEffect + ", dataClass=" + dataClass + ", timeoutMillis=" + timeoutMillis + ")";
    }
}
