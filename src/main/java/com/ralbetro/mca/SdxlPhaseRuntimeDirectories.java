/*
 * Groups three candidate lists: encoder, unet and vae. The constructor stores the list references
 * as given, so later changes made through another reference show up in equals, hashCode and
 * toString.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import pointer.icon.StringBuilderUtils;

public final class SdxlPhaseRuntimeDirectories {
    public final ArrayList encoderCandidates;
    public final ArrayList unetCandidates;
    public final ArrayList vaeCandidates;

    public SdxlPhaseRuntimeDirectories(ArrayList encoderCandidates, ArrayList unetCandidates, ArrayList vaeCandidates) {
        this.encoderCandidates = encoderCandidates;
        this.unetCandidates = unetCandidates;
        this.vaeCandidates = vaeCandidates;
    }

    public final boolean equals(Object obj) {
        // ArrayList.equals compares elements in order, so the same candidates in a different order
        // are unequal; all three lists must be non-null.
        return this == obj || ((obj instanceof SdxlPhaseRuntimeDirectories) && this.encoderCandidates.equals(((SdxlPhaseRuntimeDirectories) obj).encoderCandidates) && this.unetCandidates.equals(((SdxlPhaseRuntimeDirectories) obj).unetCandidates) && this.vaeCandidates.equals(((SdxlPhaseRuntimeDirectories) obj).vaeCandidates));
    }

    public final int hashCode() {
        return this.vaeCandidates.hashCode() + StringBuilderUtils.addHash(this.unetCandidates, this.encoderCandidates.hashCode() * 31, 31);
    }

    public final String toString() {
        return "SdxlPhaseRuntimeDirectories(encoderCandidates=" + this.encoderCandidates + ", unetCandidates=" + this.unetCandidates + ", vaeCandidates=" + this.vaeCandidates + ")";
    }
}
