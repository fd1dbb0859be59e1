/*
 * Unchecked exception raised when graph parsing fails, carrying an error code, a detail, the path
 * where the failure occurred and a message.
 */
package comfy.model;

import video.model.DownloadError;
import runtime.ObjectChecks;

public final class GraphParseException extends RuntimeException {
    public final DownloadError code;
    public final String detail;
    public final String path;
    public final String message;

    public GraphParseException(DownloadError code, String detail, String path, String message) {
        super(message);
        ObjectChecks.checkNotNull("path", path);
        ObjectChecks.checkNotNull("message", message);
        this.code = code;
        this.detail = detail;
        this.path = path;
        this.message = message;
    }

    /**
     * Returns the stored message, which is the same text passed to the superclass.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
