/*
 * Holds the skill that a pending uninstall confirmation refers to, by id and name.
 */
package app.agent4;

import app.tasks.Formatter;
import ee.Intrinsics;

public final class AgentSkillUninstallConfirmationUi {
    public final String skillId;
    public final String name;
    /** The name under the field name the uninstall dialog reads (AgentHomeComponents). */
    public final String skillName;

    public AgentSkillUninstallConfirmationUi(String skillId, String name) {
        this.skillId = skillId;
        this.name = name;
        // skillName is a copy of name. equals, hashCode and toString read only skillId and name,
        // so two equal confirmations also agree on skillName.
        this.skillName = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSkillUninstallConfirmationUi)) {
            return false;
        }
        AgentSkillUninstallConfirmationUi other = (AgentSkillUninstallConfirmationUi) obj;
        if (Intrinsics.areEqual(this.skillId, other.skillId) && Intrinsics.areEqual(this.name, other.name)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null skillId and name.
        return this.name.hashCode() + (this.skillId.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("AgentSkillUninstallConfirmationUi(skillId=", this.skillId, ", name=", this.name, ")");
    }
}
