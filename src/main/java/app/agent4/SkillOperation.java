package app.agent4;

/**
 * The skills operation in progress under the name the uninstall dialog compares with
 * (AgentHomeComponents): the AgentSkillsUiState busy values, ImportStatus, so the same constants.
 */
public final class SkillOperation {
    public static final ImportStatus UNINSTALL = ImportStatus.UNINSTALLING;

    private SkillOperation() {
    }
}
