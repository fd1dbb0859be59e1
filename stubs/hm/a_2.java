/** Stands for an outside parser's token reader under its short name (stand-in): a is the token source it reads. */
package hm;

public class a_2 {
    public final sm.f_2 a;

    public a_2(sm.f_2 source) {
        this.a = source;
    }
}
