/*
 * Immutable result of reading a bundle manifest, compared and hashed over all four fields: the
 * manifest path, two optional typed manifest objects and the list of required paths.
 */
package com.ralbetro.mca;

import java.util.List;
import mediatek.contract.MediaTekAnimaManifest;
import mediatek.contract.MediaTekAotManifest;
import support.Intrinsics;

public final class ParsedBundleManifest {
    public final MediaTekAnimaManifest animaManifest;
    public final MediaTekAotManifest aotManifest;
    public final String manifestPath;
    public final List requiredPaths;

    /**
     * No argument is null-checked, but hashCode dereferences manifestPath and requiredPaths, so
     * both must be non-null for hashing; either manifest object may be null and then adds 0.
     */
    public ParsedBundleManifest(String str, MediaTekAnimaManifest mediaTekAnimaManifest, MediaTekAotManifest mediaTekAotManifest, List list) {
        this.manifestPath = str;
        this.animaManifest = mediaTekAnimaManifest;
        this.aotManifest = mediaTekAotManifest;
        this.requiredPaths = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedBundleManifest)) {
            return false;
        }
        ParsedBundleManifest parsedBundleManifest = (ParsedBundleManifest) obj;
        // requiredPaths is compared with List equality, so the same paths in another order make
        // two records unequal.
        if (!Intrinsics.areEqual(this.manifestPath, parsedBundleManifest.manifestPath) || !Intrinsics.areEqual(this.animaManifest, parsedBundleManifest.animaManifest) || !Intrinsics.areEqual(this.aotManifest, parsedBundleManifest.aotManifest) || !Intrinsics.areEqual(this.requiredPaths, parsedBundleManifest.requiredPaths)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.manifestPath.hashCode() * 31;
        MediaTekAnimaManifest mediaTekAnimaManifest = this.animaManifest;
        int hashCode2 = (hashCode + (mediaTekAnimaManifest == null ? 0 : mediaTekAnimaManifest.hashCode())) * 31;
        MediaTekAotManifest mediaTekAotManifest = this.aotManifest;
        return this.requiredPaths.hashCode() + ((hashCode2 + (mediaTekAotManifest != null ? mediaTekAotManifest.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The printed label is a longer name than the class, so searching logs for the class name
        // won't find these strings.
        return "ParsedMediaTekComponentBundleManifest(manifestPath=" + this.manifestPath + ", animaManifest=" + this.animaManifest + ", aotManifest=" + this.aotManifest + ", requiredPaths=" + this.requiredPaths + ")";
    }
}
