/** Stands for a Compose (foundation/material3/animation) class under its short name c0.j2_2 (plain stand-in). */
package c0;

public class j2_2 {
    public androidx.compose.runtime.e1_2 a;
    public u2.g b;
    public Object isGenerating;
    public androidx.compose.runtime.snapshots.SnapshotStateList c;
    public j2_2() {}
    public static u2.e_2 c(Object p0, Object p1) { return null; }
}
