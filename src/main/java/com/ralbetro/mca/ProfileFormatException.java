package com.ralbetro.mca;

/**
 * A profile JSON value of the wrong type; the ProfileValidationException of the JSON reader.
 */
public final class ProfileFormatException extends ProfileValidationException {
    public ProfileFormatException(String code, String field, String message, Throwable cause) {
        super(code, field, message, cause);
    }
}
