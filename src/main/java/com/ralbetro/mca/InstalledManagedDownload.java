/*
 * Immutable value holding the identifiers, projector flag, message, and integrity and execution
 * status and messages of an installed managed download. The constructor takes no projector
 * argument and derives it, together with the two ids, from the defaults mask. equals, hashCode and
 * toString cover all eight fields, so two instances built from the same values compare equal and
 * hash alike.
 */
package com.ralbetro.mca;

public final class InstalledManagedDownload {
    public final String modelId;
    public final String imageId;
    public final boolean projector;
    public final String message;
    public final String integrityStatus;
    public final String integrityMessage;
    public final String executionStatus;
    public final String executionMessage;

    // Bits of defaults: 1 clears modelId, 2 clears imageId, 4 clears projector.
    public InstalledManagedDownload(String modelId, String imageId, String message, String integrityStatus,
            String integrityMessage, String executionStatus, String executionMessage, int defaults) {
        ee.l_2.i("message", message);
        ee.l_2.i("integrityStatus", integrityStatus);
        ee.l_2.i("executionStatus", executionStatus);
        String resolvedModelId = (defaults & 1) != 0 ? null : modelId;
        String resolvedImageId = (defaults & 2) != 0 ? null : imageId;
        // projector is true unless bit 4 is set. For example, defaults 5 nulls modelId, keeps
        // imageId and sets projector false.
        boolean resolvedProjector = (defaults & 4) == 0;
        this.modelId = resolvedModelId;
        this.imageId = resolvedImageId;
        this.projector = resolvedProjector;
        this.message = message;
        this.integrityStatus = integrityStatus;
        this.integrityMessage = integrityMessage;
        this.executionStatus = executionStatus;
        this.executionMessage = executionMessage;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstalledManagedDownload)) {
            return false;
        }
        InstalledManagedDownload other = (InstalledManagedDownload) object;
        if (!ee.l_2.e(modelId, other.modelId)) {
            return false;
        }
        if (!ee.l_2.e(imageId, other.imageId)) {
            return false;
        }
        if (projector != other.projector) {
            return false;
        }
        if (!ee.l_2.e(message, other.message)) {
            return false;
        }
        if (!ee.l_2.e(integrityStatus, other.integrityStatus)) {
            return false;
        }
        if (!ee.l_2.e(integrityMessage, other.integrityMessage)) {
            return false;
        }
        if (!ee.l_2.e(executionStatus, other.executionStatus)) {
            return false;
        }
        if (!ee.l_2.e(executionMessage, other.executionMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order as equals, multiplying by 31 after each. The
        // nullable ids and messages add 0 when null, while message, integrityStatus and
        // executionStatus are used without a null check.
        int result = (modelId == null ? 0 : modelId.hashCode()) * 31;
        result = (result + (imageId == null ? 0 : imageId.hashCode())) * 31;
        result = (result + Boolean.hashCode(projector)) * 31;
        result = (result + message.hashCode()) * 31;
        result = (result + integrityStatus.hashCode()) * 31;
        result = (result + (integrityMessage == null ? 0 : integrityMessage.hashCode())) * 31;
        result = (result + executionStatus.hashCode()) * 31;
        return result + (executionMessage != null ? executionMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // All eight fields appear in declaration order.
        return "InstalledManagedDownload(modelId=" + modelId + ", imageId=" + imageId + ", projector=" + projector
                + ", message=" + message + ", integrityStatus=" + integrityStatus + ", integrityMessage="
                + integrityMessage + ", executionStatus=" + executionStatus + ", executionMessage="
                + executionMessage + ")";
    }
}
