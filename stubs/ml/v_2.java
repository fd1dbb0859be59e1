/** Stands for ml.v_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class v_2 {
    public v_2() {
    }

    public Object N;

    public int g;

    public int h;

    public Object i;

    public Object n;

    public Object p;

    public byte[] s;

    public byte[] t;

    public boolean z;
}
