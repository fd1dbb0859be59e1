/*
 * Click callback that plays a tick haptic and then runs the captured action through the sheet
 * state holder. b() switches on switchIndex, but every case, including default, makes the same two
 * calls and returns nd.a0_2.a. Any index value therefore behaves the same.
 */
package app.chat3;

import app.feedback.ui.HapticFeedbackHelper;
import de.a_2;

public final class DispatchAction implements app.callbacks.ValueSupplier {
    public final /* synthetic */ int switchIndex;
    public final /* synthetic */ HapticFeedbackHelper task;
    public final /* synthetic */ SheetStateHolder owner;
    public final /* synthetic */ a_2 action;

    /**
     * switchIndex is the last constructor argument, although it is the first field assigned.
     */
    public /* synthetic */ DispatchAction(HapticFeedbackHelper task, SheetStateHolder owner, a_2 action, int switchIndex) {
        this.switchIndex = switchIndex;
        this.task = task;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.switchIndex) {
            default:
                // The haptic call comes before runAction, so the feedback is produced even if
                // runAction throws.
                this.task.performTickHaptic();
                this.owner.runAction(this.action);
                return nd.a0_2.a;
            case 1:
                this.task.performTickHaptic();
                this.owner.runAction(this.action);
                return nd.a0_2.a;
            case 2:
                this.task.performTickHaptic();
                this.owner.runAction(this.action);
                return nd.a0_2.a;
            case 3:
                this.task.performTickHaptic();
                this.owner.runAction(this.action);
                return nd.a0_2.a;
            case 4:
                this.task.performTickHaptic();
                this.owner.runAction(this.action);
                return nd.a0_2.a;
            case 5:
                this.task.performTickHaptic();
                this.owner.runAction(this.action);
                return nd.a0_2.a;
        }
    }
}
