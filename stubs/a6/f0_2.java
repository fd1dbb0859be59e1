/** Stands for a6.f0_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a6;

public class f0_2 {
    /** As the undo manager's stack entry (ImageActionHandler kind 6, kind 20): s_3 the next entry, X the value kept. */
    public f0_2(int p0, Object p1, Object p2) {
        this.s_3 = p1;
        this.X = p2;
    }

    public Object X;

    public Object s_3;
}
