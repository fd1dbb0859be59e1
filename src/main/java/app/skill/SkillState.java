package app.skill;

/** What happened to an installed skill whose tools are revoked: it was disabled, or uninstalled. */
public enum SkillState {
    DISABLED,
    UNINSTALLED
}
