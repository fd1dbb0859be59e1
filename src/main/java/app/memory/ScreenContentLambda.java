package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Row content of the memory management list. Worked out from eb.LambdaDispatcher, which builds one
 * per row: kind 0 a space row (selected when its id is state.selectedSpaceId), kind 1 an item row
 * (busy while state.actionInFlight holds its id, as MemoryStore sets it), and any other kind a
 * candidate row (busy while state.candidateActionInFlight is set).
 */
public final class ScreenContentLambda implements de.o_2 {
    public final MemoryManagementActions actions;
    public final int kind;
    public final Object row;
    public final MemoryManagementState state;
    /** Kinds 4 and 7 only: their second and third captures (the first is held as row). */
    public final Object second;
    public final Object third;

    public ScreenContentLambda(Object row, MemoryManagementState memoryManagementState, MemoryManagementActions memoryManagementActions, int kind) {
        this.row = row;
        this.state = memoryManagementState;
        this.actions = memoryManagementActions;
        this.kind = kind;
        this.second = null;
        this.third = null;
    }

    /**
     * Kind 4: app.chat3.LazyColumnContent's first list item over three of its states (header, list, filter). Its
     * body is not in the first commit: it takes its group and shows nothing.
     */
    public ScreenContentLambda(androidx.compose.runtime.e1_2 first, androidx.compose.runtime.e1_2 second, androidx.compose.runtime.e1_2 third, int kind) {
        this.row = first;
        this.state = null;
        this.actions = null;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 7: app.chat3.ModelMenuContent's panel shown while its menu is expanded, over (reasoning mode, callback,
     * expanded state). Its body is not in the first commit: it takes its group and shows nothing.
     */
    public ScreenContentLambda(app.inference.ReasoningMode mode, app.callbacks.UnaryFunction callback, androidx.compose.runtime.State expanded, int kind) {
        this.row = mode;
        this.state = null;
        this.actions = null;
        this.second = callback;
        this.third = expanded;
        this.kind = kind;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        Composer composable = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composable;
        // Runs the content unless the composer allows skipping it.
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            switch (this.kind) {
                case 0: {
                    MemorySpaceRowUi space = (MemorySpaceRowUi) this.row;
                    MemoryManagementScreensKt.SpaceRow(space, ee.l_2.e(space.spaceId, this.state.selectedSpaceId), this.actions, composable, 0);
                    return nd.a0_2.a;
                }
                case 1: {
                    MemoryItemRowUi item = (MemoryItemRowUi) this.row;
                    MemoryManagementScreensKt.ItemRow(item, ee.l_2.e(item.itemId, this.state.actionInFlight), this.actions, composable, 0);
                    return nd.a0_2.a;
                }
                case 4:
                case 7:
                    return nd.a0_2.a;
                default: {
                    MemoryManagementScreensKt.CandidateRow((MemoryCandidateRowUi) this.row, this.state.candidateActionInFlight, this.actions, composable, 0);
                    return nd.a0_2.a;
                }
            }
        }
        composerImpl.X();
        return nd.a0_2.a;
    }
}
