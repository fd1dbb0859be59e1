/** Stands for an outside parser's collected token node under its short name (stand-in): wraps the token. */
package hm;

public class b_2 {
    public final lm.c_2 a;

    public b_2(lm.c_2 token) {
        this.a = token;
    }
}
