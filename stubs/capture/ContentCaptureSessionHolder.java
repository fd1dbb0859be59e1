/** Stands for androidx.core's ContentCaptureSessionCompat under the name capture.ContentCaptureSessionHolder (hands on to it: built from a platform session and its view). */
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class ContentCaptureSessionHolder {
    public final ContentCaptureSessionCompat compat;

    public ContentCaptureSessionHolder(ContentCaptureSession session, View view) {
        this.compat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
    }
}
