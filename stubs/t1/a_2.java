/** Stands for Compose's CanvasDrawScope.DrawParams under its short name (stand-in): density, direction, canvas, size. */
package t1;

public class a_2 {
    public g3.c_2 a;
    public g3.m_2 b;
    public r1.r_2 c;
    public long d;
}
