/** Stands for w7.g, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package w7;

import android.content.Context;

public class g {
    public g(Context p0, Object p1, Object p2, Object p3) {
    }
}
