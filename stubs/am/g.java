/** Stands for am.g (stand-in: members as the code names them; behaviour not reproduced). */
package am;

import java.util.List;

public class g {
    public g(List p0) {
    }

    public <R> R add(Object p0) {
        throw new UnsupportedOperationException("stand-in: g.add");
    }
}
