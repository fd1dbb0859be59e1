package app.chat3;

import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import kotlin.Unit;

/**
 * The chat screen's merged slot lambdas that DictionaryFiles wraps (lambda46 ... lambda133),
 * chosen by {@link #kind}. Worked out from DictionaryFiles and the callers that place them:
 * kind 5 (lambda71) is CaseInvokeHandler's empty-list item, kind 16 (lambda100) MessageBubble's
 * trace button content, kind 17 (lambda101) ChatSlotContent's 32 dp icon plate content, kind 18
 * (lambda111) PromptExamplesContent's button content, kind 20 (lambda114) MemoryActionButton's
 * "composerPrimaryAction" content, kind 22 (lambda116) a ComposableLambda text button's content.
 * No caller, comment or string in the tree shows the label, icon or body of any kind, so every
 * kind only takes its group (skipping when Compose says so) and emits nothing of its own.
 */
public class ChatSlotRenderer implements BinaryFunction, TernaryFunction {
    public final int kind;

    public ChatSlotRenderer(int kind) {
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
