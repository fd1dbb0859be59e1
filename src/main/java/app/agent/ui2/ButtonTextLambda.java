package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;

/**
 * A McaButton's label (McaButtonScope, composer, changed). Kind 1 (ModelSettingsLambda kind 2's action button): the
 * label text it is given. The flag (the action's busy state, which disables the button) does not change the text: no
 * other label for it is in the code.
 */
public final class ButtonTextLambda implements TernaryFunction {
    public final boolean flag;
    public final String label;
    public final int kind;

    public ButtonTextLambda(boolean flag, String label, int kind) {
        this.flag = flag;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(flags & 1, (flags & 0x11) != 16)) {
            TextComposables.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
