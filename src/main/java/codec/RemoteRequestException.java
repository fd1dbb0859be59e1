/*
 * Checked exception that carries a DownloadError category along with its message, so handlers can
 * branch on the kind.
 */
package codec;

import ee.Intrinsics;
import video.model.DownloadError;

public final class RemoteRequestException extends Exception {
    public final DownloadError errorKind;

    public RemoteRequestException(DownloadError errorKind, String message) {
        super(message);
        Intrinsics.i("message", message);
        this.errorKind = errorKind;
    }
}
