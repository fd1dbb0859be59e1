package app.agent4;

/** The result type DisabledSkillItem is a case of (its other cases are not in this code). */
public interface ImportResult {
}
