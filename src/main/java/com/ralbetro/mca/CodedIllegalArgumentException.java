/*
 * An IllegalArgumentException that also carries an ErrorCode2 code; the message and cause are
 * handed to the superclass constructor.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class CodedIllegalArgumentException extends IllegalArgumentException {
    public final ErrorCode2 code;

    public CodedIllegalArgumentException(ErrorCode2 code, String message, Throwable cause) {
        super(message, cause);
        Intrinsics.i("message", message);
        this.code = code;
    }
}
