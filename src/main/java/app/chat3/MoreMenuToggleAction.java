/*
 * Supplies one of two no-argument callbacks over a shared ActionGate, chosen by $r8$classId.
 * Variant 0 sets the pending state only when the gate allows the more-menu action. Every other id
 * clears it.
 */
package app.chat3;

import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class MoreMenuToggleAction implements ValueSupplier {
    public final ActionGate menuState;
    public final int $r8$classId;

    public /* synthetic */ MoreMenuToggleAction(ActionGate actionGate, int i) {
        this.$r8$classId = i;
        this.menuState = actionGate;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ActionGate actionGate = this.menuState;
                // The gate is checked first, so a refused more-menu action leaves the pending
                // state as it was, not reset to false.
                if (actionGate.canPerform(ImageAction.MORE_MENU)) {
                    actionGate.setPendingState(true);
                }
                return Unit.INSTANCE;
            default:
                this.menuState.setPendingState(false);
                return Unit.INSTANCE;
        }
    }
}
