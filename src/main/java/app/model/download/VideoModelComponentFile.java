/*
 * Describes one file pinned by a manifest: its role, its path relative to the bundle root, format
 * details, expected size and digest, origin, license and whether the bundle needs it. verifyBundle
 * reads relativePath, sizeBytes, sha256 and required. The other fields are carried along and take
 * part in equality, hashing and text.
 */
package app.model.download;

import app.runtime.Intrinsics;

import app.chat3.ComposeUtilsKt;

import app.util.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class VideoModelComponentFile {
    public final String format;
    public final String license;
    public final String provenance;
    public final String quantization;
    public final String relativePath;
    public final ModelRole role;
    /**
     * Only required components decide between Ready and Problems.
     */
    public final boolean required;
    /**
     * An empty value on an optional entry means the file is checked by size only and yields
     * SizeOnly. A non-empty value is compared with the computed digest.
     */
    public final String sha256;
    /**
     * Compared exactly with File.length; any difference yields SizeMismatch before any hashing.
     */
    public final long sizeBytes;
    public final String sourceUrl;

    public VideoModelComponentFile(ModelRole modelRole, String relativePath, String format, String quantization, long sizeBytes, String sha256, String sourceUrl, String license, String provenance, boolean required) {
        // Only license is null-checked here. equals and hashCode use the other string fields
        // directly, so those must be non-null.
        Intrinsics.checkNotNullParameter("license", license);
        this.role = modelRole;
        this.relativePath = relativePath;
        this.format = format;
        this.quantization = quantization;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.sourceUrl = sourceUrl;
        this.license = license;
        this.provenance = provenance;
        this.required = required;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoModelComponentFile) {
                VideoModelComponentFile that = (VideoModelComponentFile) other;
                // All ten fields take part; role is compared by reference.
                if (role == that.role && relativePath.equals(that.relativePath) && format.equals(that.format)
                        && quantization.equals(that.quantization) && sizeBytes == that.sizeBytes && sha256.equals(that.sha256)
                        && sourceUrl.equals(that.sourceUrl) && Intrinsics.areEqual(license, that.license)
                        && provenance.equals(that.provenance) && required == that.required) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(role.hashCode() * 31, 31, relativePath), 31, format), 31, quantization);
        int hash2 = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(sizeBytes, hash, 31), 31, sha256), 31, sourceUrl), 31, license), 31, provenance);
        return Boolean.hashCode(required) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoModelComponentFile(role=");
        builder.append(role);
        builder.append(", relativePath=");
        builder.append(relativePath);
        builder.append(", format=");
        StringBuilderUtils.appendStrings(builder, format, ", quantization=", quantization, ", sizeBytes=");
        ComposeUtilsKt.appendLongAndStrings(sizeBytes, ", sha256=", sha256, builder);
        StringBuilderUtils.appendStrings(builder, ", sourceUrl=", sourceUrl, ", license=", license);
        return builder.append(", provenance=").append(provenance).append(", required=").append(required).append(")").toString();
    }
}
