/** Stands for Compose's Placeable under its short name (stand-in): a width, s height. */
package h2;

public class i1_2 {
    public int a;
    public int s;

    public i1_2(int width, int height) {
        this.a = width;
        this.s = height;
    }
}
