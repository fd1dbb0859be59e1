/*
 * Validating value type. The constructor stores the three fields and then rejects, in this order,
 * an invalid package id, a blank or over-long version, and a content hash that is not lowercase
 * SHA-256. Any instance that exists has therefore passed all three checks. Equality and hashing
 * cover all three fields.
 */
package app.elrevo;

import app.crypto.HashUtils;
import app.lang.Checks;
import app.metadata.MetadataUtils;
import app.strings.IdValidator;
import app.strings.StringUtils;
import app.strings.TextPattern;

/**
 * A package that a tool package depends on, pinned by version and content hash.
 */
public final class ToolPackageDependency {

    public static final TextPattern SHA256_PATTERN = new TextPattern("^[0-9a-f]{64}$");

    public final String contentHash;
    public final String packageId;
    public final String version;

    public ToolPackageDependency(String packageId, String version, String contentHash) {
        // Only contentHash gets a null check here; packageId and version go straight to the
        // validators below.
        Checks.checkParam("contentHash", contentHash);
        this.packageId = packageId;
        this.version = version;
        this.contentHash = contentHash;
        if (!IdValidator.isValidPackageId(packageId)) {
            throw new IllegalArgumentException("dependency package id must be lowercase [a-z0-9][a-z0-9-]{1,63}");
        }
        // A version of 1 to 64 characters that is not all whitespace passes; a 65-character
        // version fails.
        if (StringUtils.isBlank(version) || version.length() > 64) {
            throw new IllegalArgumentException("dependency version must be nonblank and bounded");
        }
        // The pattern allows only 0-9 and a-f, so an uppercase hex digest is rejected even though
        // it names the same bytes.
        if (!SHA256_PATTERN.matches(contentHash)) {
            throw new IllegalArgumentException("dependency content hash must be lowercase SHA-256");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolPackageDependency)) {
            return false;
        }
        ToolPackageDependency toolPackageDependency = (ToolPackageDependency) obj;
        if (Checks.areEqual(this.packageId, toolPackageDependency.packageId) && Checks.areEqual(this.version, toolPackageDependency.version) && Checks.areEqual(this.contentHash, toolPackageDependency.contentHash)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.contentHash.hashCode() + HashUtils.hashCombine(this.packageId.hashCode() * 31, 31, this.version);
    }

    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.startBuilder("ToolPackageDependency(packageId=", this.packageId, ", version=", this.version, ", contentHash="), this.contentHash, ")");
    }
}
