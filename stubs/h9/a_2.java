/** Stands for h9.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package h9;

public class a_2 {
    public a_2() {
    }

    public Object a;

    public Object b;
}
