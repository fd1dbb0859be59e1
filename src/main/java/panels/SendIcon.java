package panels;

/**
 * The chat composer's send button content under the name ComposerBar builds it by: MemoryActionButton's ChatAction
 * form (kind 2: enabled, loading, the action - the animated "composerPrimaryAction" icon), the same three captures in
 * the same order.
 */
public final class SendIcon extends app.memory.MemoryActionButton {
    public SendIcon(boolean enabled, boolean loading, app.chat3.ChatAction action) {
        super(enabled, loading, action);
    }
}
