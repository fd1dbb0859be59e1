/** Stands for the Compose text-selection holder under its short name y0.b_2 (stand-in: b = the current y0.a_2 hint, read and swapped by the selection manager). */
package y0;

public final class b_2 {
    public a_2 b;
    /** Whether the holder's modifiers are being edited. */
    public boolean e;

    public b_2() {
    }
}
