/** Stands for i4.c_2, an R8-renamed class of androidx.lifecycle (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package i4;

import android.content.Context;
import android.net.Uri;

public class c_2 {
    /** Empty creation extras (the stand-in keeps none; createSavedStateHandle starts empty). */
    public c_2() {
    }

    public c_2(Object p0, Object p1, Context p2, Uri p3, Object p4) {
    }

    public c_2(Object p0, Object p1, Context p2, Uri p3, Object p4, int p5) {
    }

    public <R> R h(Object p0) {
        throw new UnsupportedOperationException("stand-in: c_2.h");
    }
}
