/** Stands for ue.g, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

public class g {
    public g() {
    }

    public static Object a;
}
