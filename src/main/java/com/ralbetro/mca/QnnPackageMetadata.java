/*
 * Immutable record of package metadata: SoC model and version, HTP architecture, SDK string and a
 * required source. equals compares all five fields, and hashCode mixes them with the multiplier
 * 31.
 */
package com.ralbetro.mca;

public final class QnnPackageMetadata {
    public final Integer socModel;
    public final String socVersion;
    public final Integer htpArch;
    public final String qnnSdk;
    public final String source;

    /**
     * Parameter order differs from field order, with htpArch second and socVersion third, so
     * positional callers must follow this list and not the field declarations.
     */
    public QnnPackageMetadata(
            Integer socModel,
            Integer htpArch,
            String socVersion,
            String qnnSdk,
            String source) {
        ee.l_2.i("source", source);
        this.socModel = socModel;
        this.socVersion = socVersion;
        this.htpArch = htpArch;
        this.qnnSdk = qnnSdk;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else {
            return (
                other instanceof QnnPackageMetadata &&
                ee.l_2.e(socModel, ((QnnPackageMetadata) other).socModel) &&
                ee.l_2.e(socVersion, ((QnnPackageMetadata) other).socVersion) &&
                ee.l_2.e(htpArch, ((QnnPackageMetadata) other).htpArch) &&
                ee.l_2.e(qnnSdk, ((QnnPackageMetadata) other).qnnSdk) &&
                ee.l_2.e(source, ((QnnPackageMetadata) other).source));
        }
    }

    @Override
    public int hashCode() {
        // Equivalent to the usual 31-based chain with source folded in last; null optional fields
        // contribute 0, while a null source would throw here.
        return source.hashCode() + ((((((socModel == null) ? 0 : socModel.hashCode()) * 31 + ((socVersion == null) ? 0 : socVersion.hashCode())) * 31 + ((htpArch == null) ? 0 : htpArch.hashCode())) * 31 + ((qnnSdk == null) ? 0 : qnnSdk.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "QnnPackageMetadata(socModel=" + socModel + ", socVersion=" + socVersion + ", htpArch=" + htpArch + ", qnnSdk=" + qnnSdk + ", source=" + source + ")";
    }
}
