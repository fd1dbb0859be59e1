/** Stands for l4.a0_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package l4;

public class a0_2 {
    public a0_2(Object p0) {
    }
}
