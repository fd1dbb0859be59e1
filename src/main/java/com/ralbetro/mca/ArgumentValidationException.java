/*
 * Unchecked argument exception that only forwards its message to IllegalArgumentException.
 */
package com.ralbetro.mca;

public final class ArgumentValidationException extends IllegalArgumentException {
    public ArgumentValidationException(String str) {
        super(str);
    }
}
