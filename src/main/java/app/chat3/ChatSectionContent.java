package app.chat3;

import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import kotlin.Unit;

/**
 * The chat screen's merged section lambdas that DictionaryFiles wraps (lambda171 ... lambda220),
 * chosen by {@link #kind}. Worked out from DictionaryFiles and the callers that place them:
 * kind 7 (lambda191) is BindingContent's text field label slot, kinds 10, 12 and 13 (lambda194,
 * lambda196, lambda197) ModelMenuContent's menu item contents and kind 11 (lambda195) the filter
 * item's trailing content, kind 22 (lambda218) the icon of the "打开历史" icon button.
 * No caller, comment or string in the tree shows the label, icon or body of any kind, so every
 * kind only takes its group (skipping when Compose says so) and emits nothing of its own.
 */
public final class ChatSectionContent implements BinaryFunction, TernaryFunction {
    public final int kind;

    public ChatSectionContent(int kind) {
        this.kind = kind;
    }

    /** Content slot without a receiver: the composer and the changed flags. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(flags & 1, (flags & 3) != 2)) {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    /** Content slot with a receiver scope (button row or lazy item), the composer and the flags. */
    @Override
    public final Object apply(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(flags & 1, (flags & 17) != 16)) {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
