/*
 * Event announcing that one installed version of a skill has lost its standing, carrying the
 * reason as a SkillState and the tool patterns that version declared. SkillInstaller sends it with
 * DISABLED when a skill is switched off and with UNINSTALLED when one is removed, each time before
 * the registry is changed.
 */
package app.skill;

import app.chat3.ComposeUtilsKt;
import app.common.HashUtils;
import app.lang.Intrinsics;

import java.util.List;

public final class Revocation implements events.Event {
    public final List declaredToolPatterns;
    public final SkillState reason;
    public final String skillId;
    /**
     * Identifies which installed version is meant, since one skill id can be installed more than
     * once over time.
     */
    public final long version;

    public Revocation(String skillId, long version, SkillState skillState, List declaredToolPatterns) {
        this.skillId = skillId;
        this.version = version;
        this.reason = skillState;
        this.declaredToolPatterns = declaredToolPatterns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revocation)) {
            return false;
        }
        Revocation revocation = (Revocation) obj;
        // All four fields take part; reason is compared by reference.
        return Intrinsics.areEqual(this.skillId, revocation.skillId) && this.version == revocation.version && this.reason == revocation.reason && Intrinsics.areEqual(this.declaredToolPatterns, revocation.declaredToolPatterns);
    }

    @Override
    public final int hashCode() {
        // Mixes skillId, version, reason and patterns in the same order equals checks them, so
        // equal events give equal hashes.
        return this.declaredToolPatterns.hashCode() + ((this.reason.hashCode() + HashUtils.hashWithLong(this.version, this.skillId.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is AgentSkillRevocation rather than the class name.
        return ComposeUtilsKt.newStringBuilderWith(this.version, "AgentSkillRevocation(skillId=", this.skillId, ", version=").append(", reason=").append(this.reason).append(", declaredToolPatterns=").append(this.declaredToolPatterns).append(")").toString();
    }
}
