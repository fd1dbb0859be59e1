package app.agent4;

/** Sealed type whose cases are Imported, Enabled, UninstalledSkill and SkillRejection. */
public interface SkillResult {
}
