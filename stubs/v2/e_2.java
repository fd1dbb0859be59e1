/** Stands for Compose's BidiRun under its short name (stand-in: a = start, b = end, c = isRtl). */
package v2;

public class e_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public e_2(int start, int end, boolean isRtl) {
        this.a = start;
        this.b = end;
        this.c = isRtl;
    }
}
