/*
 * An IllegalArgumentException that also carries a label; getMessage returns the message field kept
 * at construction, the same string handed to the superclass.
 */
package com.ralbetro.mca;

public final class ArgumentMessageException extends IllegalArgumentException {

    public final String label;
    public final String message;

    public ArgumentMessageException(String str, String str2) {
        super(str2);
        ee.l_2.i("message", str2);
        this.label = str;
        this.message = str2;
    }

    public final String getMessage() {
        return this.message;
    }
}
