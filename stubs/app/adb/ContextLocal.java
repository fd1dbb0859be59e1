/** Stands for Compose's LocalContext and LocalView under the name app.adb.ContextLocal (stand-in: the locals of k2.h0_2). */
package app.adb;

import androidx.compose.runtime.z2_2;

public final class ContextLocal {
    private ContextLocal() {
    }

    /** LocalContext, under each name the code reads it by. */
    public static final z2_2 context = k2.h0_2.b;
    public static final z2_2 contextKey = k2.h0_2.b;
    public static final z2_2 current = k2.h0_2.b;
    public static final z2_2 local = k2.h0_2.b;
    public static final z2_2 localContext = k2.h0_2.b;

    /** LocalView. */
    public static final z2_2 localView = k2.h0_2.f;
}
