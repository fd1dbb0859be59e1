/*
 * Acts as a two-argument composable callback. Compose invokes it with a Composer and a
 * changed-flags int, and it either emits a Text showing the captured index as a decimal string or
 * skips its group. Both id branches run the same body, so the id only chooses between identical
 * paths.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import kotlin.Unit;
import app.callbacks.BinaryFunction;

public final class LabelContent implements BinaryFunction {
    public final int id;
    public final int index;

    /**
     * The index comes first in the parameter list even though the id field is declared first.
     */
    public LabelContent(int index, int id) {
        this.id = id;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This reads the low two bits of the changed flags: for example changed 2
                    // gives false and changed 0 gives true. The result and the lowest bit are
                    // passed to shouldExecute, which decides whether the body runs on this pass.
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, parametersChanged)) {
                        // String.valueOf turns an index of 7 into the text "7"; the remaining
                        // literal arguments are passed through exactly as written.
                        TextComposables.Text(String.valueOf(index), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                    } else {
                        // When the body is skipped, skipToGroupEnd moves the composer past this
                        // group so the group structure stays consistent with the previous
                        // composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, parametersChanged)) {
                        TextComposables.Text(String.valueOf(index), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
