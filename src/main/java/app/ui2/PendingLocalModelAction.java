/*
 * Value record of a pending action on a local model: the model id, the CompressionTrigger action,
 * and the status string captured when the action started. equals and hashCode both use all three
 * fields. So two records with the same id and action but a different start status are not equal.
 */
package app.ui2;

import app.metadata.MetadataUtils;
import ee.l_2;

public final class PendingLocalModelAction {
    public final String modelId;
    public final CompressionTrigger action;
    public final String statusAtStart;

    public PendingLocalModelAction(String modelId, CompressionTrigger action, String statusAtStart) {
        // Only modelId is null-checked here. statusAtStart may be null, and it then contributes 0
        // to the hash.
        l_2.i("modelId", modelId);
        this.modelId = modelId;
        this.action = action;
        this.statusAtStart = statusAtStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingLocalModelAction)) {
            return false;
        }
        PendingLocalModelAction that = (PendingLocalModelAction) other;
        if (!l_2.e(this.modelId, that.modelId)) {
            return false;
        }
        // action is compared by reference with != rather than through equals.
        if (this.action != that.action) {
            return false;
        }
        if (!l_2.e(this.statusAtStart, that.statusAtStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.modelId.hashCode() * 31;
        result = (this.action.hashCode() + result) * 31;
        String str = this.statusAtStart;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PendingLocalModelAction(modelId=");
        sb.append(this.modelId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", statusAtStart=");
        // The final helper call appends statusAtStart and the closing parenthesis, then returns
        // the built string.
        return MetadataUtils.appendAndBuild(sb, this.statusAtStart, ")");
    }
}
