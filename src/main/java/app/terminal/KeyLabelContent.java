package app.terminal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.runtime.VoidResult;

/**
 * The label of one on-screen key button (TerminalScreen.ModeButtons, rows 0 and 1): the key's label,
 * drawn as KeyButtonContent draws its fixed labels.
 */
public final class KeyLabelContent implements TernaryFunction {
    public final TerminalKey key;
    public final int row;

    public KeyLabelContent(TerminalKey key, int row) {
        this.key = key;
        this.row = row;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) flags).intValue();
        if (((ComposerImpl) composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.text(this.key.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            ((ComposerImpl) composer).X();
        }
        return VoidResult.INSTANCE;
    }
}
