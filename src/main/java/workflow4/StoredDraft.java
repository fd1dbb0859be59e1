/*
 * Immutable draft of a workflow definition, tagged with a revision number and an update time in
 * milliseconds. Equality, hashing and text cover all three fields.
 */
package workflow4;

import ee.l_2;
import l.HashUtils;
import workflow.model.WorkflowDefinition;
import app.chat3.ComposeUtilsKt;

public final class StoredDraft {

    public final WorkflowDefinition definition;

    public final long revision;

    public final long updatedAtMillis;

    public StoredDraft(WorkflowDefinition definition, long revision, long updatedAtMillis) {
        this.definition = definition;
        this.revision = revision;
        this.updatedAtMillis = updatedAtMillis;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoredDraft)) {
            return false;
        }

        StoredDraft other = (StoredDraft) o;

        if (!l_2.e(this.definition, other.definition)) {
            return false;
        }
        // revision and updatedAtMillis are primitive longs, so they are compared with ==, while
        // definition goes through l_2.e.
        if (this.revision != other.revision) {
            return false;
        }
        return this.updatedAtMillis == other.updatedAtMillis;
    }

    public final int hashCode() {
        // definition.hashCode() times 31 is mixed with revision by mixLong, then
        // Long.hashCode(updatedAtMillis) is added. For example, an updatedAtMillis of 5 adds 5,
        // because Long.hashCode xors the high and low 32 bits.
        int definitionHash = this.definition.hashCode() * 31;
        int revisionHash = HashUtils.mixLong(this.revision, definitionHash, 31);

        return Long.hashCode(this.updatedAtMillis) + revisionHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("StoredDraft(definition=");
        builder.append(this.definition);
        builder.append(", revision=");
        builder.append(this.revision);

        String suffix = ", updatedAtMillis=";

        return ComposeUtilsKt.appendLongParts(this.updatedAtMillis, suffix, ")", builder);
    }
}
