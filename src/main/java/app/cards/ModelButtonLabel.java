package app.cards;

import androidx.compose.runtime.ComposerImpl;
import app.callbacks.TernaryFunction;

/**
 * The label of a local model card's third button (app.chat3.ModelInfoContent: the outlined button beside load and
 * uninstall, over the card's model and the large-font flag; kind 2 of its merged class, the only kind built). The
 * first commit holds no text for it, so, like app.chat3.EmptySlot, it takes its group and shows nothing; when the
 * label is found, draw it here (one line under a large font scale, as the card's other labels).
 */
public final class ModelButtonLabel implements TernaryFunction {
    public final boolean largeFont;
    public final Object model;
    public final int kind;

    public ModelButtonLabel(boolean largeFont, Object model, int kind) {
        this.largeFont = largeFont;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(flags & 1, (flags & 17) != 16)) {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
