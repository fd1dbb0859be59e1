/*
 * Checked exception for image capability failures, carrying only a message.
 */
package app.imageengine;

import java.io.IOException;

public final class ImageCapabilityException extends IOException {
    public ImageCapabilityException(String message) {
        super(message);
    }
}
