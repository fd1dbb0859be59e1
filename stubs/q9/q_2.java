/** Stands for q9.q_2 (stand-in: members as the code names them; behaviour not reproduced). */
package q9;

import android.content.Context;

public class q_2 {
    public q_2(Context p0) {
    }

    public Object X;
}
