/** Stands for org.mozilla.gecko.a0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko;

public class a0_2 {
    public a0_2() {
    }

    public static Object s;
}
