/*
 * Immutable record of one installed skill version, validated entirely in its constructor: any
 * field outside its rules raises IllegalArgumentException, so every instance that exists satisfies
 * them. withEnabled makes a copy through the same constructor, which re-runs all checks. equals,
 * hashCode and toString each cover all fifteen fields.
 */
package app.skill;

import text.Charsets;
import text.Regex;
import app.text.StringUtils;
import app.lang.Intrinsics;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import app.tasks.Formatter;
import app.work.CursorUtil;

import app.common.HashUtils;
import app.format.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

import java.util.List;
import java.util.Map;

public final class SkillManifest {
    /**
     * 1 to 64 characters: a lowercase letter or digit first, then lowercase letters, digits, dot,
     * underscore or hyphen. my-skill.v2 passes; My-Skill and -x fail.
     */
    public static final Regex skillIdPattern = new Regex("^[a-z0-9][a-z0-9._-]{0,63}$");
    /**
     * Exactly 64 lowercase hex digits, the length of a SHA-256 digest written in hex.
     */
    public static final Regex sha256Pattern = new Regex("^[0-9a-f]{64}$");
    /**
     * Same alphabet as skill ids, but up to 80 characters.
     */
    public static final Regex snapshotIdPattern = new Regex("^[a-z0-9][a-z0-9._-]{0,79}$");
    /**
     * A tree or zip prefix, a colon, then 64 lowercase hex digits.
     */
    public static final Regex sourceFingerprintPattern = new Regex("^(tree|zip):[0-9a-f]{64}$");
    public final List declaredToolPatterns;
    public final String description;
    public final String entryPath;
    public final boolean enabled;
    public final long installedAtMillis;
    public final Map metadata;
    public final String name;
    public final String packageVersion;
    public final List resourcePaths;
    public final int schemaVersion;
    public final String sha256;
    public final SkillSource source;
    public final String skillId;
    public final String snapshotId;
    public final long version;

