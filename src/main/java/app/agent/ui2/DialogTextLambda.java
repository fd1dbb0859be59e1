package app.agent.ui2;

/**
 * The skill uninstall dialog's text as AgentHomeComponents.ConfirmDialog builds it: ImageGenSectionLambda
 * with the same (text, flag, kind) arguments (kind 4: the skill's name, the uninstall note, and
 * "uninstalling" while the flag is set).
 */
public final class DialogTextLambda extends ImageGenSectionLambda {
    public DialogTextLambda(String text, boolean flag, int kind) {
        super(text, flag, kind);
    }
}
