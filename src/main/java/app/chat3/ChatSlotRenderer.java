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
 * With a receiver each kind is the first commit's ComposableSlotRenderer of that number (its kind 20
 * is the send / stop / generate icon with its description, 5 暂无记录, 16 上下文来源, 22 关闭); without
 * one a kind only takes its group.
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

    /**
     * Content slot with a receiver scope (button row, icon plate, lazy item or the animated value), the composer and
     * the flags: the first commit's ComposableSlotRenderer of the same kind, which holds these slots' bodies.
     */
    @Override
    public final Object apply(Object scope, Object composer, Object changed) {
        return new ComposableSlotRenderer(this.kind).f(scope, composer, changed);
    }
}
