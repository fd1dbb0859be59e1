/** Stands for androidx.tracing's TraceApi29Impl under a short name (b = endAsyncSection; hands on to android.os.Trace). */
package t6;

import android.os.Trace;

public final class a_2 {

    private a_2() {
    }

    public static void b(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
