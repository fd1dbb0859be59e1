/*
 * Unchecked exception whose message is also kept in safeMessage, checked with Checks.notNull.
 */
package schema;

import core.Checks;

public final class PolicyException extends RuntimeException {
    public final String safeMessage;

    public PolicyException(String safeMessage) {
        super(safeMessage);
        Checks.notNull("safeMessage", safeMessage);
        this.safeMessage = safeMessage;
    }
}
