package app.buttons;

/**
 * The assistant row's third pill button content under the name MenuContentLambda2 builds it by: app.memory.
 * ModelActionContent's (flag, kind) form with the same kind 4 ("$this$AssistantPillButton": the 删除 label, in the error
 * colour while the flag - the button enabled, the assistant not the default one - is set), built nowhere else.
 */
public final class EnabledIconContent extends app.memory.ModelActionContent {
    public EnabledIconContent(boolean enabled, int kind) {
        super(enabled, kind);
    }
}
