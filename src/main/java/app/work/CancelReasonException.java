/*
 * Carries an integer cancellation reason on a CancellationException, so a catch site can read it
 * from the public field.
 */
package app.work;

import java.util.concurrent.CancellationException;

public final class CancelReasonException extends CancellationException {
    public final int reason;

    public CancelReasonException(int reason) {
        this.reason = reason;
    }
}
