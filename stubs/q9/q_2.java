/** Stands for q9.q_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package q9;

import android.content.Context;

public class q_2 {
    public q_2(Context p0) {
    }

    public Object X;
}
