/** Stands for hg.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package hg;

public class h_2 {
    public Object h() {
        throw new UnsupportedOperationException("stand-in: h_2.h");
    }

    public h_2(Object p0, Object p1) {
    }
}
