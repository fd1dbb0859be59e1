/** Stands for org.mozilla.gecko.media.FormatParam (stand-in: members as the code names them; behaviour not reproduced). */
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
