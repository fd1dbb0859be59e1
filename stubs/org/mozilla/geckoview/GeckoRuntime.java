/** Stands for org.mozilla.geckoview.GeckoRuntime (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    public GeckoRuntime() {
    }

    public static <R> R create(Context p0) {
        throw new UnsupportedOperationException("stand-in: GeckoRuntime.create");
    }
}
