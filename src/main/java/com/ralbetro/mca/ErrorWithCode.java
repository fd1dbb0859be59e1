/*
 * Error that keeps a string code alongside the message it passes to ErrorInfo with 0.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class ErrorWithCode extends ErrorInfo {
    public final String code;

    public ErrorWithCode(final String code, final String message) {
        super(message, 0);
        l_2.i("code", code);
        l_2.i("message", message);
        this.code = code;
    }
}
