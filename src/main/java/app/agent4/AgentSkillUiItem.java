/*
 * Holds one skill as an immutable display row and exposes the same six values under three sets of
 * names: the descriptive fields, the single-letter fields a to f, and id for the skill id. The
 * constructor fills every alias from the same arguments, so they always agree. Equality and
 * hashing use only the descriptive fields.
 */
package app.agent4;

import java.util.Objects;

public final class AgentSkillUiItem {

    public final String skillId;

    public final String name;

    public final String description;

    public final String versionLabel;

    public final boolean enabled;

    public final String allowedToolsLabel;
    /** The fields under their short names in field order (AgentHomeComponents.SkillItem): skillId, name, description, versionLabel, enabled, allowedToolsLabel. */
    public final String a, b, c, d, f; public final boolean e;
    /** skillId under the name WorkLoadQuery kind 26 reads. */
    public final String id;

    /**
     * Note the parameter order: allowedToolsLabel comes before enabled here, while the fields and
     * toString list enabled first, so positional callers must follow this signature.
     */
    public AgentSkillUiItem(
        String skillId,
        String name,
        String description,
        String versionLabel,
        String allowedToolsLabel,
        boolean enabled) {
        this.skillId = skillId;
        this.name = name;
        this.description = description;
        // versionLabel alone is null-checked, and a null throws NullPointerException before any
        // alias is set.
        this.versionLabel = Objects.requireNonNull(versionLabel, "versionLabel");
        this.enabled = enabled;
        this.allowedToolsLabel = allowedToolsLabel;
        this.a = skillId; this.b = name; this.c = description; this.d = this.versionLabel; this.e = enabled; this.f = allowedToolsLabel;
        this.id = skillId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentSkillUiItem)) {
            return false;
        }
        AgentSkillUiItem other = (AgentSkillUiItem) o;
        return Objects.equals(skillId, other.skillId)
            && Objects.equals(name, other.name)
            && Objects.equals(description, other.description)
            && Objects.equals(versionLabel, other.versionLabel)
            && enabled == other.enabled
            && Objects.equals(allowedToolsLabel, other.allowedToolsLabel);
    }

    @Override
    public int hashCode() {
        // The hash folds the six fields in field order, multiplying by 31 after each one but the
        // last. Every String field is read directly here.
        int result = skillId.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + description.hashCode()) * 31;
        result = (result + versionLabel.hashCode()) * 31;
        result = (result + Boolean.hashCode(enabled)) * 31;
        return allowedToolsLabel.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AgentSkillUiItem(skillId=" + skillId + ", name=" + name + ", description=" + description
            + ", versionLabel=" + versionLabel + ", enabled=" + enabled + ", allowedToolsLabel=" + allowedToolsLabel
            + ")";
    }
}
