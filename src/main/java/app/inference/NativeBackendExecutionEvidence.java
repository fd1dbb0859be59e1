/*
 * Records which backend was requested and which one actually ran, whether execution was seen,
 * where that evidence came from, and whether NPU execution was seen and is supported. Every
 * reference field may be null, and the constructor checks none of them. hashCode maps each null
 * reference to 0, and the getters return each field as stored.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import runtime.Checks;

public final class NativeBackendExecutionEvidence {
    public final String requestedBackend;
    public final String actualBackend;
    public final boolean executionObserved;
    public final String evidenceSource;
    public final boolean npuExecutionObserved;
    /**
     * A boxed Boolean gives three states: true, false, and null for not known. equals compares it
     * through Checks.equal rather than ==.
     */
    public final Boolean npuSupported;

    public NativeBackendExecutionEvidence(String requestedBackend, String actualBackend, boolean executionObserved, String evidenceSource, boolean npuExecutionObserved, Boolean npuSupported) {
        this.requestedBackend = requestedBackend;
        this.actualBackend = actualBackend;
        this.executionObserved = executionObserved;
        this.evidenceSource = evidenceSource;
        this.npuExecutionObserved = npuExecutionObserved;
        this.npuSupported = npuSupported;
    }

    public final String getActualBackend() {
        return this.actualBackend;
    }

    public final String getEvidenceSource() {
        return this.evidenceSource;
    }

    public final boolean getExecutionObserved() {
        return this.executionObserved;
    }

    public final boolean getNpuExecutionObserved() {
        return this.npuExecutionObserved;
    }

    public final Boolean getNpuSupported() {
        return this.npuSupported;
    }

    public final String getRequestedBackend() {
        return this.requestedBackend;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeBackendExecutionEvidence)) {
            return false;
        }
        NativeBackendExecutionEvidence nativeBackendExecutionEvidence = (NativeBackendExecutionEvidence) other;
        // The two booleans compare with !=, and the four references go through Checks.equal.
        if (!Checks.equal(this.requestedBackend, nativeBackendExecutionEvidence.requestedBackend) || !Checks.equal(this.actualBackend, nativeBackendExecutionEvidence.actualBackend) || this.executionObserved != nativeBackendExecutionEvidence.executionObserved || !Checks.equal(this.evidenceSource, nativeBackendExecutionEvidence.evidenceSource) || this.npuExecutionObserved != nativeBackendExecutionEvidence.npuExecutionObserved || !Checks.equal(this.npuSupported, nativeBackendExecutionEvidence.npuSupported)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String requestedBackend = this.requestedBackend;
        int hashCode = (requestedBackend == null ? 0 : requestedBackend.hashCode()) * 31;
        String actualBackend = this.actualBackend;
        // Fields fold in declaration order with multiplier 31. npuSupported is added last without
        // a multiply.
        int observedHash = HashUtils.combineBoolean((hashCode + (actualBackend == null ? 0 : actualBackend.hashCode())) * 31, 31, this.executionObserved);
        String evidenceSource = this.evidenceSource;
        int npuObservedHash = HashUtils.combineBoolean((observedHash + (evidenceSource == null ? 0 : evidenceSource.hashCode())) * 31, 31, this.npuExecutionObserved);
        Boolean npuSupported = this.npuSupported;
        return npuObservedHash + (npuSupported != null ? npuSupported.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.newBuilder("NativeBackendExecutionEvidence(requestedBackend=", this.requestedBackend, ", actualBackend=", this.actualBackend, ", executionObserved=");
        // The builder is passed fourth and the flag last. The call writes executionObserved, the
        // evidence source with its label, and the npuExecutionObserved label that the next append
        // completes.
        ComposeUtilsKt.appendFlagAndFields(", evidenceSource=", this.evidenceSource, ", npuExecutionObserved=", sb, this.executionObserved);
        sb.append(this.npuExecutionObserved);
        sb.append(", npuSupported=");
        sb.append(this.npuSupported);
        sb.append(")");
        return sb.toString();
    }
}
