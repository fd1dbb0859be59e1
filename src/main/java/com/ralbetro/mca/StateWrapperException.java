/*
 * IllegalStateException subclass that only passes its message and cause to the superclass.
 */
package com.ralbetro.mca;

public class StateWrapperException extends IllegalStateException {

    public StateWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
