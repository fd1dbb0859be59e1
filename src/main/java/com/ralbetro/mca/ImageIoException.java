/*
 * Checked IOException carrying a message and a cause, with constructors taking the two in either
 * order.
 */
package com.ralbetro.mca;

import java.io.IOException;

public final class ImageIoException extends IOException {
    public ImageIoException(Exception cause, String message) {
        super(message, cause);
        ee.l_2.i("message", message);
    }

    public ImageIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
