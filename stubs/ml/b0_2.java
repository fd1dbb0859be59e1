/** Stands for ml.b0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ml;

public class b0_2 {
    public b0_2() {
    }

    public Object a;

    public <R> R c() {
        throw new UnsupportedOperationException("stand-in: b0_2.c");
    }
}
