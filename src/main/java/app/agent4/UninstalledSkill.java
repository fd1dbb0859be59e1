/*
 * Reports that a skill was uninstalled, naming its id and display name. The constructor rejects a
 * blank value for either.
 */
package app.agent4;

import app.tasks.Formatter;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UninstalledSkill implements SkillResult {

    public final String skillId;

    public final String name;

    /**
     * skillId is checked before name, and neither argument has a separate null check beyond
     * StringUtils.isBlank.
     */
    public UninstalledSkill(String str, String str2) {
        this.skillId = str;
        this.name = str2;
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("uninstalled skillId must not be blank");
        } else if (StringUtils.isBlank(str2)) {
            throw new IllegalArgumentException("uninstalled name must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UninstalledSkill)) {
            return false;
        }
        UninstalledSkill uninstalled = (UninstalledSkill) obj;
        if (!Intrinsics.areEqual(this.skillId, uninstalled.skillId)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, uninstalled.name);
    }

    public final int hashCode() {
        // 31 × skillId hash + name hash, consistent with equals on the same pair.
        return this.name.hashCode() + (this.skillId.hashCode() * 31);
    }

    public final String toString() {
        // Prints as "Uninstalled(skillId=…, name=…)".
        return Formatter.join("Uninstalled(skillId=", this.skillId, ", name=", this.name, ")");
    }
}
