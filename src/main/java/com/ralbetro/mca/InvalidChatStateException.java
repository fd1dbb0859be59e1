/*
 * IllegalStateException subtype that only carries a message.
 */
package com.ralbetro.mca;

public final class InvalidChatStateException extends IllegalStateException {

    public InvalidChatStateException(String str) {
        super(str);
    }
}
