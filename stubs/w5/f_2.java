/** Stands for w5.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package w5;

public class f_2 {
    public f_2() {
    }

    public Object b;

    public Object c;

    public Object d;

    public Object e;

    public Object f;

    public Object g;

    public Object h;

    public Object i;

    public Object j;
}
