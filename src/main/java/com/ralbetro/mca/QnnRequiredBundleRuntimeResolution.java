/*
 * Outcome of resolving a required bundle's runtime profile: it carries a profile, an error text,
 * or neither, with value-style equality, hashing and string form.
 */
package com.ralbetro.mca;

public final class QnnRequiredBundleRuntimeResolution {
    public final QnnImageBundleRuntimeProfile runtimeProfile;
    public final String error;

    /**
     * defaults is a bit mask: bit 1 forces runtimeProfile to null and bit 2 forces error to null,
     * whatever was passed in. So defaults 2 with a profile gives a success value, and 1 with a
     * message gives an error value.
     */
    public QnnRequiredBundleRuntimeResolution(QnnImageBundleRuntimeProfile qnnImageBundleRuntimeProfile, String error, int defaults) {
        this.runtimeProfile = (defaults & 1) != 0 ? null : qnnImageBundleRuntimeProfile;
        this.error = (defaults & 2) != 0 ? null : error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnRequiredBundleRuntimeResolution)) {
            return false;
        }
        QnnRequiredBundleRuntimeResolution qnnRequiredBundleRuntimeResolution = (QnnRequiredBundleRuntimeResolution) obj;
        return ee.l_2.e(this.runtimeProfile, qnnRequiredBundleRuntimeResolution.runtimeProfile) && ee.l_2.e(this.error, qnnRequiredBundleRuntimeResolution.error);
    }

    @Override
    public final int hashCode() {
        QnnImageBundleRuntimeProfile qnnImageBundleRuntimeProfile = this.runtimeProfile;
        // Either field may be null and then contributes 0.
        int result = (qnnImageBundleRuntimeProfile == null ? 0 : qnnImageBundleRuntimeProfile.hashCode()) * 31;
        String errorText = this.error;
        return result + (errorText != null ? errorText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QnnRequiredBundleRuntimeResolution(runtimeProfile=" + this.runtimeProfile + ", error=" + this.error + ")";
    }
}
