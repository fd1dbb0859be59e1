/** Stands for androidx.core's ViewCompat content-capture helper under its short name androidx.core.app.m_2 (a = getContentCaptureSession: hands on to the platform's View.getContentCaptureSession, API 29+). */
package androidx.core.app;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public class m_2 {

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
