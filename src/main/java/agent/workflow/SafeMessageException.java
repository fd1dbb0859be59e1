/*
 * Unchecked exception carrying an error code plus a message, which it also hands to
 * RuntimeException as detail text.
 */
package agent.workflow;

import ee.l_2;

public final class SafeMessageException extends RuntimeException {
    public final String code;
    public final String safeMessage;

    public SafeMessageException(String code, String safeMessage) {
        super(safeMessage);
        l_2.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
    }
}
