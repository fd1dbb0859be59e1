package app.chat3;

/**
 * The chat composer's send button click under the name ComposerBar builds it by: ConditionalInvoker over the same
 * captures in the same order (active, the first flag, the three actions, the mode state): nothing while inactive,
 * else the first action when the flag is set, the second while the state holds true, the third otherwise.
 */
public final class SendButtonClick extends ConditionalInvoker {
    public SendButtonClick(boolean active, boolean preferPrimary, de.a_2 primaryAction, de.a_2 secondaryAction, de.a_2 fallbackAction,
            androidx.compose.runtime.MutableState state) {
        super(active, preferPrimary, primaryAction, secondaryAction, fallbackAction, state);
    }
}
