/*
 * Immutable description of one probe. It holds a request id, the probe kind, and identifying
 * strings for the transaction, identity, model, profile, the resolved load signature and the
 * committed execution signature. Equality compares all eight fields. The two accessors expose only
 * the identity key and the probe kind.
 */
package com.ralbetro.mca;

public final class ProbeRequest {
    public final String requestId;
    public final ProbeKind probeKind;
    public final String transactionId;
    public final String identityKey;
    public final String modelId;
    public final String profileId;
    public final String resolvedLoadSignature;
    public final String committedExecutionSignature;

    /**
     * Every argument except requestId is passed to ee.l_2.i with its field name. requestId is
     * stored without that call, yet hashCode calls requestId.hashCode() directly, so the id must
     * be non-null for hashing.
     */
    public ProbeRequest(String str, ProbeKind probeKind, String str2, String str3, String str4, String str5, String str6, String str7) {
        ee.l_2.i("probeKind", (Object) probeKind);
        ee.l_2.i("transactionId", (Object) str2);
        ee.l_2.i("identityKey", (Object) str3);
        ee.l_2.i("modelId", (Object) str4);
        ee.l_2.i("profileId", (Object) str5);
        ee.l_2.i("resolvedLoadSignature", (Object) str6);
        ee.l_2.i("committedExecutionSignature", (Object) str7);
        this.requestId = str;
        this.probeKind = probeKind;
        this.transactionId = str2;
        this.identityKey = str3;
        this.modelId = str4;
        this.profileId = str5;
        this.resolvedLoadSignature = str6;
        this.committedExecutionSignature = str7;
    }

    public final String getIdentityKey() {
        return this.identityKey;
    }

    public final ProbeKind getProbeKind() {
        return this.probeKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeRequest)) {
            return false;
        }
        ProbeRequest probeRequest = (ProbeRequest) obj;
        // probeKind is compared by reference with !=, while the seven strings go through ee.l_2.e.
        if (!ee.l_2.e(this.requestId, probeRequest.requestId) || this.probeKind != probeRequest.probeKind || !ee.l_2.e(this.transactionId, probeRequest.transactionId) || !ee.l_2.e(this.identityKey, probeRequest.identityKey) || !ee.l_2.e(this.modelId, probeRequest.modelId) || !ee.l_2.e(this.profileId, probeRequest.profileId) || !ee.l_2.e(this.resolvedLoadSignature, probeRequest.resolvedLoadSignature) || !ee.l_2.e(this.committedExecutionSignature, probeRequest.committedExecutionSignature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // requestId's hash times 31 is added to probeKind's hash, multiplied by 31 again, and then
        // the string fields are chained in declaration order. committedExecutionSignature's hash
        // is added last without a multiply.
        int i = this.requestId.hashCode() * 31;
        int d = l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d((this.probeKind.hashCode() + i) * 31, 31, this.transactionId), 31, this.identityKey), 31, this.modelId), 31, this.profileId), 31, this.resolvedLoadSignature);
        return this.committedExecutionSignature.hashCode() + d;
    }

    @Override
    public final String toString() {
        // The text form starts with "Request(" rather than the class name, so output reads
        // Request(requestId=..., probeKind=..., ...).
        StringBuilder sb = new StringBuilder("Request(requestId=");
        sb.append(this.requestId);
        sb.append(", probeKind=");
        sb.append(this.probeKind);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(", identityKey=");
        sb.append(this.identityKey);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", resolvedLoadSignature=");
        sb.append(this.resolvedLoadSignature);
        sb.append(", committedExecutionSignature=");
        sb.append(this.committedExecutionSignature);
        sb.append(")");
        return sb.toString();
    }
}
