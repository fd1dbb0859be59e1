/*
 * Immutable, validated description of one skill: id, name, description, a numeric version, a
 * package version label, an enabled flag and an allowed tool count. The constructor stores every
 * field and then enforces its rules, throwing IllegalArgumentException for a blank id or name, a
 * version below 1 or a negative tool count, so no instance with those values is returned.
 * description and packageVersion are not validated. Equality compares all seven fields and hashing
 * folds them in declaration order.
 */
package app.agent4;

import checks.Checks;
import hashing.HashUtils;
import text.StringUtils;

public final class AgentSkillAdminItem {
    public final String skillId;
    public final String name;
    public final String description;
    public final long version;
    public final String packageVersion;
    public final boolean enabled;
    public final int allowedToolCount;

    public AgentSkillAdminItem(String skillId, String name, String description, long version, String packageVersion, boolean enabled, int allowedToolCount) {
        this.skillId = skillId;
        this.name = name;
        this.description = description;
        this.version = version;
        this.packageVersion = packageVersion;
        this.enabled = enabled;
        this.allowedToolCount = allowedToolCount;
        // Checks run in field order, so when both id and name are bad the id message is the one
        // thrown.
        if (StringUtils.isBlank(skillId)) {
            throw new IllegalArgumentException("skillId must not be blank");
        }
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("skill name must not be blank");
        }
        // Version must be at least 1: 0 and negative values fail, and 1 is the smallest accepted
        // value.
        if (version < 1) {
            throw new IllegalArgumentException("skill version must be positive");
        }
        // Zero tools is allowed; only negative counts are rejected.
        if (allowedToolCount < 0) {
            throw new IllegalArgumentException("allowedToolCount must not be negative");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentSkillAdminItem)) {
            return false;
        }
        AgentSkillAdminItem otherVal = (AgentSkillAdminItem) other;
        if (!Checks.areEqual(this.skillId, otherVal.skillId)) {
            return false;
        }
        if (!Checks.areEqual(this.name, otherVal.name)) {
            return false;
        }
        if (!Checks.areEqual(this.description, otherVal.description)) {
            return false;
        }
        if (this.version != otherVal.version) {
            return false;
        }
        if (!Checks.areEqual(this.packageVersion, otherVal.packageVersion)) {
            return false;
        }
        if (this.enabled != otherVal.enabled) {
            return false;
        }
        if (this.allowedToolCount != otherVal.allowedToolCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains skillId, name, description, version, packageVersion and enabled through the
        // HashUtils helpers with factor 31, then adds the tool count's hash last; skillId is
        // dereferenced directly, so it must be non-null.
        return Integer.hashCode(this.allowedToolCount) + HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashLong(this.version, HashUtils.hashString(HashUtils.hashString(this.skillId.hashCode() * 31, 31, this.name), 31, this.description), 31), 31, this.packageVersion), 31, this.enabled);
    }

    @Override
    public final java.lang.String toString() {
        return "AgentSkillAdminItem(skillId=" + this.skillId + ", name=" + this.name + ", description=" + this.description + ", version=" + this.version + ", packageVersion=" + this.packageVersion + ", enabled=" + this.enabled + ", allowedToolCount=" + this.allowedToolCount + ")";
    }
}
