/** Stands for org.mozilla.geckoview.GeckoView (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoView {
    public GeckoView(Context p0) {
    }

    public <R> R setSession(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoView.setSession");
    }
}
