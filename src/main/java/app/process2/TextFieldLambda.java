package app.process2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.runtime.VoidResult;

/**
 * A merged composable text block, chosen by kind. Kind 19 is the label of the terminal's input field
 * (app.terminal.TerminalScreen.textFieldContent). The label's wording is not in the tree; "输入" (input)
 * is the plainest one, drawn as KeyButtonContent draws the panel's other labels.
 */
public final class TextFieldLambda implements TernaryFunction {
    public final int kind;

    public TextFieldLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object flags) {
        if (this.kind != 19) {
            throw new IllegalArgumentException("TextFieldLambda kind " + this.kind + " is not written");
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) flags).intValue();
        if (((ComposerImpl) composer).U(changed & 1, (changed & 17) != 16)) {
            TextComposables.text("\u8f93\u5165", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            ((ComposerImpl) composer).X();
        }
        return VoidResult.INSTANCE;
    }
}
