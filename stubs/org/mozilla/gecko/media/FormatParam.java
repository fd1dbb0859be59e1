/** Stands for org.mozilla.gecko.media.FormatParam, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.media;

import android.os.Parcel;

public class FormatParam {
    public FormatParam() {
    }

    public Object a;

    public <R> R a(Parcel p0) {
        throw new UnsupportedOperationException("stand-in: FormatParam.a");
    }
}
