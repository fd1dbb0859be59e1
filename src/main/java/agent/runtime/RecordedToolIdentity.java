/*
 * Stores a tool key, version and schema hash as one value; two identities are equal only when all
 * three strings match, and hashCode folds them with 31 in that same order.
 */
package agent.runtime;

import agent.AgentValidation;
import ee.l_2;

/** Recorded identity of a tool: its key, version and schema hash. */
public final class RecordedToolIdentity {
    public final String toolKey;
    public final String version;
    public final String schemaHash;

    public RecordedToolIdentity(String toolKey, String version, String schemaHash) {
        // Each string goes through l_2.i first, and after all three are assigned each is also
        // passed to AgentValidation.validate with a label naming the field, such as "recorded
        // toolKey".
        l_2.i("toolKey", toolKey);
        l_2.i("version", version);
        l_2.i("schemaHash", schemaHash);
        this.toolKey = toolKey;
        this.version = version;
        this.schemaHash = schemaHash;
        AgentValidation.validate(toolKey, "recorded toolKey");
        AgentValidation.validate(version, "recorded version");
        AgentValidation.validate(schemaHash, "recorded schemaHash");
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordedToolIdentity)) {
            return false;
        }
        RecordedToolIdentity identity = (RecordedToolIdentity) other;
        if (!l_2.e(toolKey, identity.toolKey)) {
            return false;
        }
        if (!l_2.e(version, identity.version)) {
            return false;
        }
        if (!l_2.e(schemaHash, identity.schemaHash)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        // All three fields are dereferenced directly here, relying on the checks the constructor
        // made; the order toolKey, version, schemaHash matches equals.
        return (toolKey.hashCode() * 31 + version.hashCode()) * 31 + schemaHash.hashCode();
    }

    @Override

    public String toString() {
        return "RecordedToolIdentity(toolKey=" + toolKey + ", version=" + version + ", schemaHash=" + schemaHash + ")";
    }
}
