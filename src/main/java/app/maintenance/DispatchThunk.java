/*
 * Turns a maintenance session row into a deferred command. Each get builds a new action object
 * from the stored session's sessionId, passes it to the callback and returns Unit. kind 0 builds
 * RestoreTrashedSession, 1 builds PurgeTrashedSession, 2 builds TrashSession and any other value
 * builds RepairSession.
 */
package app.maintenance;

import app.console.PurgeTrashedSession;
import app.console.RepairSession;
import app.console.RestoreTrashedSession;
import app.console.TrashSession;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.download.MaintenanceSessionUi;

import kotlin.Unit;

// Supplier that sends an action built from a fixed session's id to a callback;
// kind selects the action.
public final class DispatchThunk implements ValueSupplier {

    /**
     * Any value outside 0 to 2, negative ones included, falls through to RepairSession.
     */
    public final int kind;

    public final UnaryFunction callback;

    public final MaintenanceSessionUi source;

    public DispatchThunk(UnaryFunction callback, MaintenanceSessionUi source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public Object get() {
        // sessionId is read when get runs, not when the thunk is built. Each call creates its own
        // action object, so repeated calls send separate instances.
        switch (kind) {
            case 0: {
                RestoreTrashedSession item = new RestoreTrashedSession(source.sessionId);
                callback.apply(item);
                break;
            }
            case 1: {
                PurgeTrashedSession item = new PurgeTrashedSession(source.sessionId, false);
                callback.apply(item);
                break;
            }
            case 2: {
                TrashSession item = new TrashSession(source.sessionId);
                callback.apply(item);
                break;
            }
            default: {
                RepairSession item = new RepairSession(source.sessionId, false);
                callback.apply(item);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
