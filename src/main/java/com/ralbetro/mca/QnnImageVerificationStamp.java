/*
 * Immutable record of a QNN image verification: a schema name and version plus device, runtime and
 * bundle identities and optional execution evidence, with value equality over all six fields. The
 * constructor refuses full-image-regression evidence unless the stamp also carries the current
 * schema, version 3, an APK SHA-256 and an available bundle. Any stamp that exists at that
 * evidence level therefore meets all four conditions.
 */
package com.ralbetro.mca;

public final class QnnImageVerificationStamp {
    public final QnnImageBundleIdentity bundle;
    public final QnnImageDeviceIdentity device;
    public final QnnImageExecutionEvidence execution;
    public final String schema;
    public final QnnImageRuntimeIdentity runtime;
    public final int version;

    public QnnImageVerificationStamp(String str, int i, QnnImageDeviceIdentity deviceIdentity, QnnImageRuntimeIdentity runtimeIdentity, QnnImageBundleIdentity bundleIdentity, QnnImageExecutionEvidence executionEvidence) {
        QnnImageExecutionEvidence executionEvidence2;
        this.schema = str;
        this.version = i;
        this.device = deviceIdentity;
        this.runtime = runtimeIdentity;
        this.bundle = bundleIdentity;
        // The fields are set before validation, but a failed check throws, so such an object is
        // never returned.
        this.execution = executionEvidence;
        if (executionEvidence != null) {
            executionEvidence2 = executionEvidence;
        } else {
            executionEvidence2 = null;
        }
        // The checks run only when execution is non-null and at FULL_IMAGE_REGRESSION; a null
        // execution or a lower level accepts any schema and version. For example, version 2 with
        // full evidence throws, while version 2 with a lower level does not. At full level,
        // schema, runtime and bundle are dereferenced, so they must be non-null.
        if (executionEvidence2 != null && executionEvidence2.level == VerificationScope.FULL_IMAGE_REGRESSION && (!str.equals("mca.qnn.image.verification_stamp") || i != 3 || runtimeIdentity.apkSha256 == null || bundleIdentity.status != BundleStatus.AVAILABLE)) {
            throw new IllegalArgumentException("Full QNN regression evidence requires the current schema, APK SHA-256 and available bundle identity.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnImageVerificationStamp)) {
            return false;
        }
        QnnImageVerificationStamp qnnImageVerificationStamp = (QnnImageVerificationStamp) obj;
        return ee.l_2.e(this.schema, qnnImageVerificationStamp.schema) && this.version == qnnImageVerificationStamp.version && ee.l_2.e(this.device, qnnImageVerificationStamp.device) && ee.l_2.e(this.runtime, qnnImageVerificationStamp.runtime) && ee.l_2.e(this.bundle, qnnImageVerificationStamp.bundle) && ee.l_2.e(this.execution, qnnImageVerificationStamp.execution);
    }

    public final int hashCode() {
        int hashCode;
        int hashCode2 = ((this.bundle.hashCode() + ((this.runtime.hashCode() + ((this.device.hashCode() + nb.i_2.a(this.version, this.schema.hashCode() * 31, 31)) * 31)) * 31)) * 31) + 0;
        QnnImageExecutionEvidence qnnImageExecutionEvidence = this.execution;
        // execution is optional, and a null value adds 0.
        if (qnnImageExecutionEvidence == null) {
            hashCode = 0;
        } else {
            hashCode = qnnImageExecutionEvidence.hashCode();
        }
        return hashCode2 + hashCode;
    }

    public final String toString() {
        StringBuilder r = s.z_2.o(this.version, "QnnImageVerificationStamp(schema=", this.schema, ", version=", ", device=");
        r.append(this.device);
        r.append(", runtime=");
        r.append(this.runtime);
        r.append(", bundle=");
        r.append(this.bundle);
        r.append(", execution=");
        r.append(this.execution);
        r.append(")");
        return r.toString();
    }
}
