package workflow4;

import ee.l_2;
import util.HashUtils;

/** 被跳过的模板定义，附带跳过原因。 */
public final class SkippedDefinition implements DefinitionOutcome {
    /**
     * Equality covers definitionId, version and reason, so two skips of one version with different
     * reasons are distinct.
     */
    public final String definitionId;

    public final long version;

    public final String reason;

    /**
     * Arguments come in version, definitionId, reason order, unlike the field order. Swapping the
     * two strings still compiles.
     */
    public SkippedDefinition(long version, String definitionId, String reason) {
        l_2.i("definitionId", definitionId);
        this.definitionId = definitionId;
        this.version = version;
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkippedDefinition)) return false;
        SkippedDefinition that = (SkippedDefinition) other;
        if (!l_2.e(this.definitionId, that.definitionId)) return false;
        if (this.version != that.version) return false;
        if (!l_2.e(this.reason, that.reason)) return false;
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode() + HashUtils.hashLong(this.version, this.definitionId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Skipped(definitionId=");
        builder.append(this.definitionId);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(')');
        return builder.toString();
    }
}
