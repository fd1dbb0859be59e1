package panels;

/**
 * ComposerBar's status section, the AnimatedVisibility content shown while a status message is set
 * (kind 5 of the merged class the caller names, over ChatInputBar's status message state, its
 * open-models callback and its dismiss callback). Its body is not in the first commit: like the
 * chat composables' stand-ins (app.chat3.ChatUiSupport) it shows the state's message - the state,
 * not the visibility flag, so the text stays while the section slides out - and nothing when the
 * state holds none: a tap on the message opens the models, its 关闭 button dismisses it.
 */
public final class HeaderSection implements app.callbacks.TernaryFunction {
    public final int kind;
    public final androidx.compose.runtime.e1_2 messageState;
    public final de.a_2 onClick;
    public final de.a_2 onDismiss;

    public HeaderSection(androidx.compose.runtime.e1_2 messageState, de.a_2 onClick, de.a_2 onDismiss, int kind) {
        this.kind = kind;
        this.messageState = messageState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /** The AnimatedVisibility scope, the composer and the changed flags. */
    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(flags & 1, (flags & 17) != 16)) {
            composerImpl.X();
            return kotlin.Unit.INSTANCE;
        }
        Object message = this.messageState.getValue();
        if (message instanceof String) {
            app.ui2.DownloadComposables.card(composer, null, this.onClick, () -> app.chat3.ChatUiSupport.texts(composer, null, (String) message));
            app.ui2.DownloadComposables.button(composer, "关闭", this.onDismiss, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
