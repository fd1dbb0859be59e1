package com.ralbetro.mca;

/**
 * A runtime profile that fails validation: code names the rule (PROFILE_...), field the field
 * that broke it; cause may be null.
 */
public class ProfileValidationException extends IllegalArgumentException {
    public final String code;
    public final String field;

    public ProfileValidationException(String code, String field, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.field = field;
    }
}
