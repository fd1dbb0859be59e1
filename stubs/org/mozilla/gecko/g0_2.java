/** Stands for org.mozilla.gecko.g0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko;

public class g0_2 {
    public g0_2() {
    }

    public Object a;

    public Object b;

    public Object c;

    public Object e;
}
