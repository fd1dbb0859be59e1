/*
 * Immutable evidence record made of a provider, a model, a wire version and the time it was
 * verified, in milliseconds. The three strings are passed to ee.l_2.i on construction, and all
 * four fields drive equality, hashing and the text form.
 */
package agent.lease;

import app.localapi.Utils;
import util.HashUtils;

public final class EvidenceRecord {
    public final String providerId;
    public final String modelId;
    public final String wireVersion;
    public final long verifiedAtMillis;

    /**
     * verifiedAtMillis comes first in the parameter list but last in field order and in equals,
     * hashCode and toString, so positional calls must put the long first.
     */
    public EvidenceRecord(long verifiedAtMillis, String providerId, String modelId, String wireVersion) {
        ee.l_2.i("providerId", providerId);
        ee.l_2.i("modelId", modelId);
        ee.l_2.i("wireVersion", wireVersion);
        this.providerId = providerId;
        this.modelId = modelId;
        this.wireVersion = wireVersion;
        this.verifiedAtMillis = verifiedAtMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvidenceRecord)) {
            return false;
        }
        EvidenceRecord o = (EvidenceRecord) other;
        if (!ee.l_2.e(this.providerId, o.providerId)) {
            return false;
        }
        if (!ee.l_2.e(this.modelId, o.modelId)) {
            return false;
        }
        if (!ee.l_2.e(this.wireVersion, o.wireVersion)) {
            return false;
        }
        return this.verifiedAtMillis == o.verifiedAtMillis;
    }

    public final int hashCode() {
        // providerId's hash seeds the chain, and modelId and wireVersion are folded in by
        // addStringHash. The time's Long.hashCode is added last with no 31 factor.
        int hash = HashUtils.addStringHash(HashUtils.addStringHash(this.providerId.hashCode() * 31, 31, this.modelId), 31, this.wireVersion);
        return Long.hashCode(this.verifiedAtMillis) + hash;
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("Evidence(providerId=", this.providerId, ", modelId=", this.modelId, ", wireVersion=");
        // The builder already holds the text up to "wireVersion="; appendLong is given
        // wireVersion, the verifiedAtMillis label and the time, and the closing parenthesis
        // follows.
        Utils.appendLong(this.verifiedAtMillis, this.wireVersion, ", verifiedAtMillis=", sb);
        sb.append(")");
        return sb.toString();
    }
}
