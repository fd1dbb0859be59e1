/*
 * Value that holds a skill's frontmatter fields: name, description, package version, the parsed
 * AllowedTools and a metadata map. It does no validation of its own. Equality compares all five
 * fields, and hashing folds them in the same order with multiplier 31.
 */
package app.skill;

import app.hashing.HashUtils;
import ee.l_2;

import java.util.Map;

public final class SkillFrontmatter {

    public final String name;
    public final String description;
    public final String packageVersion;
    public final AllowedTools allowedTools;
    /**
     * metadata is stored by reference, not copied, so later changes to the passed map show here
     * and alter equality and the hash.
     */
    public final Map metadata;

    public SkillFrontmatter(final String name, final String description, final String packageVersion, final AllowedTools allowedTools, final Map metadata) {
        this.name = name;
        this.description = description;
        this.packageVersion = packageVersion;
        this.allowedTools = allowedTools;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SkillFrontmatter)) return false;
        final SkillFrontmatter that = (SkillFrontmatter) other;
        if (!l_2.e(this.name, that.name)) return false;
        if (!l_2.e(this.description, that.description)) return false;
        if (!l_2.e(this.packageVersion, that.packageVersion)) return false;
        // AllowedTools defines no equals, so allowed-tools are compared by identity; two lists
        // parsed separately from the same text count as different.
        if (!l_2.e(this.allowedTools, that.allowedTools)) return false;
        return l_2.e(this.metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on name and metadata directly, so both must be non-null before
        // an instance is hashed; a null allowedTools adds 0.
        final int base = this.name.hashCode() * 31;
        final int hashCodeOfPackageVersion = HashUtils.hashCombineText(HashUtils.hashCombineText(base, 31, this.description), 31, this.packageVersion);
        final int hashCodeOfAllowedTools = (hashCodeOfPackageVersion + ((this.allowedTools == null) ? 0 : this.allowedTools.hashCode())) * 31;
        return this.metadata.hashCode() + hashCodeOfAllowedTools;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = HashUtils.startBuilder("AgentSkillFrontmatter(name=", this.name, ", description=", this.description, ", packageVersion=");
        sb.append(this.packageVersion);
        sb.append(", allowedTools=");
        sb.append(this.allowedTools);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(")");
        return sb.toString();
    }
}
