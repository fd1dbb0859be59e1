package app.chat3;

import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;

/**
 * A fixed content slot whose label or icon the first commit does not hold (ChatMenuComposables,
 * DrawerComposables, agent.SmartDebugComponents ...): it takes its group, skipping when Compose says so, and emits nothing.
 */
public final class EmptySlot implements BinaryFunction, TernaryFunction {
    /** The slot as a composable lambda under the given group key. */
    public static app.composables.ComposableHolder holder(int key) {
        return new app.composables.ComposableHolder(new EmptySlot(), false, key);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(flags & 1, (flags & 3) != 2)) {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(flags & 1, (flags & 17) != 16)) {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
