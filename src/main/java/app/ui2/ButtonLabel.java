package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;

import nd.a0_2;

/**
 * A model card's button label (ModelInfoContent, kind 0: the uninstall button). A QAIRT model's
 * files are removed from the device's model folder, so its button reads "移除"; any other model
 * is deleted, "删除". A large font scale keeps the label to one line.
 */
public final class ButtonLabel implements TernaryFunction {
    public final int kind;
    public final boolean largeFont;
    public final boolean flag;

    public ButtonLabel(int kind, boolean largeFont, boolean flag) {
        this.kind = kind;
        this.largeFont = largeFont;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            String label = this.flag ? "移除" : "删除";
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, this.largeFont ? 1 : Integer.MAX_VALUE, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
