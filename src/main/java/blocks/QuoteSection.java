package blocks;

import app.chat3.ChatQuotedMessage;

/**
 * ComposerBar's quote section, the AnimatedVisibility content shown while a message is quoted
 * (kind 25 of the merged class the caller names): it reads the quote from its state - the state,
 * not the visibility flag, so the bar keeps its text while it slides out - and draws the quote bar,
 * app.chat.ui.ComposeContentLambda kind 6 (reply icon, sender, preview, cancel button; built
 * nowhere else), whose cancel runs onClear. A state without a quote draws nothing.
 */
public final class QuoteSection implements app.callbacks.TernaryFunction {
    public final int kind;
    public final androidx.compose.runtime.e1_2 quoteState;
    public final de.a_2 onClear;

    public QuoteSection(int kind, androidx.compose.runtime.e1_2 quoteState, de.a_2 onClear) {
        this.kind = kind;
        this.quoteState = quoteState;
        this.onClear = onClear;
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
        ChatQuotedMessage quote = (ChatQuotedMessage) this.quoteState.getValue();
        if (quote != null) {
            final de.a_2 clear = this.onClear;
            functions.Function0 onCancel = new functions.Function0() {
                @Override
                public Object invoke() {
                    return clear.invoke();
                }
            };
            new app.chat.ui.ComposeContentLambda(6, onCancel, quote).invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
