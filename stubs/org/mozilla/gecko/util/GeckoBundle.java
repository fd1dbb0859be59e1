/** Stands for org.mozilla.gecko.util.GeckoBundle, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.util;

import android.os.Parcel;

public class GeckoBundle {
    public GeckoBundle(int p0) {
    }

    public <R> R x(Parcel p0) {
        throw new UnsupportedOperationException("stand-in: GeckoBundle.x");
    }
}
