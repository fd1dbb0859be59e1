/** Stands for mc.c0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package mc;

public class c0_2 {
    public c0_2() {
    }

    public Object X;

    public Object s_3;

    public <R> R y() {
        throw new UnsupportedOperationException("stand-in: c0_2.y");
    }
}
