/*
 * Immutable record of an installed package: id, version, active content hash, enabled flag,
 * install time, revision, an optional previous hash and an optional revocation time. The
 * constructor stores every field and then validates, throwing IllegalArgumentException at the
 * first broken rule, so an invalid record is never returned. copy builds changed records through
 * the same constructor, so each derived record is validated again.
 */
package app.elrevo;

import app.lang.Checks;
import app.strings.BooleanLabelAppender;
import app.tasks.Formatter;
import app.text.StringUtils;
import app.util.HashUtils;

public final class ToolPackageInstalledRecord {
    public final String packageId;
    public final String packageVersion;
    public final String contentHash;
    public final boolean enabled;
    public final long installedAtMillis;
    public final long revision;
    /**
     * Null, or 64 lowercase hex characters that differ from contentHash.
     */
    public final String previousContentHash;
    /**
     * Boxed so that null can mean not revoked; a non-null value must be positive.
     */
    public final Long revokedAtMillis;

    public ToolPackageInstalledRecord(String packageId, String packageVersion,
                                      String contentHash, boolean enabled,
                                      long installedAtMillis, long revision,
                                      String previousContentHash, Long revokedAtMillis) {
        // contentHash goes through requireParameter before any field is set, while the other rules
        // run after assignment.
        Checks.requireParameter("contentHash", contentHash);
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.contentHash = contentHash;
        this.enabled = enabled;
        this.installedAtMillis = installedAtMillis;
        this.revision = revision;
        this.previousContentHash = previousContentHash;
        this.revokedAtMillis = revokedAtMillis;
        // The checks run in order and only the first failure is reported; a blank id combined with
        // a bad hash yields the id message.
        if (StringUtils.isBlank(packageId)) {
            throw new IllegalArgumentException("installed record packageId must not be blank");
        }
        if (StringUtils.isBlank(packageVersion)) {
            throw new IllegalArgumentException("installed record packageVersion must not be blank");
        }
        // Requires exactly 64 characters from 0-9 and a-f, so uppercase hex or a 63-character
        // string fails.
        if (!HashUtils.matches("^[0-9a-f]{64}$", "compile(...)", contentHash)) {
            throw new IllegalArgumentException("installed content hash must be lowercase SHA-256");
        }
        if (previousContentHash != null && !HashUtils.matches("^[0-9a-f]{64}$", "compile(...)", previousContentHash)) {
            throw new IllegalArgumentException("previous content hash must be lowercase SHA-256");
        }
        // A record cannot name its current content as its predecessor.
        if (previousContentHash != null && previousContentHash.equals(contentHash)) {
            throw new IllegalArgumentException("previous content hash must differ from the active content hash");
        }
        // Zero or a negative time is rejected, while null is allowed.
        if (revokedAtMillis != null && revokedAtMillis <= 0L) {
            throw new IllegalArgumentException("revocation timestamp must be positive");
        }
        // Zero is rejected, so the smallest valid revision is 1.
        if (revision <= 0L) {
            throw new IllegalArgumentException("installed record revision must be positive");
        }
    }

    /**
     * packageId, packageVersion and installedAtMillis always come from record, and revision always
     * comes from the argument. A set mask bit keeps the old value of its field: 4 for contentHash,
     * 8 for enabled, 0x40 for previousContentHash and 0x80 for revokedAtMillis. For example, mask
     * 12 with revision 3 keeps the old hash and flag, takes the previous hash and revocation from
     * the arguments, and sets revision to 3.
     */
    public static ToolPackageInstalledRecord copy(ToolPackageInstalledRecord record, String contentHash, boolean enabled, long revision, String previousContentHash, Long revokedAtMillis, int changedMask) {
        String packageId = record.packageId;
        String packageVersion = record.packageVersion;
        if ((changedMask & 4) != 0) {
            contentHash = record.contentHash;
        }
        if ((changedMask & 8) != 0) {
            enabled = record.enabled;
        }
        long installedAtMillis = record.installedAtMillis;
        if ((changedMask & 0x40) != 0) {
            previousContentHash = record.previousContentHash;
        }
        if ((changedMask & 0x80) != 0) {
            revokedAtMillis = record.revokedAtMillis;
        }
        // Checks the hash after the mask is resolved, before the constructor runs its full
        // validation.
        Checks.requireParameter("contentHash", contentHash);
        return new ToolPackageInstalledRecord(packageId, packageVersion, contentHash, enabled, installedAtMillis, revision, previousContentHash, revokedAtMillis);
    }

    /**
     * Depends only on the timestamp; the constructor does not tie it to enabled, so a record can
     * be both revoked and enabled.
     */
    public boolean isRevoked() {
        return this.revokedAtMillis != null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolPackageInstalledRecord)) {
            return false;
        }
        ToolPackageInstalledRecord record = (ToolPackageInstalledRecord) other;
        return Checks.areEqual(this.packageId, record.packageId) && Checks.areEqual(this.packageVersion, record.packageVersion) && Checks.areEqual(this.contentHash, record.contentHash) && this.enabled == record.enabled && this.installedAtMillis == record.installedAtMillis && this.revision == record.revision && Checks.areEqual(this.previousContentHash, record.previousContentHash) && Checks.areEqual(this.revokedAtMillis, record.revokedAtMillis);
    }

    public int hashCode() {
        // The HashUtils helpers fold in id, version, content hash, enabled flag, install time and
        // revision in that order, each step with multiplier 31.
        int hash = HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(this.packageId.hashCode() * 31, 31, this.packageVersion), 31, this.contentHash), 31, this.enabled);
        int longInstalled = HashUtils.mixLong(this.installedAtMillis, hash, 31);
        int longRevision = HashUtils.mixLong(this.revision, longInstalled, 31);
        String prevContentHash = this.previousContentHash;
        // The two nullable fields are folded by hand, and null contributes 0.
        int hashCodePrev = (longRevision + (prevContentHash == null ? 0 : prevContentHash.hashCode())) * 31;
        Long revokedMillis = this.revokedAtMillis;
        return hashCodePrev + (revokedMillis != null ? revokedMillis.hashCode() : 0);
    }

    public String toString() {
        // Lists the fields in declaration order, with nulls printed as "null".
        StringBuilder builder = HashUtils.builderOf("ToolPackageInstalledRecord(packageId=", this.packageId, ", packageVersion=", this.packageVersion, ", contentHash=");
        BooleanLabelAppender.appendWithBoolean(this.contentHash, ", enabled=", ", installedAtMillis=", builder, this.enabled);
        builder.append(this.installedAtMillis);
        Formatter.appendLabeledLong(this.revision, ", revision=", ", previousContentHash=", builder);
        builder.append(this.previousContentHash);
        builder.append(", revokedAtMillis=");
        builder.append(this.revokedAtMillis);
        builder.append(")");
        return builder.toString();
    }
}
