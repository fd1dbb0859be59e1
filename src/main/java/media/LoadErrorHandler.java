/*
 * Callback contract that reports a load error for a source Uri, with b1.m_2 details and a flag,
 * and answers with a boolean; onReset is a separate notification.
 */
package media;

import android.net.Uri;

public interface LoadErrorHandler {

    boolean onLoadError(Uri selectedSourceUri, b1.m_2 errorInfo, boolean fullyQualified);

    void onReset();
}
