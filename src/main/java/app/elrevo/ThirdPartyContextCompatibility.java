/*
 * Immutable value recording, for one context, whether compatibility is declared, a status, a
 * required reason and an optional alternative. The constructor rejects a reason flagged by
 * ah.q_2.J0. Equality uses identity for context and status, and value equality for the strings.
 */
package app.elrevo;

import app.metadata.MetadataUtils;
import util.HashUtils;

public final class ThirdPartyContextCompatibility {
    public final CheckRunner context;
    public final boolean declared;
    public final FieldType status;
    public final String reason;
    public final String alternative;

    /**
     * All fields are assigned before the reason check runs, so a rejected reason throws
     * IllegalArgumentException and no object is returned. alternative may be null.
     */
    public ThirdPartyContextCompatibility(CheckRunner context, boolean declared, FieldType status, String reason, String alternative) {
        ee.l_2.i("reason", reason);
        this.context = context;
        this.declared = declared;
        this.status = status;
        this.reason = reason;
        this.alternative = alternative;
        if (ah.q_2.J0(reason)) {
            throw new IllegalArgumentException("context compatibility reason must not be blank");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyContextCompatibility)) {
            return false;
        }
        ThirdPartyContextCompatibility thirdPartyContextCompatibility = (ThirdPartyContextCompatibility) obj;
        // Compared with !=, so two different but equal-valued context or status objects make the
        // values unequal.
        if (this.context != thirdPartyContextCompatibility.context) {
            return false;
        }
        if (this.declared != thirdPartyContextCompatibility.declared) {
            return false;
        }
        if (this.status != thirdPartyContextCompatibility.status) {
            return false;
        }
        if (!ee.l_2.e(this.reason, thirdPartyContextCompatibility.reason)) {
            return false;
        }
        if (!ee.l_2.e(this.alternative, thirdPartyContextCompatibility.alternative)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: context, declared, status, reason, then alternative, with 31
        // as the multiplier. context.hashCode() and status.hashCode() are called directly, so both
        // must be non-null here. A null alternative adds 0.
        int declaredHash = HashUtils.mixBoolean(this.context.hashCode() * 31, 31, this.declared);
        int reasonHash = HashUtils.mixString((this.status.hashCode() + declaredHash) * 31, 31, this.reason);
        String alternative = this.alternative;
        return reasonHash + (alternative == null ? 0 : alternative.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and MetadataUtils.finish appends alternative
        // and the closing parenthesis.
        StringBuilder builder = new StringBuilder("ThirdPartyContextCompatibility(context=");
        builder.append(this.context);
        builder.append(", declared=");
        builder.append(this.declared);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", alternative=");
        return MetadataUtils.finish(builder, this.alternative, ")");
    }
}
