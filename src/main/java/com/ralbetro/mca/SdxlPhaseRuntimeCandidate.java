/*
 * Wraps a single SdxlQnnRuntimeProfile as a value type whose equality, hash and text form all come
 * from that profile, so two candidates are equal exactly when ee.l_2.e holds for their profiles.
 * hashCode dereferences the profile directly, so a candidate built with null throws
 * NullPointerException when hashed.
 */
package com.ralbetro.mca;

public final class SdxlPhaseRuntimeCandidate {
    public final SdxlQnnRuntimeProfile runtimeProfile;

    public SdxlPhaseRuntimeCandidate(SdxlQnnRuntimeProfile sdxlQnnRuntimeProfile) {
        this.runtimeProfile = sdxlQnnRuntimeProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdxlPhaseRuntimeCandidate)) {
            return false;
        }
        if (!ee.l_2.e(this.runtimeProfile, ((SdxlPhaseRuntimeCandidate) obj).runtimeProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.runtimeProfile.hashCode();
    }

    @Override
    public final String toString() {
        return "SdxlPhaseRuntimeCandidate(runtimeProfile=" + this.runtimeProfile + ")";
    }

    public final SdxlQnnRuntimeProfile getRuntimeProfile() {
        return this.runtimeProfile;
    }
}
