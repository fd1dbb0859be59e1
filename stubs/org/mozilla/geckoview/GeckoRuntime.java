/** Stands for org.mozilla.geckoview.GeckoRuntime, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    public GeckoRuntime() {
    }

    public static <R> R create(Context p0) {
        throw new UnsupportedOperationException("stand-in: GeckoRuntime.create");
    }
}
