package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * A message card's content (app.agent.ui2.AgentHomeComponents.MessageCard draws it inside the card surface, over the
 * message, the content colour it picked and the optional click): the message in that colour, padded; with a click
 * (a notice's dismiss, for one) the content is clickable and runs it.
 */
public final class ContentLambda implements app.callbacks.BinaryFunction {
    public final String message;
    public final long contentColor;
    public final de.a_2 onClick;

    public ContentLambda(String message, long contentColor, de.a_2 onClick) {
        this.message = message;
        this.contentColor = contentColor;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
            k1.q_2 base = this.onClick != null ? q.n_2.m(k1.n_2.a, true, null, null, this.onClick, 0) : k1.n_2.a;
            s0.xa_2.b(this.message, w.c_2.A(base, 12), this.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) composer, 0, 0, 131064);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
