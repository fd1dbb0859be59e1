/** Stands for ml.v_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ml;

public class v_2 {
    public v_2() {
    }

    public Object N;

    public Object g;

    public Object h;

    public Object i;

    public Object n;

    public Object p;

    public Object s;

    public Object t;

    public Object z;
}
