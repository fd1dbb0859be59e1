/** Stands for org.mozilla.gecko.util.GeckoBundle (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.util;

import android.os.Parcel;

public class GeckoBundle {
    public GeckoBundle(int p0) {
    }

    public <R> R x(Parcel p0) {
        throw new UnsupportedOperationException("stand-in: GeckoBundle.x");
    }
}
