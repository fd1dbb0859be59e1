/** Stands for i4.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package i4;

import android.content.Context;
import android.net.Uri;

public class c_2 {
    public c_2(Object p0, Object p1, Context p2, Uri p3, Object p4) {
    }

    public c_2(Object p0, Object p1, Context p2, Uri p3, Object p4, int p5) {
    }
}
