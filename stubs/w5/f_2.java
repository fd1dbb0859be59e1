/** Stands for w5.f_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package w5;

public class f_2 {
    public f_2() {
    }

    public float b;

    public float c;

    public int d;

    public int e;

    public float f;

    public float g;

    public int h;

    public float i;

    public int j;
}
