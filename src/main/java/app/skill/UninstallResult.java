/*
 * Result of uninstalling a skill; it holds the removed manifest and reports that no snapshot is
 * retained.
 */
package app.skill;

public final class UninstallResult {

    public final SkillManifest removed;

    public UninstallResult(final SkillManifest removed) {
        this.removed = removed;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof UninstallResult && this.removed.equals(((UninstallResult) other).removed));
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) keeps the hash in line with the fixed snapshotRetained=false in
        // toString; removed must be non-null for equals and hashCode.
        return Boolean.hashCode(false) + this.removed.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AgentSkillUninstallResult(removed=" + this.removed + ", snapshotRetained=false)";
    }
}
