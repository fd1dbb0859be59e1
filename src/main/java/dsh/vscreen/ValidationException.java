/*
 * IllegalArgumentException subtype carrying a FailureCode. Its message must be non-null,
 * non-blank, at most 300 characters and free of control characters; otherwise the constructor
 * throws a plain IllegalArgumentException instead.
 */
package dsh.vscreen;

import checks.ArgumentChecks;
import text.StringUtils;

public final class ValidationException extends IllegalArgumentException {
    public final FailureCode code;

    public ValidationException(FailureCode code, String message) {
        super(message);
        ArgumentChecks.notNull("message", message);
        this.code = code;
        if (StringUtils.isBlank(message) || message.length() > 300) {
            throw new IllegalArgumentException("validation message must be a bounded non-empty line");
        }
        for (int index = 0; index < message.length(); index++) {
            char c = message.charAt(index);
            // Continues for printable characters, 32 to 126 or 160 and above; anything else, such
            // as a newline or a character in 127 to 159, throws.
            if (c >= ' ' && 127 > c || 160 <= c) continue;
            throw new IllegalArgumentException("validation message must be a single safe line");
        }
    }
}
