/*
 * Identity of a QNN context target made of SoC model and version, HTP architecture, SDK version
 * and build id, every part nullable. Two identities are equal only when all five parts match, with
 * null matching null.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;

public final class QnnContextTargetIdentity {
    public final Integer socModel;
    public final String socVersion;
    public final Integer htpArch;
    public final String sdkVersion;
    public final String buildId;

    /**
     * Parameter order differs from field order: htpArch comes second and socVersion third. Since
     * one is Integer and the other String, swapping them positionally fails to compile rather than
     * silently mixing them.
     */
    public QnnContextTargetIdentity(Integer socModel, Integer htpArch, String socVersion, String sdkVersion, String buildId) {
        this.socModel = socModel;
        this.socVersion = socVersion;
        this.htpArch = htpArch;
        this.sdkVersion = sdkVersion;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QnnContextTargetIdentity)) {
            return false;
        }
        QnnContextTargetIdentity other = (QnnContextTargetIdentity) o;
                if (!runtime.Intrinsics.areEqual(socModel, other.socModel)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(socVersion, other.socVersion)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(htpArch, other.htpArch)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(sdkVersion, other.sdkVersion)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(buildId, other.buildId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order with null parts counted as 0; an identity with all
        // five parts null hashes to 0.
        Integer socModel = this.socModel;
        int h = (socModel == null ? 0 : socModel.hashCode()) * 31;
        String socVersion = this.socVersion;
        int h1 = (h + (socVersion == null ? 0 : socVersion.hashCode())) * 31;
        Integer htpArch = this.htpArch;
        int h2 = (h1 + (htpArch == null ? 0 : htpArch.hashCode())) * 31;
        String sdkVersion = this.sdkVersion;
        int h3 = (h2 + (sdkVersion == null ? 0 : sdkVersion.hashCode())) * 31;
        String buildId = this.buildId;
        return h3 + (buildId != null ? buildId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the parts in field order, not constructor order, ending with buildId and a
        // closing parenthesis.
        return MetadataUtils.appendTwo(new StringBuilder("QnnContextTargetIdentity(socModel=").append(socModel).append(", socVersion=")
                .append(socVersion).append(", htpArch=").append(htpArch).append(", sdkVersion=").append(sdkVersion).append(", buildId="), buildId,
                ")");
    }
}
