/** Stands for t6.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package t6;

public class a_2 {
    public a_2() {
    }

    public <R> R b() {
        throw new UnsupportedOperationException("stand-in: a_2.b");
    }
}
