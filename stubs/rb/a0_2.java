/** Stands for Compose's DrawTransform under its short name (stand-in): C translate, z scale (the stand-in draws nothing). */
package rb;

public class a0_2 {
    public final pc.e_2 a_3;

    public a0_2(pc.e_2 context) {
        this.a_3 = context;
    }

    /** translate. */
    public void C(float left, float top) {
    }

    /** rotate(degrees, pivot). */
    public void y(float degrees, long pivot) {
    }

    /** scale(x, y, pivot). */
    public void z(float scaleX, float scaleY, long pivot) {
    }
}
