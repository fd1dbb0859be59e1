package app.chat3;

import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import kotlin.Unit;

/**
 * The chat screens' merged slot lambdas that AppComponents wraps (kinds 8 to 29), chosen by
 * {@link #kind}. Worked out from AppComponents and the callers that place its tokens: kind 11
 * (token11) is ChatLazyListContent's fixed item after the header, kind 12 (token12) the first
 * list's empty item, kind 13 (token16) the second list's empty item, and kind 25 (token35)
 * GenerationPanelContent's button content while an upscale job runs. The class is not in the
 * first commit and no caller, comment or string shows the label, icon or body of any kind, so,
 * as ChatSlotRenderer does for DictionaryFiles' slots, every kind only takes its group (skipping
 * when Compose says so) and emits nothing of its own.
 */
public final class ChatConversation implements BinaryFunction, TernaryFunction {
    public final int kind;

    public ChatConversation(int kind) {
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
