/** Stands for a7.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class j_2 {
    public j_2() {
    }

    public Object a;

    public <R> R b(String p0) {
        throw new UnsupportedOperationException("stand-in: j_2.b");
    }

    public static Object b;
}
