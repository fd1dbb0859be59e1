package com.ralbetro.mca;

import java.util.List;

/**
 * A canary run's error as the specialized canary report writes it (CanaryReportSupport, its one
 * caller): none stays none; a message has each of the given values masked, then goes through the
 * tuning redaction (paths, bearer tokens and credentials, at most 512 characters).
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(String error, List secrets) {
        if (error == null) {
            return null;
        }
        String text = error;
        for (Object secret : secrets) {
            if (secret instanceof String && !((String) secret).isEmpty()) {
                text = text.replace((String) secret, "<redacted>");
            }
        }
        return TuningJobSanitizer.redactText(text);
    }
}
