/*
 * Immutable value naming a stored payload by its ref path, kind, SHA-256, size and schema version.
 * equals and hashCode both cover all five fields, and the three-argument constructor fills in the
 * kind and schema version.
 */
package app.agent2;

import util.HashUtils;

/**
 * Reference to a stored payload file with its kind, SHA-256 hash, size and schema version.
 */
public final class PayloadRef {
    /**
     * The pattern text describes refs of the form payloads/<kind>/<64 lowercase hex>.<1-12
     * digits>.v<1-3 digits>.pay, where kind starts with a lowercase letter and is at most 32
     * characters long. An example is payloads/frozen_command/<hash>.2048.v1.pay. Neither
     * constructor checks ref against this pattern.
     */
    public static final ah.o_2 PAYLOAD_REF_PATTERN = new ah.o_2("^payloads/([a-z][a-z0-9_-]{0,31})/([0-9a-f]{64})\\.(\\d{1,12})\\.v(\\d{1,3})\\.pay$");

    public final int schemaVersion;
    public final long sizeBytes;
    public final String ref;
    public final String kind;
    public final String sha256;

    public PayloadRef(int schemaVersion, long sizeBytes, String ref, String kind, String sha256) {
        ee.l_2.i("ref", ref);
        ee.l_2.i("kind", kind);
        ee.l_2.i("sha256", sha256);
        this.ref = ref;
        this.kind = kind;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayloadRef)) return false;
        PayloadRef o = (PayloadRef)other;
        if (!ee.l_2.e(this.ref, o.ref)) return false;
        if (!ee.l_2.e(this.kind, o.kind)) return false;
        if (!ee.l_2.e(this.sha256, o.sha256)) return false;
        if (this.sizeBytes != o.sizeBytes) return false;
        return this.schemaVersion == o.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Chains ref, kind, sha256 and sizeBytes with multiplier 31 and adds schemaVersion,
        // matching the fields equals compares.
        return Integer.hashCode(this.schemaVersion) + HashUtils.hashStepLong(this.sizeBytes, HashUtils.hashStep(HashUtils.hashStep(this.ref.hashCode() * 31, 31, this.kind), 31, this.sha256), 31);
    }

    @Override
    public final String toString() {
        return "AgentPayloadRef(ref=" + this.ref + ", kind=" + this.kind + ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes + ", schemaVersion=" + this.schemaVersion + ")";
    }

    /**
     * Sets kind to frozen_command, which the pattern's kind group accepts, and schemaVersion to 1.
     */
    public PayloadRef(String ref, String sha256, long sizeBytes) {
        this(1, sizeBytes, ref, "frozen_command", sha256);
    }
}
