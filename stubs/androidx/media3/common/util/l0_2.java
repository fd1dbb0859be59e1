/** Stands for media3's SystemHandlerWrapper under its R8 name (a = the wrapped Handler, d = post; hands on to android.os.Handler). */
package androidx.media3.common.util;

import android.os.Handler;

public class l0_2 {
    public final Handler a;

    public l0_2(Handler handler) {
        this.a = handler;
    }

    /** post(runnable). */
    public boolean d(Runnable runnable) {
        return this.a.post(runnable);
    }
}
