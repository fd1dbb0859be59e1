/*
 * Holds four optional strings about where a payload's sources came from: an official commit, plus
 * a reference repository, version and commit. Any of the four may be null; hashCode maps each null
 * to 0, and equals compares all four in turn.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;
import l.HashUtils;

public final class SourceInfo {
    public final String officialCommit;
    public final String referenceCommit;
    public final String referenceRepo;
    public final String referenceVersion;

    /**
     * Arguments follow the order that equals and hashCode use, not the order of the field
     * declarations above.
     */
    public SourceInfo(String officialCommit, String referenceRepo, String referenceVersion, String referenceCommit) {
        this.officialCommit = officialCommit;
        this.referenceRepo = referenceRepo;
        this.referenceVersion = referenceVersion;
        this.referenceCommit = referenceCommit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceInfo)) {
            return false;
        }
        SourceInfo sourceInfo = (SourceInfo) obj;
        if (!Intrinsics.areEqual(this.officialCommit, sourceInfo.officialCommit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceRepo, sourceInfo.referenceRepo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceVersion, sourceInfo.referenceVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceCommit, sourceInfo.referenceCommit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String officialCommit = this.officialCommit;
        // A 31-based fold over officialCommit, referenceRepo, referenceVersion and
        // referenceCommit: with all four null the hash is 0, and with only referenceCommit set it
        // is just referenceCommit.hashCode(), since the zero terms stay zero when multiplied by
        // 31.
        int hashCode = (officialCommit == null ? 0 : officialCommit.hashCode()) * 31;
        String referenceRepo = this.referenceRepo;
        int hashCode2 = (hashCode + (referenceRepo == null ? 0 : referenceRepo.hashCode())) * 31;
        String referenceVersion = this.referenceVersion;
        int hashCode3 = (hashCode2 + (referenceVersion == null ? 0 : referenceVersion.hashCode())) * 31;
        String referenceCommit = this.referenceCommit;
        return hashCode3 + (referenceCommit != null ? referenceCommit.hashCode() : 0);
    }

    public final String toString() {
        return StringFormatter.appendAll(HashUtils.startBuilder("DshPayloadSourceInfo(officialCommit=", this.officialCommit, ", referenceRepo=", this.referenceRepo, ", referenceVersion="), this.referenceVersion, ", referenceCommit=", this.referenceCommit, ")");
    }
}
