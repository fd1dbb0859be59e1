/** Stands for org.mozilla.gecko.process.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.process;

public class h_2 {
    public h_2() {
    }

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: h_2.a");
    }
}
