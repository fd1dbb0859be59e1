package com.ralbetro.mca;

/**
 * Thrown when a character card cannot be read; error carries the code and message.
 */
public final class CardException extends IllegalArgumentException {
    public final CardError error;

    public CardException(CardError error) {
        super(error.message, error.cause);
        this.error = error;
    }
}