    public SkillManifest(String skillId, String name, String description, String packageVersion, SkillSource source, String sha256, String entryPath, boolean enabled, List declaredToolPatterns, List resourcePaths, long version, String snapshotId, long installedAtMillis, Map metadata, int schemaVersion) {
        Intrinsics.checkParameterNotNull("sha256", sha256);
        Intrinsics.checkParameterNotNull("metadata", metadata);
        this.skillId = skillId;
        this.name = name;
        this.description = description;
        this.packageVersion = packageVersion;
        this.source = source;
        this.sha256 = sha256;
        this.entryPath = entryPath;
        this.enabled = enabled;
        this.declaredToolPatterns = declaredToolPatterns;
        this.resourcePaths = resourcePaths;
        this.version = version;
        this.snapshotId = snapshotId;
        this.installedAtMillis = installedAtMillis;
        this.metadata = metadata;
        this.schemaVersion = schemaVersion;
        if (!skillIdPattern.matches(skillId)) {
            throw new IllegalArgumentException("skill id is not a stable lowercase identifier");
        }
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("skill name must not be blank");
        }
        // The trimmed name must equal the original, so a name with leading or trailing spaces is
        // rejected rather than trimmed.
        String trimmed = StringUtils.trim(name).toString();
        if (!name.equals(trimmed)) {
            throw new IllegalArgumentException("skill name must not start or end with whitespace");
        }
        // Counts code points, not chars, so a character stored as a surrogate pair counts once
        // toward the 64 limit.
        if (name.codePointCount(0, name.length()) > 64) {
            throw new IllegalArgumentException("skill name exceeds 64 characters");
        }
        for (int index = 0; index < name.length(); index++) {
            char charAt = name.charAt(index);
            // Character.isISOControl already covers newline, carriage return and NUL; any char
            // from U+0000 to U+001F or U+007F to U+009F rejects the name.
            if (charAt == '\n' || charAt == '\r' || charAt == 0 || Character.isISOControl(charAt)) {
                throw new IllegalArgumentException("skill name must be a single line without control characters");
            }
        }
        String descriptionText = this.description;
        if (StringUtils.isBlank(descriptionText)) {
            throw new IllegalArgumentException("skill description must not be blank");
        }
        // The 2048 limit is in UTF-8 bytes: 1024 two-byte characters make exactly 2048 and pass,
        // 1025 make 2050 and fail.
        byte[] bytes = descriptionText.getBytes(Charsets.UTF_8);
        Intrinsics.checkValueNotNull("getBytes(...)", bytes);
        if (bytes.length > 2048) {
            throw new IllegalArgumentException("skill description exceeds 2048 bytes");
        }
        if (StringUtils.contains(descriptionText, (char) 0)) {
            throw new IllegalArgumentException("skill description must not contain NUL");
        }
        // This length counts UTF-16 chars, unlike the code-point count used for the name.
        if (StringUtils.isBlank(this.packageVersion) || this.packageVersion.length() > 64) {
            throw new IllegalArgumentException("packageVersion must be non-blank and at most 64 characters");
        }
        if (StringUtils.isBlank(this.source.uri) || this.source.uri.length() > 2048) {
            throw new IllegalArgumentException("source uri is not bounded");
        }
        String fingerprint = this.source.fingerprint;
        if (!sourceFingerprintPattern.matches(fingerprint)) {
            throw new IllegalArgumentException("source fingerprint is invalid");
        }
        if (!sha256Pattern.matches(this.sha256)) {
            throw new IllegalArgumentException("sha256 must be lowercase hex");
        }
        // The entry path is fixed to the root SKILL.md file that SkillInstaller requires in a tree
        // install.
        if (!this.entryPath.equals("SKILL.md")) {
            throw new IllegalArgumentException("V1 requires the entry path to be SKILL.md");
        }
        // Versions start at 1; installedAtMillis below may be 0.
        if (this.version < 1) {
            throw new IllegalArgumentException("installation version must be positive");
        }
        if (!snapshotIdPattern.matches(this.snapshotId)) {
            throw new IllegalArgumentException("snapshotId is invalid");
        }
        if (this.installedAtMillis < 0) {
            throw new IllegalArgumentException("installedAtMillis must not be negative");
        }
        int schema = this.schemaVersion;
        // Only schema 1 is accepted; any other value appears at the end of the message.
        if (schema != 1) {
            throw new IllegalArgumentException(Formatter.prefixInt(schema, "unsupported Skill manifest schema version: ").toString());
        }
        List paths = this.resourcePaths;
        // Comparing with the sorted distinct copy checks both rules at once: [a, a] and [b, a]
        // fail, [a, b] passes, and an empty list passes.
        if (!paths.equals(CollectionUtils.sorted(CollectionUtils.distinct(paths)))) {
            throw new IllegalArgumentException("resourcePaths must be unique and sorted");
        }
        for (String path : (List<String>) this.resourcePaths) {
            // The entry file is listed only as entryPath, never among the resources.
            if (Intrinsics.areEqual(path, "SKILL.md")) {
                throw new IllegalArgumentException("resourcePaths must not repeat the entry path");
            }
            if (!CursorUtil.isNormalizedPath(path)) {
                throw new IllegalArgumentException(StringFormatter.concat("resourcePaths contains a non-normalized path: '", path, "'").toString());
            }
        }
        List patterns = this.declaredToolPatterns;
        // Patterns must be unique but keep their given order, unlike resourcePaths.
        if (!patterns.equals(CollectionUtils.distinct(patterns))) {
            throw new IllegalArgumentException("declaredToolPatterns must be unique");
        }
        // The AllowedTools instance is discarded; constructing it makes anything its constructor
        // rejects reject this manifest too.
        new AllowedTools(this.declaredToolPatterns);
        // Only the number of metadata keys is bounded here, at 64.
        if (this.metadata.size() > 64) {
            throw new IllegalArgumentException("too many metadata keys");
        }
    }

    /**
     * Every other field is copied unchanged, so only the enabled flag differs from the source
     * manifest.
     */
    public static SkillManifest withEnabled(SkillManifest skillManifest, boolean enabled) {
        return new SkillManifest(skillManifest.skillId, skillManifest.name, skillManifest.description, skillManifest.packageVersion, skillManifest.source, skillManifest.sha256, skillManifest.entryPath, enabled, skillManifest.declaredToolPatterns, skillManifest.resourcePaths, skillManifest.version, skillManifest.snapshotId, skillManifest.installedAtMillis, skillManifest.metadata, skillManifest.schemaVersion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillManifest)) {
            return false;
        }
        SkillManifest skillManifest = (SkillManifest) obj;
        return Intrinsics.areEqual(this.skillId, skillManifest.skillId) && Intrinsics.areEqual(this.name, skillManifest.name) && Intrinsics.areEqual(this.description, skillManifest.description) && Intrinsics.areEqual(this.packageVersion, skillManifest.packageVersion) && Intrinsics.areEqual(this.source, skillManifest.source) && Intrinsics.areEqual(this.sha256, skillManifest.sha256) && Intrinsics.areEqual(this.entryPath, skillManifest.entryPath) && this.enabled == skillManifest.enabled && Intrinsics.areEqual(this.declaredToolPatterns, skillManifest.declaredToolPatterns) && Intrinsics.areEqual(this.resourcePaths, skillManifest.resourcePaths) && this.version == skillManifest.version && Intrinsics.areEqual(this.snapshotId, skillManifest.snapshotId) && this.installedAtMillis == skillManifest.installedAtMillis && Intrinsics.areEqual(this.metadata, skillManifest.metadata) && this.schemaVersion == skillManifest.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching the fields equals
        // compares.
        return Integer.hashCode(this.schemaVersion) + MetadataUtils.hashMapMix(this.metadata, HashUtils.hashWithLong(this.installedAtMillis, HashUtils.hashWith(HashUtils.hashWithLong(this.version, BooleanLabelAppender.hashWithObject(BooleanLabelAppender.hashWithObject(HashUtils.hashWithBoolean(HashUtils.hashWith(HashUtils.hashWith((this.source.hashCode() + HashUtils.hashWith(HashUtils.hashWith(HashUtils.hashWith(this.skillId.hashCode() * 31, 31, this.name), 31, this.description), 31, this.packageVersion)) * 31, 31, this.sha256), 31, this.entryPath), 31, this.enabled), 31, this.declaredToolPatterns), 31, this.resourcePaths), 31), 31, this.snapshotId), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is AgentSkillManifest and the skill id is shown as id.
        StringBuilder builder = HashUtils.newBuilder("AgentSkillManifest(id=", this.skillId, ", name=", this.name, ", description=");
        StringBuilderUtils.appendFields(builder, this.description, ", packageVersion=", this.packageVersion, ", source=");
        builder.append(this.source);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", entryPath=");
        BooleanLabelAppender.appendBoolean(this.entryPath, ", enabled=", ", declaredToolPatterns=", builder, this.enabled);
        Utils.appendListPair(builder, this.declaredToolPatterns, ", resourcePaths=", this.resourcePaths, ", version=");
        ComposeUtilsKt.appendLong(this.version, ", snapshotId=", this.snapshotId, builder);
        Formatter.appendLongField(this.installedAtMillis, ", installedAtMillis=", ", metadata=", builder);
        builder.append(this.metadata);
        builder.append(", schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(")");
        return builder.toString();
    }
}
