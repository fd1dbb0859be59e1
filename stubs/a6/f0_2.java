/** Stands for a6.f0_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a6;

public class f0_2 {
    public f0_2(int p0, Object p1, Object p2) {
    }

    public Object X;

    public Object s_3;
}
