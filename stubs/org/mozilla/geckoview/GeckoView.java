/** Stands for org.mozilla.geckoview.GeckoView, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoView {
    public GeckoView(Context p0) {
    }

    public <R> R setSession(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoView.setSession");
    }
}
