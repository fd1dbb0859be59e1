/*
 * An IllegalArgumentException subtype that only passes its message to the superclass.
 */
package com.ralbetro.mca;

public final class IllegalInputException extends IllegalArgumentException {
    public IllegalInputException(String str) {
        super(str);
    }
}
