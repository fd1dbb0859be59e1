/*
 * Checked exception that carries a required, non-null message.
 */
package agent.lease;

import app.util.Checks;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
        Checks.requireNotNull("message", message);
    }
}
