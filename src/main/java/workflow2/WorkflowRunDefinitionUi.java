/*
 * Immutable display model of one workflow definition: id, name, an optional numeric version with
 * its label, a goal preview and an optional updated label. The constructor stores every field and
 * then validates, throwing IllegalArgumentException at the first failed rule, so no instance
 * reaches a caller with a rejected value. Equality, hashing and text form cover all six fields.
 */
package workflow2;

public final class WorkflowRunDefinitionUi {
    public final String definitionId;
    public final String displayName;
    public final Long version;
    public final String versionLabel;
    public final String goalPreview;
    public final String updatedLabel;

    public WorkflowRunDefinitionUi(String definitionId, String displayName, Long version, String versionLabel, String goalPreview, String updatedLabel) {
        this.definitionId = definitionId;
        this.displayName = displayName;
        this.version = version;
        this.versionLabel = versionLabel;
        this.goalPreview = goalPreview;
        this.updatedLabel = updatedLabel;
        // definitionId, displayName and versionLabel are rejected whenever J0 returns true for
        // them; goalPreview and updatedLabel have no check here.
        if (ah.q_2.J0(definitionId)) {
            throw new IllegalArgumentException("workflow definitionId must not be blank");
        }
        if (ah.q_2.J0(displayName)) {
            throw new IllegalArgumentException("workflow displayName must not be blank");
        }
        // A null version skips the range test, and a present one must be at least 1. That test
        // runs before the versionLabel check, so version 0 with a bad label reports the version
        // message.
        if (version == null || version.longValue() >= 1) {
            if (ah.q_2.J0(versionLabel)) {
                throw new IllegalArgumentException("workflow versionLabel must not be blank");
            }
        } else {
            throw new IllegalArgumentException("workflow version must be positive when present");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowRunDefinitionUi)) {
            return false;
        }
        if (!ee.l_2.e(this.definitionId, ((WorkflowRunDefinitionUi) obj).definitionId)) {
            return false;
        }
        if (!ee.l_2.e(this.displayName, ((WorkflowRunDefinitionUi) obj).displayName)) {
            return false;
        }
        if (!ee.l_2.e(this.version, ((WorkflowRunDefinitionUi) obj).version)) {
            return false;
        }
        if (!ee.l_2.e(this.versionLabel, ((WorkflowRunDefinitionUi) obj).versionLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.goalPreview, ((WorkflowRunDefinitionUi) obj).goalPreview)) {
            return false;
        }
        return ee.l_2.e(this.updatedLabel, ((WorkflowRunDefinitionUi) obj).updatedLabel);
    }

    @Override
    public final int hashCode() {
        // definitionId, displayName, versionLabel and goalPreview are dereferenced, so they must
        // be non-null, while version and updatedLabel add 0 when null.
        int result = ((this.definitionId.hashCode() * 31) + this.displayName.hashCode()) * 31;
        Long version = this.version;
        // Long.hashCode folds the version as (int)(v ^ (v >>> 32)), so version 1 adds 1.
        result = (((result + (version == null ? 0 : version.hashCode())) * 31) + this.versionLabel.hashCode()) * 31;
        result = (result + this.goalPreview.hashCode()) * 31;
        String updatedLabel = this.updatedLabel;
        return result + (updatedLabel != null ? updatedLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkflowRunDefinitionUi(definitionId=");
        sb.append(this.definitionId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", versionLabel=");
        sb.append(this.versionLabel);
        sb.append(", goalPreview=");
        sb.append(this.goalPreview);
        sb.append(", updatedLabel=");
        sb.append(this.updatedLabel);
        sb.append(")");
        return sb.toString();
    }
}
