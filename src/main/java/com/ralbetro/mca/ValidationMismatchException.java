/*
 * Argument exception for validation mismatches, carrying a source name and mismatch list; in the
 * constructor, mask bit 16 drops the cause and bit 4 replaces the list with od.w_2.a before the
 * ee.l_2.i checks.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ValidationMismatchException extends IllegalArgumentException {
    public final String sourceName;
    public final List mismatches;

    public ValidationMismatchException(String sourceName, String field, List mismatches, String message, Throwable cause, int mask) {
        super(message, (mask & 16) != 0 ? null : cause);
        if ((mask & 4) != 0) {
            mismatches = od.w_2.a;
        }
        ee.l_2.i("field", field);
        ee.l_2.i("mismatches", mismatches);
        ee.l_2.i("message", message);
        this.sourceName = sourceName;
        this.mismatches = mismatches;
    }
}
