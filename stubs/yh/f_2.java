/** Stands for OkHttp's RealCall.CallReference (stand-in: a weak reference to a call, a = where it was opened). */
package yh;

import java.lang.ref.WeakReference;

public class f_2 extends WeakReference<h_2> {
    /** callStackTrace: what the leak report prints, or null. */
    public final Object a;

    public f_2(h_2 referent, Object callStackTrace) {
        super(referent);
        this.a = callStackTrace;
    }
}
