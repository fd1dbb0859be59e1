/*
 * A supplier that guards an action with the running flag of a shared ImageLibraryBackupUiState,
 * forwarding each b call to the wrapped action only when that flag is false.
 */
package app.chat3;

import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ConditionalAction3 implements ValueSupplier {

    public final int mode;

    public final ImageLibraryBackupUiState state;

    public final ValueSupplier action;

    public ConditionalAction3(ImageLibraryBackupUiState state, ValueSupplier action, int mode) {
        this.mode = mode;
        this.state = state;
        this.action = action;
    }

    // Runs the action only while no backup is running.
    @Override
    public final Object b() {
        // The flag is read on every call rather than at construction, so a backup that starts
        // later still suppresses the action. Whether or not the action runs, its return value is
        // dropped and Unit.INSTANCE is returned.
        switch (this.mode) {
            case 0:
                if (!this.state.running) {
                    this.action.b();
                }
                return Unit.INSTANCE;
            default:
                if (!this.state.running) {
                    this.action.b();
                }
                return Unit.INSTANCE;
        }
    }
}
