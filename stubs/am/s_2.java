/** Stands for am.s_2 (stand-in: members as the code names them; behaviour not reproduced). */
package am;

public class s_2 {
    public s_2() {
    }

    public <R> R c() {
        throw new UnsupportedOperationException("stand-in: s_2.c");
    }
}
