/** Stands for s4.q_2 (stand-in: members as the code names them; behaviour not reproduced). */
package s4;

public class q_2 {
    public q_2() {
    }

    public Object a;

    public <R> R b(String p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: q_2.b");
    }
}
