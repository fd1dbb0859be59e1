/*
 * Stored state of one workflow definition: its id, display name and last update time, an optional
 * current draft and a list of published entries. Equality, hashing and text cover all five fields.
 */
package workflow4;

import ee.l_2;
import java.util.ArrayList;
import l.HashUtils;

public class WorkflowRecord {

    public final String definitionId;

    public final String displayName;

    public final long updatedAtMillis;

    public final StoredDraft draft;

    /**
     * No element type is declared. Comparison and hashing use ArrayList.equals and
     * ArrayList.hashCode, which depend on element order.
     */
    public final ArrayList published;

    public WorkflowRecord(
        String definitionId,
        String displayName,
        long updatedAtMillis,
        StoredDraft draft,
        ArrayList published
    ) {
        this.definitionId = definitionId;
        this.displayName = displayName;
        this.updatedAtMillis = updatedAtMillis;
        this.draft = draft;
        this.published = published;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkflowRecord) {
                WorkflowRecord other = (WorkflowRecord) o;
                // definitionId, displayName and published are compared with their own equals, so
                // they need to be non-null. draft is compared via l_2.e and hashes as 0 when null.
                if (this.definitionId.equals(other.definitionId)
                    && this.displayName.equals(other.displayName)
                    && this.updatedAtMillis == other.updatedAtMillis
                    && l_2.e(this.draft, other.draft)
                    && this.published.equals(other.published)
                ) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Starts from definitionId times 31 mixed with displayName, then mixes in updatedAtMillis
        // by mixLong and adds the draft hash or 0. It finally adds published.hashCode().
        int idHash = HashUtils.mixString(this.definitionId.hashCode() * 31, 31, this.displayName);
        int updatedHash = HashUtils.mixLong(this.updatedAtMillis, idHash, 31);

        StoredDraft draft = this.draft;
        int draftHash = (updatedHash + (draft == null ? 0 : draft.hashCode())) * 31;

        return this.published.hashCode() + draftHash;
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderOf(
            "Record(definitionId=",
            this.definitionId,
            ", displayName=",
            this.displayName,
            ", updatedAtMillis="
        );
        builder.append(this.updatedAtMillis);
        builder.append(", draft=");
        builder.append(this.draft);
        builder.append(", published=");
        builder.append(this.published);
        builder.append(")");

        return builder.toString();
    }
}
