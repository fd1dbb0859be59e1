package app.chat4;

import app.console.ConsoleAction;
import app.console.ConsoleActionKind;
import app.console.ConsoleResult;
import app.console.ErrorKind;
import app.console.Refused;
import app.recovery.MaintenanceFailure;

/**
 * The console maintenance answers DshMaintenanceGateway (and, under the name ServiceWiring, the console
 * action runner in elrevo.CoroutineTask) builds: a refusal of an action with a reason and a message, and
 * the answer for a maintenance failure (ServiceWiring.mapFailureResult's mapping).
 */
public abstract class ActionCallback {
    protected ActionCallback() {
    }

    /** Refuses [action] with [reason]; nothing was changed. */
    public static ConsoleResult refuse(ConsoleAction action, ErrorKind reason, String message) {
        return new Refused(action.kind(), reason, message);
    }

    /** The console answer for a maintenance step that failed with [failure]. */
    public static ConsoleResult fromFailure(ConsoleActionKind kind, MaintenanceFailure failure) {
        return ServiceWiring.mapFailureResult(kind, failure);
    }
}
