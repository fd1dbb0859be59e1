/** Stands for w7.g (stand-in: members as the code names them; behaviour not reproduced). */
package w7;

import android.content.Context;

public class g {
    public g(Context p0, Object p1, Object p2, Object p3) {
    }
}
