package dsh.vscreen;

import checks.ArgumentChecks;
import text.StringUtils;

/**
 * A failure to start a display. The message is the bounded detail the failure is reported under.
 */
public final class DisplayStartException extends Exception {
    public final FailureCode code;

    public DisplayStartException(FailureCode code, String message) {
        // Java requires super to come first, so an invalid message throws IllegalArgumentException
        // from this constructor instead of yielding the exception.
        super(message);
        ArgumentChecks.notNull("message", message);
        this.code = code;
        if (StringUtils.isBlank(message) || message.length() > 300) {
            throw new IllegalArgumentException("display start failure message must be bounded");
        }
    }
}
