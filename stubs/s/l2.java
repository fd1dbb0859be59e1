/** Stands for a Compose (foundation/material3/animation) class under its short name s.l2 (plain stand-in). */
package s;

public class l2 {
    public l2() {}
    /** Two keys of the holder's e0 lookup (plain stand-in values). */
    public static final Object a = new Object();
    public static final Object b = new Object();
    /** Whether a scroll delta is zero, as CaptureLambda's slider advance asks (the stand-in compares exactly). */
    public static boolean a(float p0) { return p0 == 0f; }
}
