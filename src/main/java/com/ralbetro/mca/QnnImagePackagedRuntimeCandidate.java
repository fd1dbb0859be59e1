/*
 * Wraps a single SdxlQnnRuntimeProfile as a packaged runtime candidate; ActionDispatcher kind 16
 * builds one from a QnnRuntimeProfile's canonical host and DSP paths.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class QnnImagePackagedRuntimeCandidate {
    public final SdxlQnnRuntimeProfile runtimeProfile;

    public QnnImagePackagedRuntimeCandidate(final SdxlQnnRuntimeProfile runtimeProfile) {
        this.runtimeProfile = runtimeProfile;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QnnImagePackagedRuntimeCandidate)) {
            return false;
        }
        final QnnImagePackagedRuntimeCandidate qnnImagePackagedRuntimeCandidate = (QnnImagePackagedRuntimeCandidate)o;
        return Intrinsics.e((Object)this.runtimeProfile, (Object)qnnImagePackagedRuntimeCandidate.runtimeProfile);
    }

    @Override
    public final int hashCode() {
        // Equality and hashing depend only on the wrapped profile, which must be non-null for
        // hashCode to work.
        return this.runtimeProfile.hashCode();
    }

    @Override
    public final String toString() {
        return "QnnImagePackagedRuntimeCandidate(runtimeProfile=" + this.runtimeProfile + ")";
    }
}
