/*
 * Records one override that was set aside, as an immutable value of three strings: the field name,
 * its raw JSON text and a reason, compared and hashed by all three.
 */
package app.inference;

import app.metadata.MetadataUtils;
import app.util.HashUtils;

public final class QuarantinedOverride {
    public final String field;

    public final String rawJson;

    public final String reason;

    public QuarantinedOverride(String field, String rawJson, String reason) {
        ee.l_2.i("field", field);
        ee.l_2.i("rawJson", rawJson);
        ee.l_2.i("reason", reason);
        this.field = field;
        this.rawJson = rawJson;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuarantinedOverride)) {
            return false;
        }
        QuarantinedOverride other = (QuarantinedOverride) obj;
        if (!ee.l_2.e(field, other.field)) {
            return false;
        }
        if (!ee.l_2.e(rawJson, other.rawJson)) {
            return false;
        }
        if (!ee.l_2.e(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from field.hashCode() * 31, folds in rawJson with the multiplier 31, then adds
        // reason's hash, so the same three fields that equals compares feed the hash.
        int hash = HashUtils.mixString(field.hashCode() * 31, 31, rawJson);
        return reason.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form QuarantinedOverride(field=..., rawJson=..., reason=...).
        return MetadataUtils.appendTwo(HashUtils.startBuilder("QuarantinedOverride(field=", field, ", rawJson=", rawJson, ", reason="), reason, ")");
    }
}
